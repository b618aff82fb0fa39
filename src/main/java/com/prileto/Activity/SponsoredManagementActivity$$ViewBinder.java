/*
 * Copies the activity's two tab TextViews and its XRecyclerView from the inflated layout into its
 * fields on bind, and sets those fields back to null on unbind so the activity stops holding the
 * views.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SponsoredManagementActivity$$ViewBinder<T extends SponsoredManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_published, "field 'tvPublished'");
    target.tvPublished = finder.castView(view, R.id.tv_published, "field 'tvPublished'");
    view = finder.findRequiredView(source, R.id.tv_announced, "field 'tvAnnounced'");
    target.tvAnnounced = finder.castView(view, R.id.tv_announced, "field 'tvAnnounced'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.tvPublished = null;
    target.tvAnnounced = null;
    target.xRecyclerview = null;
  }
}
