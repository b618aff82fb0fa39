/*
 * Binds JoinTheOrganizationActivity's xRecyclerview field for Butter Knife: bind looks the view up
 * by id and casts it into the field, and unbind sets it back to null.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class JoinTheOrganizationActivity$$ViewBinder<T extends com.prileto.Activity.JoinTheOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so binding fails here if the layout has no x_recyclerview.
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
