/*
 * Binds and releases the recycler list view of ActivityManagementActivity: bind looks up the view
 * by id and stores it in the target's field, and unbind clears that field.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityManagementActivity$$ViewBinder<T extends ActivityManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
