/*
 * Binds AddCustomActivity's release button, its delete button and its two text fields by id, and
 * clears all four on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class AddCustomActivity$$ViewBinder<T extends AddCustomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted field description if the id is missing from
    // the layout. The lookups run in field order.
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Clearing the fields drops the references to the views once the target is unbound.
   */
  @Override public void unbind(T target) {
    target.tvRelease = null;
    target.etName = null;
    target.etContent = null;
    target.tvDelete = null;
  }
}
