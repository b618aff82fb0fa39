/*
 * Binds tvCreate and etContent of CostDescriptionActivity by resource id, failing with the quoted
 * field name if either view is absent. unbind clears both fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class CostDescriptionActivity$$ViewBinder<T extends CostDescriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
  }

  /**
   * Keep in step with bind so that no view stays referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.tvCreate = null;
    target.etContent = null;
  }
}
