/*
 * Binds MyEvaluateActivity's list view: bind looks up the view with id x_recyclerview in the
 * source and stores it, cast, in xRecyclerview, and unbind sets that field back to null.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class MyEvaluateActivity$$ViewBinder<T extends com.prileto.Activity.MyEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
