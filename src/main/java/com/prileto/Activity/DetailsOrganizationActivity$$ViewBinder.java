/*
 * Binds the organization edit screen's title text, save button and input field to the activity's
 * fields. unbind clears all three so the activity drops the view references.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class DetailsOrganizationActivity$$ViewBinder<T extends DetailsOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required; a missing id or a view of the wrong type raises an exception naming
   * the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSave = null;
    target.etData = null;
  }
}
