/*
 * Binds the avatar image view and two text views of an add-friends row into the holder and nulls
 * them on unbind, following ButterKnife's ViewBinder contract.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddFriendsAdapter$ViewHolder$$ViewBinder<T extends AddFriendsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each view is required, so a missing id makes the finder throw with the quoted field named;
    // castView gives myImageView its SimpleDraweeView type.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
  }

  @Override public void unbind(T target) {
    target.myImageView = null;
    target.tvName = null;
    target.tvAdd = null;
  }
}
