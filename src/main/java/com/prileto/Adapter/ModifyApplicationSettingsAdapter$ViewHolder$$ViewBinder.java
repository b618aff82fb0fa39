/*
 * Fills a ModifyApplicationSettingsAdapter.ViewHolder from a row view by looking up tv_name and
 * tv_type and casting them into its tvName and tvType fields; unbind clears both fields again.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyApplicationSettingsAdapter$ViewHolder$$ViewBinder<T extends ModifyApplicationSettingsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the field in its message, if the row lacks this id.
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvType = null;
    }
}
