/*
 * Binds the views of ModifyImportantInformationActivity: bind finds each of four required ids in
 * the source, casts it and assigns the matching field, failing if the layout lacks one. unbind
 * sets the same four fields to null so the activity no longer holds the views.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyImportantInformationActivity$$ViewBinder<T extends com.prileto.Activity.ModifyImportantInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
  }

  /**
   * Mirrors bind: each field it assigned is cleared here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSave = null;
    target.tvPrompt = null;
    target.etData = null;
  }
}
