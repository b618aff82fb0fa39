/*
 * Connects three views of a ManagementTasksActivity to its fields: bind finds each id in the
 * source, casts the view to the field's type and stores it, and unbind sets the same three fields
 * back to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ManagementTasksActivity$$ViewBinder<T extends com.prileto.Activity.ManagementTasksActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is
    // missing or the view has another type.
    view = finder.findRequiredView(source, R.id.tv_published, "field 'tvPublished'");
    target.tvPublished = (TextView) finder.castView(view, R.id.tv_published, "field 'tvPublished'");
    view = finder.findRequiredView(source, R.id.tv_announced, "field 'tvAnnounced'");
    target.tvAnnounced = (TextView) finder.castView(view, R.id.tv_announced, "field 'tvAnnounced'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.tvPublished = null;
    target.tvAnnounced = null;
    target.xRecyclerview = null;
  }
}
