/*
 * Connects RegisterActivity's view fields to the inflated layout and releases them again. bind
 * looks up each of ten views by resource id through the Finder, casts it to the field's widget
 * type and stores it on the target; unbind sets the same ten fields back to null. bind must run
 * after the layout is in place, because every lookup is required and a missing id makes the Finder
 * fail with the quoted field description in its message.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class RegisterActivity$$ViewBinder<T extends com.prileto.Activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the single view local: findRequiredView fails when the id is absent, and
    // castView applies the cast to the declared widget type and reports a mismatch with the same
    // description, so a wrong layout fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = (TextView) finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_helis, "field 'tvHelis'");
    target.tvHelis = (TextView) finder.castView(view, R.id.tv_helis, "field 'tvHelis'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode'");
    target.tvGetcode = (TextView) finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'");
    view = finder.findRequiredView(source, R.id.et_passworld, "field 'etPassworld'");
    target.etPassworld = (EditText) finder.castView(view, R.id.et_passworld, "field 'etPassworld'");
    view = finder.findRequiredView(source, R.id.et_passworldtwo, "field 'etPassworldtwo'");
    target.etPassworldtwo = (EditText) finder.castView(view, R.id.et_passworldtwo, "field 'etPassworldtwo'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tv_error, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = (TextView) finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the references to the old view tree, so after unbind the
    // activity must not touch these widgets.
    target.tvRegister = null;
    target.tvHelis = null;
    target.etPhone = null;
    target.tvGetcode = null;
    target.etPassworld = null;
    target.etPassworldtwo = null;
    target.etCode = null;
    target.tvError = null;
    target.checkbox = null;
    target.tvAgreement = null;
  }
}
