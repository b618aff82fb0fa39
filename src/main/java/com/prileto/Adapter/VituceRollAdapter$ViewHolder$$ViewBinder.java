/*
 * Resolves the head image, name, content and item container views of VituceRollAdapter.ViewHolder
 * by id and stores them in its fields, and unbind sets each back to null. A missing id makes
 * findRequiredView fail with the quoted field name, and castView gives each view the field's
 * declared type.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VituceRollAdapter$ViewHolder$$ViewBinder<T extends VituceRollAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'TvName'");
    target.TvName = finder.castView(view, R.id.tv_name, "field 'TvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'TvContent'");
    target.TvContent = finder.castView(view, R.id.tv_content, "field 'TvContent'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'item'");
    target.item = finder.castView(view, R.id.ll_item, "field 'item'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img'");
    target.img = finder.castView(view, R.id.img_head, "field 'img'");
  }

  /**
   * Clears the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.TvName = null;
    target.TvContent = null;
    target.item = null;
    target.img = null;
  }
}
