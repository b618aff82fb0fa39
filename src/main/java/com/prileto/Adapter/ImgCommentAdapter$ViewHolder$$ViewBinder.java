/*
 * Looks up the seven views of an ImgCommentAdapter row by id, casts each to its field's type and
 * assigns it to the holder: avatar, nickname, time, reply button, comment text, commented image
 * and image caption. unbind sets the same seven fields back to null.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImgCommentAdapter$ViewHolder$$ViewBinder<T extends ImgCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the id in the inflated row layout; if it is missing, the call fails and
    // the quoted text names the field in the message.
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
    view = finder.findRequiredView(source, R.id.iv_activity_data, "field 'ivActivityData'");
    target.ivActivityData = finder.castView(view, R.id.iv_activity_data, "field 'ivActivityData'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
  }

  /**
   * After unbind the holder keeps no reference to the row's views, and reading any of these fields
   * gives null.
   */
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
