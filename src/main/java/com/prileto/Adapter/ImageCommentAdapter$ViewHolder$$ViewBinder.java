/*
 * Connects ImageCommentAdapter.ViewHolder's five TextView fields to the views with matching ids in
 * a comment row, and clears them on unbind. Each bind step finds the view by id and casts it to
 * TextView. A missing id or a view of another type stops binding with an error naming the field.
 * The source is the row view that the holder's constructor passes to ButterKnife.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ImageCommentAdapter$ViewHolder$$ViewBinder<T extends ImageCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv_, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = (TextView) finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = (TextView) finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tv = null;
    target.tvName2 = null;
    target.tvTime = null;
    target.tvComment = null;
  }
}
