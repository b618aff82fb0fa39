/*
 * Copies the fragment's list view and release button out of the inflated layout into its fields,
 * and clears them again. bind finds each view by id and casts it to the field's type; unbind nulls
 * the same two fields.
 */
package com.prileto.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ThreeFragment$$ViewBinder<T extends ThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the layout, findRequiredView throws, and its message quotes the
    // field name.
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'");
  }

  @Override
  public void unbind(T target) {
    target.xRecyclerview = null;
    target.tvRelease = null;
  }
}
