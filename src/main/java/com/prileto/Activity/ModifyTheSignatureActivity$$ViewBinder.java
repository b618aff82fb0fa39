/*
 * Binds the signature input, the character counter and the save button of
 * ModifyTheSignatureActivity; unbind clears all three fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ModifyTheSignatureActivity$$ViewBinder<T extends ModifyTheSignatureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The etData field is filled from the view with id rt_data, not et_data. As with the other
    // views, a missing id makes binding fail with the field name.
    view = finder.findRequiredView(source, R.id.rt_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.rt_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation'");
    target.tvPreservation = finder.castView(view, R.id.tv_preservation, "field 'tvPreservation'");
  }

  @Override public void unbind(T target) {
    target.etData = null;
    target.tvNumber = null;
    target.tvPreservation = null;
  }
}
