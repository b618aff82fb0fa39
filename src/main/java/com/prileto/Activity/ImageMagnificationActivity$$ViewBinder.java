/*
 * Binds the eight views of the image viewer screen to fields of the activity, and releases them
 * again. bind looks up each view by its resource id in the source and casts it to the type of its
 * field. The string passed with each lookup names the field in the error that ButterKnife raises
 * when a required view is missing or has the wrong type. unbind sets every field back to null, so
 * the activity stops holding references to those views.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class ImageMagnificationActivity$$ViewBinder<T extends com.prileto.Activity.ImageMagnificationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup runs in the same order as the field declarations. The first missing id stops
   * binding with an error, so no later field gets set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tvLike'");
    target.tvLike = finder.castView(view, R.id.tv_like, "field 'tvLike'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.tv_send_out, "field 'tvSendOut'");
    target.tvSendOut = finder.castView(view, R.id.tv_send_out, "field 'tvSendOut'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
  }

  /**
   * Clears the same eight fields that bind sets, so any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tvData = null;
    target.tvLike = null;
    target.tvComment = null;
    target.lvData = null;
    target.tvSendOut = null;
    target.etData = null;
    target.llEndTime = null;
  }
}
