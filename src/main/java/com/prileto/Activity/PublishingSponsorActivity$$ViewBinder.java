/*
 * Connects each of the 21 widget fields of PublishingSponsorActivity to the view with the matching
 * ID in the given source, and sets those fields back to null on unbind. bind does one lookup per
 * field in a fixed order, then casts the found view to the field's declared type. unbind only
 * drops the references and touches no views, so the activity must not use these fields after it
 * runs.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

/**
 * T lets the binder serve PublishingSponsorActivity or a subclass. Fields are written directly, so
 * they must stay non-private and keep these names and types.
 */
public class PublishingSponsorActivity$$ViewBinder<T extends PublishingSponsorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it holds the untyped view only until the
    // cast that follows.
    View view;
    // The quoted text names the target field and appears in the error message if the ID is missing
    // or the cast fails, so it should match the field name for that message to help.
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = (View) finder.findRequiredView(source, R.id.spn_classification, "field 'spnClassification'");
    target.spnClassification = (Spinner) finder.castView(view, R.id.spn_classification, "field 'spnClassification'");
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = (EditText) finder.castView(view, R.id.et_data, "field 'etData'");
    view = (View) finder.findRequiredView(source, R.id.et_data2, "field 'etData2'");
    target.etData2 = (EditText) finder.castView(view, R.id.et_data2, "field 'etData2'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = (TextView) finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = (View) finder.findRequiredView(source, R.id.et_data3, "field 'etData3'");
    target.etData3 = (EditText) finder.castView(view, R.id.et_data3, "field 'etData3'");
    view = (View) finder.findRequiredView(source, R.id.rb_one, "field 'rbOne'");
    target.rbOne = (RadioButton) finder.castView(view, R.id.rb_one, "field 'rbOne'");
    view = (View) finder.findRequiredView(source, R.id.rb_tow, "field 'rbTow'");
    target.rbTow = (RadioButton) finder.castView(view, R.id.rb_tow, "field 'rbTow'");
    // The radio group is bound alongside its two buttons because the activity compares the group's
    // checked ID against rbOne and rbTow.
    view = (View) finder.findRequiredView(source, R.id.rg_data, "field 'rgData'");
    target.rgData = (RadioGroup) finder.castView(view, R.id.rg_data, "field 'rgData'");
    view = (View) finder.findRequiredView(source, R.id.cb_demand_one, "field 'cbDemandOne'");
    target.cbDemandOne = (CheckBox) finder.castView(view, R.id.cb_demand_one, "field 'cbDemandOne'");
    view = (View) finder.findRequiredView(source, R.id.et_demand_one, "field 'etDemandOne'");
    target.etDemandOne = (EditText) finder.castView(view, R.id.et_demand_one, "field 'etDemandOne'");
    view = (View) finder.findRequiredView(source, R.id.cb_demand_tow, "field 'cbDemandTow'");
    target.cbDemandTow = (CheckBox) finder.castView(view, R.id.cb_demand_tow, "field 'cbDemandTow'");
    view = (View) finder.findRequiredView(source, R.id.et_demand_tow, "field 'etDemandTow'");
    target.etDemandTow = (EditText) finder.castView(view, R.id.et_demand_tow, "field 'etDemandTow'");
    view = (View) finder.findRequiredView(source, R.id.cb_demand_three, "field 'cbDemandThree'");
    target.cbDemandThree = (CheckBox) finder.castView(view, R.id.cb_demand_three, "field 'cbDemandThree'");
    view = (View) finder.findRequiredView(source, R.id.et_demand_three, "field 'etDemandThree'");
    target.etDemandThree = (EditText) finder.castView(view, R.id.et_demand_three, "field 'etDemandThree'");
    view = (View) finder.findRequiredView(source, R.id.cb_feedback_three, "field 'cbFeedbackThree'");
    target.cbFeedbackThree = (CheckBox) finder.castView(view, R.id.cb_feedback_three, "field 'cbFeedbackThree'");
    view = (View) finder.findRequiredView(source, R.id.et_feedback_three, "field 'etFeedbackThree'");
    target.etFeedbackThree = (EditText) finder.castView(view, R.id.et_feedback_three, "field 'etFeedbackThree'");
    // These two layouts are the tap targets for choosing start and end times, while tvTime and
    // tvTime1 show the chosen values.
    view = (View) finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime'");
    target.llStartTime = (LinearLayout) finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
    view = (View) finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
    target.llEndTime = (LinearLayout) finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvSave = null;
    target.spnClassification = null;
    target.etName = null;
    target.etData = null;
    target.etData2 = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.etData3 = null;
    target.rbOne = null;
    target.rbTow = null;
    target.rgData = null;
    target.cbDemandOne = null;
    target.etDemandOne = null;
    target.cbDemandTow = null;
    target.etDemandTow = null;
    target.cbDemandThree = null;
    target.etDemandThree = null;
    target.cbFeedbackThree = null;
    target.etFeedbackThree = null;
    target.llStartTime = null;
    target.llEndTime = null;
  }
}
