/*
 * Binds the five views ForgotPasswordActivity uses: the next button, the phone and code inputs,
 * the get-code button and the error label. Each is found by id in the given source, cast to its
 * field type and assigned, and unbind nulls the same fields. The quoted names only appear in the
 * finder's error messages for a missing or mistyped view.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode'");
    target.tvGetcode = (TextView) finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tv_error, "field 'tvError'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's view references once unbinding happens.
    target.tvNext = null;
    target.etPhone = null;
    target.tvGetcode = null;
    target.etCode = null;
    target.tvError = null;
  }
}
