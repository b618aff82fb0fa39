/*
 * Copies each view the ModifySponsorActivity layout needs into the matching field of the activity,
 * and clears those fields again on unbind. bind looks up every view by its resource id on the
 * given source and casts it to the field's declared type. unbind sets the same twenty fields back
 * to null. The set of fields in both methods must stay in step with the @Bind annotations on the
 * activity.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

/**
 * Generic over T, so the binder can also fill subclasses of ModifySponsorActivity. It writes the
 * package-private fields directly, which works because it is in the same package.
 */
public class ModifySponsorActivity$$ViewBinder<T extends ModifySponsorActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Runs the lookups in layout order. findRequiredView fails with the quoted field description
   * when an id is absent, so one missing view stops binding before any later field is assigned.
   * The finder decides how source is searched, whether source is an activity or a view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.et_data2, "field 'etData2'");
    target.etData2 = finder.castView(view, R.id.et_data2, "field 'etData2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime'");
    target.llStartTime = finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
    view = finder.findRequiredView(source, R.id.et_data3, "field 'etData3'");
    target.etData3 = finder.castView(view, R.id.et_data3, "field 'etData3'");
    view = finder.findRequiredView(source, R.id.rb_one, "field 'rbOne'");
    target.rbOne = finder.castView(view, R.id.rb_one, "field 'rbOne'");
    view = finder.findRequiredView(source, R.id.rb_tow, "field 'rbTow'");
    target.rbTow = finder.castView(view, R.id.rb_tow, "field 'rbTow'");
    view = finder.findRequiredView(source, R.id.rg_data, "field 'rgData'");
    target.rgData = finder.castView(view, R.id.rg_data, "field 'rgData'");
    view = finder.findRequiredView(source, R.id.cb_demand_one, "field 'cbDemandOne'");
    target.cbDemandOne = finder.castView(view, R.id.cb_demand_one, "field 'cbDemandOne'");
    view = finder.findRequiredView(source, R.id.et_demand_one, "field 'etDemandOne'");
    target.etDemandOne = finder.castView(view, R.id.et_demand_one, "field 'etDemandOne'");
    view = finder.findRequiredView(source, R.id.cb_demand_tow, "field 'cbDemandTow'");
    target.cbDemandTow = finder.castView(view, R.id.cb_demand_tow, "field 'cbDemandTow'");
    view = finder.findRequiredView(source, R.id.et_demand_tow, "field 'etDemandTow'");
    target.etDemandTow = finder.castView(view, R.id.et_demand_tow, "field 'etDemandTow'");
    view = finder.findRequiredView(source, R.id.cb_demand_three, "field 'cbDemandThree'");
    target.cbDemandThree = finder.castView(view, R.id.cb_demand_three, "field 'cbDemandThree'");
    view = finder.findRequiredView(source, R.id.et_demand_three, "field 'etDemandThree'");
    target.etDemandThree = finder.castView(view, R.id.et_demand_three, "field 'etDemandThree'");
    // The resource id is spelled differently from the field name here. The description string
    // names the field, so an error points at cbFeedbackThree.
    view = finder.findRequiredView(source, R.id.cb_feedback_MsThree, "field 'cbFeedbackThree'");
    target.cbFeedbackThree = finder.castView(view, R.id.cb_feedback_MsThree, "field 'cbFeedbackThree'");
    view = finder.findRequiredView(source, R.id.et_feedback_MsThree, "field 'etFeedbackThree'");
    target.etFeedbackThree = finder.castView(view, R.id.et_feedback_MsThree, "field 'etFeedbackThree'");
  }

  /**
   * Drops every reference set in bind, so the activity no longer holds the views after unbinding.
   * A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvSave = null;
    target.etName = null;
    target.etData = null;
    target.etData2 = null;
    target.tvTime = null;
    target.llStartTime = null;
    target.tvTime1 = null;
    target.llEndTime = null;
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
  }
}
