/*
 * Looks up the recycler view and the title text view by their layout ids, stores each in the
 * matching field of the target activity, and sets both fields back to null on unbind so the
 * activity stops holding the views.
 */
package com.prileto.Activity;

import android.view.View;

import com.prileto.R;

public class AnnouncedListActivity$$ViewBinder<T extends com.prileto.Activity.AnnouncedListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
        target.tvTitle = null;
    }
}
