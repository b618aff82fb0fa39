/*
 * Looks up the image and delete views of one ImagesAdapter row by id and stores them in the
 * holder's fields. unbind clears both fields.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImagesAdapter$ViewHolder$$ViewBinder<T extends ImagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the row layout lacks the id, and
    // castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.img_data, "field 'imgData'");
    target.imgData = finder.castView(view, R.id.img_data, "field 'imgData'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
  }

  @Override public void unbind(T target) {
    target.imgData = null;
    target.imgDelete = null;
  }
}
