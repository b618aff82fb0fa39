/*
 * Binds HotShareFragment's list: bind finds the XRecyclerView with id x_recyclerview in the source
 * and stores it in xRecyclerview, and unbind sets that field back to null so the fragment drops
 * the view.
 */
package com.prileto.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotShareFragment$$ViewBinder<T extends com.prileto.Fragment.HotShareFragment> implements ButterKnife.ViewBinder<T> {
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
