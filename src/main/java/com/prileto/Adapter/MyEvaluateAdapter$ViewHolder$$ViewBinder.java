/*
 * Binds the four text views of a MyEvaluateAdapter row holder to views found by id, and nulls them
 * on unbind. bind looks up, casts and assigns each view in turn, and unbind must clear the same
 * fields that bind sets.
 */
package com.prileto.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class MyEvaluateAdapter$ViewHolder$$ViewBinder<T extends com.prileto.Adapter.MyEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_rtime, "field 'tvRtime'");
    target.tvRtime = finder.castView(view, R.id.tv_rtime, "field 'tvRtime'");
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  @Override
  public void unbind(T target) {
    target.tvNickName = null;
    target.tvRtime = null;
    target.tvReply = null;
    target.tvComment = null;
  }
}
