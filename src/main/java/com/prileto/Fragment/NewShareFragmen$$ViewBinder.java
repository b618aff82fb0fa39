/*
 * Binds the XRecyclerView with id x_recyclerview into target.xRecyclerview through ButterKnife's
 * Finder, which fails if the required view is absent, and unbind clears the field so the fragment
 * drops the view reference.
 */
package com.prileto.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewShareFragmen$$ViewBinder<T extends com.prileto.Fragment.NewShareFragmen> implements ButterKnife.ViewBinder<T> {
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
