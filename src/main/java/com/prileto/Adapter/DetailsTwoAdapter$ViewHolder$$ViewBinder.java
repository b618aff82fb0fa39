/*
 * Connects the `item` layout and `img` image fields of a DetailsTwoAdapter.ViewHolder to the row
 * views with ids rl_item and img_head, and clears both fields in unbind. A missing id or a view of
 * the wrong type makes bind fail at that lookup, with an error naming the field.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DetailsTwoAdapter$ViewHolder$$ViewBinder<T extends DetailsTwoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'item'");
    target.item = (RelativeLayout) finder.castView(view, R.id.rl_item, "field 'item'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img'");
    target.img = (SimpleDraweeView) finder.castView(view, R.id.img_head, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.item = null;
    target.img = null;
  }
}
