/*
 * Binds the single recycler view of the comment list screen to xRecyclerview, with an error if the
 * id is absent, and unbind sets that field back to null.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class ImgCommentActivity$$ViewBinder<T extends com.prileto.Activity.ImgCommentActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
