/*
 * Binds the six views of the comment screen to MissionCommentActivity's fields. For each resource
 * id, it finds the required view in source and casts it to the field's declared type, which fails
 * if the id is missing from the layout. unbind nulls the same six fields so the activity no longer
 * holds its views.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class MissionCommentActivity$$ViewBinder<T extends MissionCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.img_titleright, "field 'imgTitleright'");
    target.imgTitleright = finder.castView(view, R.id.img_titleright, "field 'imgTitleright'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  /**
   * Clears every field bound above; keep this list in step with bind when views are added or
   * removed.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitletwo = null;
    target.imgTitleright = null;
    target.etComment = null;
    target.tvNumber = null;
    target.btnCommit = null;
  }
}
