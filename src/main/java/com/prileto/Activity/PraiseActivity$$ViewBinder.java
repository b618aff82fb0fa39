/*
 * Binds the x_recyclerview view from the source into the PraiseActivity's xRecyclerview field and
 * sets that field back to null on unbind; a missing view makes the required lookup fail.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class PraiseActivity$$ViewBinder<T extends com.prileto.Activity.PraiseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
