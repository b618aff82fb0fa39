/*
 * Binds the six views that ModifyShanreActivity needs, looking each up by resource id when its
 * layout is attached, and clears those fields again on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoSwipeListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ModifyShanreActivity$$ViewBinder<T extends ModifyShanreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call looks up an id in source and fails with the quoted field
   * description if the id is absent. castView then casts the view to the field's declared type, so
   * the layout must contain all six ids with matching view types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Nulls only the six bound fields so the activity stops holding the views; all other state is
   * left as it is.
   */
  @Override public void unbind(T target) {
    target.tvSave = null;
    target.etTitle = null;
    target.myImageView = null;
    target.listview = null;
    target.tvAdd = null;
    target.tvDelete = null;
  }
}
