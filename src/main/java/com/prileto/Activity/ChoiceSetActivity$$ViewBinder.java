/*
 * Wires ChoiceSetActivity's five annotated view fields to the views found in source by resource
 * id. Each findRequiredView call fails with the quoted field description when that id is absent.
 * castView converts each view to the field's declared type, so layout ids and field types must
 * stay in step with the @Bind fields.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class ChoiceSetActivity$$ViewBinder<T extends ChoiceSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
  }

  /**
   * Every field is nulled so the activity holds no view references after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvComplete = null;
    target.etData = null;
    target.lvData = null;
    target.tvAdd = null;
  }
}
