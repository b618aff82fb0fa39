/*
 * ButterKnife view binder for ModifyActivityTypeActivity. bind looks up the save text view and the
 * list view by id in the given source and stores them in the target's package-visible fields, and
 * unbind sets both fields back to null. findRequiredView fails when an id is missing from the
 * layout and names the field in its message.
 */
package com.prileto.Bean;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyActivityTypeActivity$$ViewBinder<T extends ModifyActivityTypeActivity> implements ButterKnife.ViewBinder<T> {
    public ModifyActivityTypeActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'");
        target.tvSave = (TextView)finder.castView(view, R.id.tv_save, "field \'tvSave\'");
        view = (View)finder.findRequiredView(source, R.id.rg_data, "field \'rgData\'");
        target.rgData = (ListView)finder.castView(view, R.id.rg_data, "field \'rgData\'");
    }

    @Override
    public void unbind(T target) {
        target.tvSave = null;
        target.rgData = null;
    }
}
