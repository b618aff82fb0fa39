/*
 * Copies the four views that ModifyTextActivity edits into its fields when the screen is bound,
 * and clears them again on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyTextActivity$$ViewBinder<T extends ModifyTextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView. If the layout lacks one of these ids, binding stops
   * with an error that quotes the field name, before any field can be used.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.etData = null;
    target.tvPrompt = null;
    target.tvComplete = null;
  }
}
