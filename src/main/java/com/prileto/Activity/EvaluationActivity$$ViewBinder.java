/*
 * Connects the views of the evaluation layout to the fields of an EvaluationActivity, and later
 * lets them go. bind looks up each view id in the given source and casts it to the type of the
 * matching field. unbind sets the same sixteen fields back to null, so the activity no longer
 * holds its views.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The binder is generic in T, so it serves EvaluationActivity and any subclass of it. It writes
 * the activity's package-visible fields directly.
 */
public class EvaluationActivity$$ViewBinder<T extends EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run one after another. findRequiredView fails with the quoted field description
   * when an id is absent from source, so a layout without any one of these ids stops binding at
   * that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each view is cast and stored before
    // the next search starts.
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    // castView casts to the declared field type. A view of another class under this id makes
    // binding fail here instead of later, when the field is used.
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.rb_activity_one, "field 'rbActivityOne'");
    target.rbActivityOne = finder.castView(view, R.id.rb_activity_one, "field 'rbActivityOne'");
    view = finder.findRequiredView(source, R.id.rb_activity_tow, "field 'rbActivityTow'");
    target.rbActivityTow = finder.castView(view, R.id.rb_activity_tow, "field 'rbActivityTow'");
    view = finder.findRequiredView(source, R.id.rb_activity_three, "field 'rbActivityThree'");
    target.rbActivityThree = finder.castView(view, R.id.rb_activity_three, "field 'rbActivityThree'");
    // Each RadioGroup is bound on its own, apart from its buttons. The activity listens on the
    // group and compares the checked id with the ids of these buttons, so both the group and its
    // buttons must be bound.
    view = finder.findRequiredView(source, R.id.rg_activity, "field 'rgActivity'");
    target.rgActivity = finder.castView(view, R.id.rg_activity, "field 'rgActivity'");
    view = finder.findRequiredView(source, R.id.rb_organization_one, "field 'rbOrganizationOne'");
    target.rbOrganizationOne = finder.castView(view, R.id.rb_organization_one, "field 'rbOrganizationOne'");
    // The field name here must match the activity's field exactly as spelled, or the assignment
    // does not compile.
    view = finder.findRequiredView(source, R.id.rb_rb_organization_tow, "field 'rbRbOrganizationTow'");
    target.rbRbOrganizationTow = finder.castView(view, R.id.rb_rb_organization_tow, "field 'rbRbOrganizationTow'");
    view = finder.findRequiredView(source, R.id.rb_organization_three, "field 'rbOrganizationThree'");
    target.rbOrganizationThree = finder.castView(view, R.id.rb_organization_three, "field 'rbOrganizationThree'");
    view = finder.findRequiredView(source, R.id.rg_organization, "field 'rgOrganization'");
    target.rgOrganization = finder.castView(view, R.id.rg_organization, "field 'rgOrganization'");
    view = finder.findRequiredView(source, R.id.rb_organizer_one, "field 'rbOrganizerOne'");
    target.rbOrganizerOne = finder.castView(view, R.id.rb_organizer_one, "field 'rbOrganizerOne'");
    view = finder.findRequiredView(source, R.id.rb_organizer_tow, "field 'rbOrganizerTow'");
    target.rbOrganizerTow = finder.castView(view, R.id.rb_organizer_tow, "field 'rbOrganizerTow'");
    view = finder.findRequiredView(source, R.id.rb_organizer_three, "field 'rbOrganizerThree'");
    target.rbOrganizerThree = finder.castView(view, R.id.rb_organizer_three, "field 'rbOrganizerThree'");
    view = finder.findRequiredView(source, R.id.rg_organizer, "field 'rgOrganizer'");
    target.rgOrganizer = finder.castView(view, R.id.rg_organizer, "field 'rgOrganizer'");
    // tvRelease is the view whose click sends the evaluation.
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'");
  }

  /**
   * After unbind, any code that still reads these fields, such as a listener that fires late, gets
   * null.
   */
  @Override public void unbind(T target) {
    target.myImageView = null;
    target.tvName = null;
    target.etData = null;
    target.rbActivityOne = null;
    target.rbActivityTow = null;
    target.rbActivityThree = null;
    target.rgActivity = null;
    target.rbOrganizationOne = null;
    target.rbRbOrganizationTow = null;
    target.rbOrganizationThree = null;
    target.rgOrganization = null;
    target.rbOrganizerOne = null;
    target.rbOrganizerTow = null;
    target.rbOrganizerThree = null;
    target.rgOrganizer = null;
    target.tvRelease = null;
  }
}
