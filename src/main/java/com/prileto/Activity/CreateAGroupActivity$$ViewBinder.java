/*
 * Connects the create-group layout's views to the fields of CreateAGroupActivity: bind fills
 * fourteen fields from the view tree, and unbind clears the same fields. bind must run after the
 * layout has been set, because every lookup is required to succeed. unbind is its counterpart for
 * when the target should stop holding its views.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets this binder fill any subclass of CreateAGroupActivity, since it only
 * writes fields declared there. Those fields must stay non-private so these direct assignments can
 * reach them.
 */
public class CreateAGroupActivity$$ViewBinder<T extends CreateAGroupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to the field's declared type.
   * findRequiredView fails if the id is absent, and the quoted field name is only used in that
   * failure message. When a field or id is renamed, both the id and the string need updating, or
   * failures will point at the wrong field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.ll_add_logo, "field 'llAddLogo'");
    target.llAddLogo = finder.castView(view, R.id.ll_add_logo, "field 'llAddLogo'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.spn_classification, "field 'spnClassification'");
    target.spnClassification = finder.castView(view, R.id.spn_classification, "field 'spnClassification'");
    view = finder.findRequiredView(source, R.id.spn_classification1, "field 'spnClassification1'");
    target.spnClassification1 = finder.castView(view, R.id.spn_classification1, "field 'spnClassification1'");
    view = finder.findRequiredView(source, R.id.spn_classification3, "field 'spnClassification3'");
    target.spnClassification3 = finder.castView(view, R.id.spn_classification3, "field 'spnClassification3'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.ll_organizer, "field 'llOrganizer'");
    target.llOrganizer = finder.castView(view, R.id.ll_organizer, "field 'llOrganizer'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.et_declaration, "field 'etDeclaration'");
    target.etDeclaration = finder.castView(view, R.id.et_declaration, "field 'etDeclaration'");
    view = finder.findRequiredView(source, R.id.et_idea, "field 'etIdea'");
    target.etIdea = finder.castView(view, R.id.et_idea, "field 'etIdea'");
    view = finder.findRequiredView(source, R.id.tv_organizer, "field 'tvOrganizer'");
    target.tvOrganizer = finder.castView(view, R.id.tv_organizer, "field 'tvOrganizer'");
  }

  /**
   * Sets the same fourteen fields back to null so the target no longer references the views after
   * unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvCreate = null;
    target.myImageView = null;
    target.llAddLogo = null;
    target.etName = null;
    target.spnClassification = null;
    target.spnClassification1 = null;
    target.spnClassification3 = null;
    target.tagLayout = null;
    target.llLabel = null;
    target.llOrganizer = null;
    target.etIntroduce = null;
    target.etDeclaration = null;
    target.etIdea = null;
    target.tvOrganizer = null;
  }
}
