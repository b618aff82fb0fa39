/*
 * Connects the view fields of LaunchEventInformationActivity to the views in its layout, and later
 * disconnects them. bind looks up each resource id through the ButterKnife Finder in the given
 * source, casts the view to the field's declared type and stores it in the target. unbind sets the
 * same fields back to null. The two methods must list the same fields, so the activity can use its
 * views only between a bind call and the matching unbind call.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

/**
 * T is bounded by LaunchEventInformationActivity, so the binder also works for subclasses. It
 * writes straight into the activity's package-visible fields, which is why it sits in the same
 * package as the activity.
 */
public class LaunchEventInformationActivity$$ViewBinder<T extends LaunchEventInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value only matters between a find and the cast
    // that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_choice, "field 'tvChoice'");
    target.tvChoice = finder.castView(view, R.id.tv_choice, "field 'tvChoice'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
    target.tvActivityType = finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
    view = finder.findRequiredView(source, R.id.ll_activity_type, "field 'llActivityType'");
    target.llActivityType = finder.castView(view, R.id.ll_activity_type, "field 'llActivityType'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime'");
    target.llStartTime = finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.ll_deadline, "field 'llDeadline'");
    target.llDeadline = finder.castView(view, R.id.ll_deadline, "field 'llDeadline'");
    view = finder.findRequiredView(source, R.id.et_destination, "field 'etDestination'");
    target.etDestination = finder.castView(view, R.id.et_destination, "field 'etDestination'");
    view = finder.findRequiredView(source, R.id.et_set_address, "field 'etSetAddress'");
    target.etSetAddress = finder.castView(view, R.id.et_set_address, "field 'etSetAddress'");
    // myImageView is declared as a SimpleDraweeView, so the view with id my_image_view must be of
    // that type or the cast fails.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.tv_cost_description, "field 'tvCostDescription'");
    target.tvCostDescription = finder.castView(view, R.id.tv_cost_description, "field 'tvCostDescription'");
    view = finder.findRequiredView(source, R.id.ll_cost_description, "field 'llCostDescription'");
    target.llCostDescription = finder.castView(view, R.id.ll_cost_description, "field 'llCostDescription'");
    view = finder.findRequiredView(source, R.id.et_apply_num, "field 'etApplyNum'");
    target.etApplyNum = finder.castView(view, R.id.et_apply_num, "field 'etApplyNum'");
    view = finder.findRequiredView(source, R.id.tv_set_fill, "field 'tvSetFill'");
    target.tvSetFill = finder.castView(view, R.id.tv_set_fill, "field 'tvSetFill'");
    view = finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
    target.llSet = finder.castView(view, R.id.ll_set, "field 'llSet'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_custom_fill, "field 'tvCustomFill'");
    target.tvCustomFill = finder.castView(view, R.id.tv_custom_fill, "field 'tvCustomFill'");
    view = finder.findRequiredView(source, R.id.ll_custom, "field 'llCustom'");
    target.llCustom = finder.castView(view, R.id.ll_custom, "field 'llCustom'");
    view = finder.findRequiredView(source, R.id.tv_activities_that_fill, "field 'tvActivitiesThatFill'");
    target.tvActivitiesThatFill = finder.castView(view, R.id.tv_activities_that_fill, "field 'tvActivitiesThatFill'");
    view = finder.findRequiredView(source, R.id.ll_activities_that, "field 'llActivitiesThat'");
    target.llActivitiesThat = finder.castView(view, R.id.ll_activities_that, "field 'llActivitiesThat'");
    view = finder.findRequiredView(source, R.id.tv_arrangements_fill, "field 'tvArrangementsFill'");
    target.tvArrangementsFill = finder.castView(view, R.id.tv_arrangements_fill, "field 'tvArrangementsFill'");
    view = finder.findRequiredView(source, R.id.ll_arrangements, "field 'llArrangements'");
    target.llArrangements = finder.castView(view, R.id.ll_arrangements, "field 'llArrangements'");
    view = finder.findRequiredView(source, R.id.tv_careful_fill, "field 'tvCarefulFill'");
    target.tvCarefulFill = finder.castView(view, R.id.tv_careful_fill, "field 'tvCarefulFill'");
    view = finder.findRequiredView(source, R.id.ll_careful, "field 'llCareful'");
    target.llCareful = finder.castView(view, R.id.ll_careful, "field 'llCareful'");
    // tvSave is the last binding. Adding a bound field needs a find/cast pair here and a matching
    // null assignment in unbind.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvRelease = null;
    target.toolbar = null;
    target.appbar = null;
    target.tvChoice = null;
    target.etName = null;
    target.tvActivityType = null;
    target.llActivityType = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvDeadline = null;
    target.llDeadline = null;
    target.etDestination = null;
    target.etSetAddress = null;
    target.myImageView = null;
    target.etMoney = null;
    target.tvCostDescription = null;
    target.llCostDescription = null;
    target.etApplyNum = null;
    target.tvSetFill = null;
    target.llSet = null;
    target.tvLabel = null;
    target.llLabel = null;
    target.tvCustomFill = null;
    target.llCustom = null;
    target.tvActivitiesThatFill = null;
    target.llActivitiesThat = null;
    target.tvArrangementsFill = null;
    target.llArrangements = null;
    target.tvCarefulFill = null;
    target.llCareful = null;
    target.tvSave = null;
  }
}
