/*
 * Binds the title, save button, prompt and text input of the information screen to their fields,
 * and releases them. bind looks up each required view by its resource id and casts it to the
 * field's type, naming the field in the error if the view is missing or mistyped. unbind sets all
 * four fields to null.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class ImportantInformationActivity$$ViewBinder<T extends com.prileto.Activity.ImportantInformationActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Clears exactly the four fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSave = null;
    target.tvPrompt = null;
    target.etData = null;
  }
}
