/*
 * Binds the ID number input and the save button of ModifyTheDocumentsActivity into its fields and
 * clears them on unbind. A missing required id makes binding fail with the field name.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyTheDocumentsActivity$$ViewBinder<T extends ModifyTheDocumentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  @Override public void unbind(T target) {
    target.etData = null;
    target.tvSave = null;
  }
}
