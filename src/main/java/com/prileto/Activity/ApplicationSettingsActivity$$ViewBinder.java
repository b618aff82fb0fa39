/*
 * Binds the five views of the settings screen (the list, the add, delete and save buttons, and the
 * sign-up limit input) to the activity's fields by layout id, casting each view to its field's
 * type. On unbind all five fields are set back to null.
 */
package com.prileto.Activity;

import android.view.View;

import com.prileto.R;

public class ApplicationSettingsActivity$$ViewBinder<T extends com.prileto.Activity.ApplicationSettingsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView uses the quoted field description in its error if the id is not found
        // in the source.
        view = finder.findRequiredView(source, R.id.no_listview, "field 'noListview'");
        target.noListview = finder.castView(view, R.id.no_listview, "field 'noListview'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel'");
        target.tvDel = finder.castView(view, R.id.tv_del, "field 'tvDel'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
        target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    }

    @Override
    public void unbind(T target) {
        target.noListview = null;
        target.tvAdd = null;
        target.tvDel = null;
        target.tvSave = null;
        target.etData = null;
    }
}
