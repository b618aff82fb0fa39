/*
 * Binds the views of ModifyChoiceSetActivity: bind looks up each of five ids in the source, casts
 * the view and stores it in the matching package-visible field, and unbind sets all five fields
 * back to null. Each lookup is required, so a layout that lacks any of these ids makes bind fail
 * instead of leaving a field null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyChoiceSetActivity$$ViewBinder<T extends com.prileto.Activity.ModifyChoiceSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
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
   * Clearing the fields drops the activity's references to the views once the binding is released.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvComplete = null;
    target.etData = null;
    target.lvData = null;
    target.tvAdd = null;
  }
}
