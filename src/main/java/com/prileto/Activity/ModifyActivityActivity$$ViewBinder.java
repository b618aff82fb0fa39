/*
 * Connects the views of ModifyActivityActivity's layout to its fields and releases them again.
 * bind has to run after the layout is in place, because every lookup goes through the given
 * source. For each field it finds the view by resource id through the Finder, casts the view to
 * the field's declared type and stores it on the target. unbind sets the same 33 fields back to
 * null. The target's fields must be visible to this class, and the layout must contain every id
 * listed, because all of these lookups are required ones.
 */
package com.prileto.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound T lets bind and unbind write the package-visible fields of ModifyActivityActivity, or
 * of a subclass, directly without reflection.
 */
public class ModifyActivityActivity$$ViewBinder<T extends com.prileto.Activity.ModifyActivityActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines fetches a required view, which fails with the quoted field description
     * when the id is missing from the layout. It then casts that view with the same description,
     * so a wrong view type also names the field. The one local variable is reused for every pair.
     * Each lookup is independent of the others, so the order of the pairs has no effect on the
     * result. A field added to the activity needs both a pair here and a matching line in unbind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease'");
        target.tvRelease = (TextView) finder.castView(view, R.id.tv_release, "field 'tvRelease'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        // rg_data is cast to the app's own NoScrollListView, so the layout element behind that id
        // must be that class or a subclass, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.rg_data, "field 'rgData'");
        target.rgData = (NoScrollListView) finder.castView(view, R.id.rg_data, "field 'rgData'");
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
        target.tvActivityType = (TextView) finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
        view = (View) finder.findRequiredView(source, R.id.ll_activity_type, "field 'llActivityType'");
        target.llActivityType = (LinearLayout) finder.castView(view, R.id.ll_activity_type, "field 'llActivityType'");
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime'");
        target.llStartTime = (LinearLayout) finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
        target.llEndTime = (LinearLayout) finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
        target.tvDeadline = (TextView) finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
        view = (View) finder.findRequiredView(source, R.id.ll_deadline, "field 'llDeadline'");
        target.llDeadline = (LinearLayout) finder.castView(view, R.id.ll_deadline, "field 'llDeadline'");
        view = (View) finder.findRequiredView(source, R.id.et_destination, "field 'etDestination'");
        target.etDestination = (EditText) finder.castView(view, R.id.et_destination, "field 'etDestination'");
        view = (View) finder.findRequiredView(source, R.id.et_set_address, "field 'etSetAddress'");
        target.etSetAddress = (EditText) finder.castView(view, R.id.et_set_address, "field 'etSetAddress'");
        // my_image_view must be a SimpleDraweeView; the activity later loads the cover image into
        // it from a URI string.
        view = (View) finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
        target.myImageView = (SimpleDraweeView) finder.castView(view, R.id.my_image_view, "field 'myImageView'");
        view = (View) finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = (EditText) finder.castView(view, R.id.et_money, "field 'etMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_cost_description, "field 'tvCostDescription'");
        target.tvCostDescription = (TextView) finder.castView(view, R.id.tv_cost_description, "field 'tvCostDescription'");
        view = (View) finder.findRequiredView(source, R.id.ll_cost_description, "field 'llCostDescription'");
        target.llCostDescription = (LinearLayout) finder.castView(view, R.id.ll_cost_description, "field 'llCostDescription'");
        view = (View) finder.findRequiredView(source, R.id.et_apply_num, "field 'etApplyNum'");
        target.etApplyNum = (EditText) finder.castView(view, R.id.et_apply_num, "field 'etApplyNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_set_fill, "field 'tvSetFill'");
        target.tvSetFill = (TextView) finder.castView(view, R.id.tv_set_fill, "field 'tvSetFill'");
        view = (View) finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
        target.llSet = (LinearLayout) finder.castView(view, R.id.ll_set, "field 'llSet'");
        view = (View) finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
        target.tvLabel = (TextView) finder.castView(view, R.id.tv_label, "field 'tvLabel'");
        view = (View) finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = (View) finder.findRequiredView(source, R.id.tv_custom_fill, "field 'tvCustomFill'");
        target.tvCustomFill = (TextView) finder.castView(view, R.id.tv_custom_fill, "field 'tvCustomFill'");
        view = (View) finder.findRequiredView(source, R.id.ll_custom, "field 'llCustom'");
        target.llCustom = (LinearLayout) finder.castView(view, R.id.ll_custom, "field 'llCustom'");
        view = (View) finder.findRequiredView(source, R.id.tv_activities_that_fill, "field 'tvActivitiesThatFill'");
        target.tvActivitiesThatFill = (TextView) finder.castView(view, R.id.tv_activities_that_fill, "field 'tvActivitiesThatFill'");
        view = (View) finder.findRequiredView(source, R.id.ll_activities_that, "field 'llActivitiesThat'");
        target.llActivitiesThat = (LinearLayout) finder.castView(view, R.id.ll_activities_that, "field 'llActivitiesThat'");
        view = (View) finder.findRequiredView(source, R.id.tv_arrangements_fill, "field 'tvArrangementsFill'");
        target.tvArrangementsFill = (TextView) finder.castView(view, R.id.tv_arrangements_fill, "field 'tvArrangementsFill'");
        view = (View) finder.findRequiredView(source, R.id.ll_arrangements, "field 'llArrangements'");
        target.llArrangements = (LinearLayout) finder.castView(view, R.id.ll_arrangements, "field 'llArrangements'");
        view = (View) finder.findRequiredView(source, R.id.tv_careful_fill, "field 'tvCarefulFill'");
        target.tvCarefulFill = (TextView) finder.castView(view, R.id.tv_careful_fill, "field 'tvCarefulFill'");
        view = (View) finder.findRequiredView(source, R.id.ll_careful, "field 'llCareful'");
        target.llCareful = (LinearLayout) finder.castView(view, R.id.ll_careful, "field 'llCareful'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order, so the target no longer refers
     * to any view of the old layout. Any use of these fields after this point sees null.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvRelease = null;
        target.toolbar = null;
        target.appbar = null;
        target.rgData = null;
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
    }
}
