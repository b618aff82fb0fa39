/*
 * Finds the evaluation screen's recycler view, toolbar and app bar by id, casts each to its widget
 * type and stores it in the matching ToEvaluateActivity field; unbind sets all three fields back
 * to null. A missing id or mismatched type makes the required lookup or cast throw, naming the
 * field in the message.
 */
package com.prileto.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ToEvaluateActivity$$ViewBinder<T extends ToEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerview = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
