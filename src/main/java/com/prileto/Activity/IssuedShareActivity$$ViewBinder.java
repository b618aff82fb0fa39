/*
 * Wires the six view fields of the share-publishing screen to their layout views and clears them
 * again. bind looks up each required id in the source and casts it into the matching field. unbind
 * nulls the same six fields so the screen no longer holds its views.
 */
package com.prileto.Activity;

import android.view.View;

import com.prileto.R;

public class IssuedShareActivity$$ViewBinder<T extends com.prileto.Activity.IssuedShareActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and appears in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.spn_classification, "field 'spnClassification'");
    target.spnClassification = finder.castView(view, R.id.spn_classification, "field 'spnClassification'");
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
  }

  /**
   * Resets exactly the fields that bind assigns, so the two methods must list the same views when
   * one is added or removed.
   */
  @Override public void unbind(T target) {
    target.tvSave = null;
    target.etTitle = null;
    target.spnClassification = null;
    target.myImageView = null;
    target.listview = null;
    target.tvAdd = null;
  }
}
