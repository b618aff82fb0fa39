/*
 * Fills the five TextView fields of an EvaluateAdapter2.ViewHolder from a row view, and empties
 * them on unbind. bind looks up each id in turn with findRequiredView, so a layout lacking any of
 * them fails during binding. castView checks each view's type before it is stored. unbind sets
 * every field back to null so the holder stops referencing the row's views.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class EvaluateAdapter2$ViewHolder$$ViewBinder<T extends EvaluateAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = (TextView) finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = (TextView) finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = (TextView) finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvReply = null;
    target.tvName2 = null;
    target.tvTime = null;
    target.tvComment = null;
  }
}
