/*
 * Looks up the logo image view and three text views of an announcement row and stores them in the
 * holder, then clears them on unbind, as ButterKnife's ViewBinder requires.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AnnouncedListAdapter$ViewHolder$$ViewBinder<T extends AnnouncedListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup is required, so a missing id throws with the quoted field named; castView gives
    // myImageView its SimpleDraweeView type.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_tribe_name, "field 'tvTribeName'");
    target.tvTribeName = finder.castView(view, R.id.tv_tribe_name, "field 'tvTribeName'");
    view = finder.findRequiredView(source, R.id.tv_is_selected, "field 'tvIsSelected'");
    target.tvIsSelected = finder.castView(view, R.id.tv_is_selected, "field 'tvIsSelected'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    // Nulling the four fields drops the holder's view references once unbinding is done.
    target.myImageView = null;
    target.tvTribeName = null;
    target.tvIsSelected = null;
    target.tvTime = null;
  }
}
