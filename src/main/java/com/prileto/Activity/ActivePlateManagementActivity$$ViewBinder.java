/*
 * ButterKnife binder that finds the required recycler view by its ID and casts it into the
 * activity's xRecyclerview field, then clears that field on unbind.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivePlateManagementActivity$$ViewBinder<T extends ActivePlateManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding only drops the activity's reference; the view itself is left untouched.
        target.xRecyclerview = null;
    }
}
