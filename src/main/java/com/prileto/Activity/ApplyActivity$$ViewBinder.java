/*
 * Binds the recycler view with id x_recyclerview to the activity's xRecyclerview field, and sets
 * that field back to null on unbind.
 */
package com.prileto.Activity;

import android.view.View;

import com.prileto.R;

public class ApplyActivity$$ViewBinder<T extends com.prileto.Activity.ApplyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
    }
}
