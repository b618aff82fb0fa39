/*
 * Binds the XRecyclerView with id xRecyclerview into target.xRecyclerview through ButterKnife's
 * Finder, which fails if the required view is absent, and unbind clears the field so the fragment
 * drops the view reference.
 */
package com.prileto.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MissionOneFragment$$ViewBinder<T extends com.prileto.Fragment.MissionOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
