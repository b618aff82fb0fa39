/*
 * Binds the four text views of a praise row into the PraiseAdapter.ViewHolder fields, and releases
 * them in unbind.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class PraiseAdapter$ViewHolder$$ViewBinder<T extends PraiseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row layout as a TextView. Otherwise findRequiredView or castView
   * throws with the quoted field name, and binding stops at the first bad view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = (TextView) finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Nulls the four fields so the holder drops its references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tvNickName = null;
    target.tvType = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
