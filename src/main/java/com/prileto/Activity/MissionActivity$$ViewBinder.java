/*
 * Binds the seven views of the task center screen to MissionActivity's fields: for each resource
 * id it finds the required view in source and casts it to the field's declared type. unbind sets
 * all seven fields back to null so the activity drops its view references. The field names and ids
 * here must stay in step with the @Bind annotations on the activity, or binding fails at runtime.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class MissionActivity$$ViewBinder<T extends MissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the inflated layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.img_titleright, "field 'imgTitleright'");
    target.imgTitleright = finder.castView(view, R.id.img_titleright, "field 'imgTitleright'");
    view = finder.findRequiredView(source, R.id.btn_one, "field 'btnOne'");
    target.btnOne = finder.castView(view, R.id.btn_one, "field 'btnOne'");
    view = finder.findRequiredView(source, R.id.btn_two, "field 'btnTwo'");
    target.btnTwo = finder.castView(view, R.id.btn_two, "field 'btnTwo'");
    view = finder.findRequiredView(source, R.id.ll_send, "field 'llSend'");
    target.llSend = finder.castView(view, R.id.ll_send, "field 'llSend'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
  }

  /**
   * Clears exactly the fields bound above; a view added to bind needs its own null line here too.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitletwo = null;
    target.imgTitleright = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.llSend = null;
    target.tvSend = null;
  }
}
