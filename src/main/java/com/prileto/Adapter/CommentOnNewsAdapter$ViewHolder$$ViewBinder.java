/*
 * Wires the seven views of a comment-message row into CommentOnNewsAdapter.ViewHolder: two image
 * views for the avatar and activity picture, plus five text views. bind resolves each required id
 * in the source and casts it to the field's type. unbind sets every one of those fields back to
 * null.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentOnNewsAdapter$ViewHolder$$ViewBinder<T extends CommentOnNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView returns the field's declared type, so the same call yields a SimpleDraweeView here
    // and a TextView for the text fields.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_rtime, "field 'tvRtime'");
    target.tvRtime = finder.castView(view, R.id.tv_rtime, "field 'tvRtime'");
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // ivActivityData is the second image view and is also a SimpleDraweeView, so the row layout
    // must declare that type for the cast to succeed.
    view = finder.findRequiredView(source, R.id.iv_activity_data, "field 'ivActivityData'");
    target.ivActivityData = finder.castView(view, R.id.iv_activity_data, "field 'ivActivityData'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
  }

  @Override public void unbind(T target) {
    target.myImageView = null;
    target.tvNickName = null;
    target.tvRtime = null;
    target.tvReply = null;
    target.tvComment = null;
    target.ivActivityData = null;
    target.tvActivityName = null;
  }
}
