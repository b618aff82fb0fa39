/*
 * Binds the fourteen view fields of a ModifyTaskActivity to views found by resource id in the
 * given source, and clears them again. bind looks up each view, casts it to the field's type and
 * assigns it, in the same order as the fields are declared. unbind nulls the same fields so the
 * activity stops holding its views.
 */
package com.prileto.Adapter;

import android.view.View;

import com.prileto.R;

public class ModifyTaskActivity$$ViewBinder<T extends com.prileto.Adapter.ModifyTaskActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps. findRequiredView fetches the view by id, and castView converts
     * it to the field's declared type. The quoted description names the field in ButterKnife's
     * error when the id is absent from the layout or the view has the wrong type. Fields bound
     * here must match the ids and field names declared on ModifyTaskActivity.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
        target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
        view = finder.findRequiredView(source, R.id.ll_time1, "field 'llTime1'");
        target.llTime1 = finder.castView(view, R.id.ll_time1, "field 'llTime1'");
        view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
        target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
        view = finder.findRequiredView(source, R.id.et_data2, "field 'etData2'");
        target.etData2 = finder.castView(view, R.id.et_data2, "field 'etData2'");
        view = finder.findRequiredView(source, R.id.cb_one, "field 'cbOne'");
        target.cbOne = finder.castView(view, R.id.cb_one, "field 'cbOne'");
        view = finder.findRequiredView(source, R.id.et_data3, "field 'etData3'");
        target.etData3 = finder.castView(view, R.id.et_data3, "field 'etData3'");
        view = finder.findRequiredView(source, R.id.cb_two, "field 'cbTwo'");
        target.cbTwo = finder.castView(view, R.id.cb_two, "field 'cbTwo'");
        view = finder.findRequiredView(source, R.id.et_data4, "field 'etData4'");
        target.etData4 = finder.castView(view, R.id.et_data4, "field 'etData4'");
        view = finder.findRequiredView(source, R.id.cb_three, "field 'cbThree'");
        target.cbThree = finder.castView(view, R.id.cb_three, "field 'cbThree'");
        view = finder.findRequiredView(source, R.id.et_data5, "field 'etData5'");
        target.etData5 = finder.castView(view, R.id.et_data5, "field 'etData5'");
    }

    /**
     * Must list exactly the fields set in bind. A field added to bind but not here would keep its
     * view reference after unbinding.
     */
    @Override public void unbind(T target) {
        target.tvSave = null;
        target.etName = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvTime1 = null;
        target.llTime1 = null;
        target.etData = null;
        target.etData2 = null;
        target.cbOne = null;
        target.etData3 = null;
        target.cbTwo = null;
        target.etData4 = null;
        target.cbThree = null;
        target.etData5 = null;
    }
}
