/*
 * Binds the single XRecyclerView of a DetailsCommentFragment by id with a required lookup and
 * cast; unbind sets that field back to null.
 */
package com.prileto.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DetailsCommentFragment$$ViewBinder<T extends com.prileto.Fragment.DetailsCommentFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerview = null;
  }
}
