/*
 * Wires the five views of the password-setting screen into a SetThePasswordActivity and clears
 * them again. bind looks up each required view by resource id and casts it to the type of its
 * field. unbind nulls the same five fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class SetThePasswordActivity$$ViewBinder<T extends SetThePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first and then cast. The quoted string names the field, so a failed
    // lookup or cast reports which field broke.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.et_passworld, "field 'etPassworld'");
    target.etPassworld = finder.castView(view, R.id.et_passworld, "field 'etPassworld'");
    view = finder.findRequiredView(source, R.id.et_passworldtwo, "field 'etPassworldtwo'");
    target.etPassworldtwo = finder.castView(view, R.id.et_passworldtwo, "field 'etPassworldtwo'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
  }

  /**
   * Nulls the same fields that bind filled, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvSubmit = null;
    target.tvUsername = null;
    target.etPassworld = null;
    target.etPassworldtwo = null;
    target.tvError = null;
  }
}
