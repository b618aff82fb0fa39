/*
 * Connects the activity's xRecyclerview field to the view with id x_recyclerview: bind finds that
 * view in source and casts it, and unbind sets the field back to null.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AttentionToTheOrganizationActivity$$ViewBinder<T extends AttentionToTheOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field description is the text ButterKnife uses in its error if the view is
    // missing.
    view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
