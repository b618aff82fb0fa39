/*
 * Binds the ten views of a ManagementToShareAdapter item to the matching ViewHolder fields, from
 * the SimpleDraweeView image to the creation-time text, and sets every one back to null on unbind.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ManagementToShareAdapter$ViewHolder$$ViewBinder<T extends ManagementToShareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up with findRequiredView, which fails with the quoted field description
    // when the item layout lacks it. castView then casts the view to the field's declared type,
    // such as SimpleDraweeView or LinearLayout.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    // more_root is taken as a LinearLayout; the adapter hangs its menu tap on this view rather
    // than on img_more.
    view = finder.findRequiredView(source, R.id.more_root, "field 'moreRoot'");
    target.moreRoot = finder.castView(view, R.id.more_root, "field 'moreRoot'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_reply_num, "field 'tvReplyNum'");
    target.tvReplyNum = finder.castView(view, R.id.tv_reply_num, "field 'tvReplyNum'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_pv, "field 'tvPv'");
    target.tvPv = finder.castView(view, R.id.tv_pv, "field 'tvPv'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'");
    target.tvCtime = finder.castView(view, R.id.tv_ctime, "field 'tvCtime'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the holder outlive its views without keeping them referenced.
    target.myImageView = null;
    target.tvActivityName = null;
    target.imgMore = null;
    target.moreRoot = null;
    target.tvName = null;
    target.tvReplyNum = null;
    target.tvPraise = null;
    target.tvPv = null;
    target.tvUserName = null;
    target.tvCtime = null;
  }
}
