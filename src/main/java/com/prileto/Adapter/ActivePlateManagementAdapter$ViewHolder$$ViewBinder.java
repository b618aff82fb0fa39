/*
 * Attaches the tv_name and tv_delete views of an ActivePlateManagementAdapter row holder to its
 * fields, and unbind clears them again. Both ids are required in the row layout, so a missing one
 * makes bind fail with the quoted field name.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ActivePlateManagementAdapter$ViewHolder$$ViewBinder<T extends  com.prileto.Adapter.ActivePlateManagementAdapter.ViewHolder > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
       View view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    }

    @Override
    public void unbind(T target) {
       target.tvName = null;
        target.tvDelete = null;
    }
}
