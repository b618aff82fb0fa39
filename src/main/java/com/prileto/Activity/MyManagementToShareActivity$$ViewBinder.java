/*
 * Binds the activity's xRecyclerview field to the view with id x_recyclerview when the layout is
 * bound, and sets it back to null on unbind so the activity no longer refers to that view.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyManagementToShareActivity$$ViewBinder<T extends MyManagementToShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
