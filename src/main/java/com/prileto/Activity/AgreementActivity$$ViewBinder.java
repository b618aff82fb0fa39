/*
 * Binds AgreementActivity's WebView to its wvData field by id, and clears the field on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.prileto.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails with the quoted field description if the id is absent.
    view = finder.findRequiredView(source, R.id.wv_data, "field 'wvData'");
    target.wvData = finder.castView(view, R.id.wv_data, "field 'wvData'");
  }

  @Override public void unbind(T target) {
    target.wvData = null;
  }
}
