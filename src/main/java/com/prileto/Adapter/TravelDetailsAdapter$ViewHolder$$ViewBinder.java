/*
 * Fills a TravelDetailsAdapter holder. bind looks up the avatar, nickname, time and picture views
 * in the row by id and stores them, and unbind nulls the same four fields.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TravelDetailsAdapter$ViewHolder$$ViewBinder<T extends TravelDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent. castView fails if the view is not the
    // SimpleDraweeView or TextView the field needs, and the quoted description names the field in
    // either error.
    view = (View) finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = (SimpleDraweeView) finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = (View) finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = (TextView) finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = (View) finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'");
    target.tvCtime = (TextView) finder.castView(view, R.id.tv_ctime, "field 'tvCtime'");
    view = (View) finder.findRequiredView(source, R.id.iv_data, "field 'ivData'");
    target.ivData = (SimpleDraweeView) finder.castView(view, R.id.iv_data, "field 'ivData'");
  }

  @Override public void unbind(T target) {
    target.myImageView = null;
    target.tvNickName = null;
    target.tvCtime = null;
    target.ivData = null;
  }
}
