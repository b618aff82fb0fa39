/*
 * Connects the evaluation screen's list and its tv_evaluate text view to the target activity's
 * fields, failing at bind time if either required view is missing or has another type; unbind
 * clears both fields to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityEvaluateActivity$$ViewBinder<T extends com.prileto.Activity.ActivityEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerview = null;
    target.tvEvaluate = null;
  }
}
