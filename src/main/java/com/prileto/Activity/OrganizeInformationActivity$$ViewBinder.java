/*
 * Binds the views of an OrganizeInformationActivity to its fields, and clears those fields again
 * later. bind finds each required view by id in the given source and casts it to its field's type.
 * unbind sets the same ten fields back to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrganizeInformationActivity$$ViewBinder<T extends OrganizeInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes binding fail.
   * The quoted field name is only passed along as text for that failure. Each view is cast to the
   * declared type of its field, such as SimpleDraweeView, TextView, LinearLayout or Switch.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.ll_introduction_to_the, "field 'llIntroductionToThe'");
    target.llIntroductionToThe = finder.castView(view, R.id.ll_introduction_to_the, "field 'llIntroductionToThe'");
    view = finder.findRequiredView(source, R.id.ll_concept, "field 'llConcept'");
    target.llConcept = finder.castView(view, R.id.ll_concept, "field 'llConcept'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
    target.llTag = finder.castView(view, R.id.ll_tag, "field 'llTag'");
    view = finder.findRequiredView(source, R.id.ll_rules, "field 'llRules'");
    target.llRules = finder.castView(view, R.id.ll_rules, "field 'llRules'");
    view = finder.findRequiredView(source, R.id.sc_checkin, "field 'scCheckin'");
    target.scCheckin = finder.castView(view, R.id.sc_checkin, "field 'scCheckin'");
  }

  /**
   * Nulls each field that bind set, so the activity no longer holds the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.myImageView = null;
    target.llPhoto = null;
    target.etName = null;
    target.llName = null;
    target.llIntroductionToThe = null;
    target.llConcept = null;
    target.tvLabel = null;
    target.llTag = null;
    target.llRules = null;
    target.scCheckin = null;
  }
}
