/*
 * Binds CommentOnNewsActivity's single XRecyclerView field to the view with id x_recyclerview in
 * source, failing if it is absent, and nulls the field on unbind.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class CommentOnNewsActivity$$ViewBinder<T extends CommentOnNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
