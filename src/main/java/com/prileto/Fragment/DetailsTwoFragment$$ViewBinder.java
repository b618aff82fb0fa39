/*
 * Binds DetailsTwoFragment's WebView: bind finds the view with id wb_data in the source and stores
 * it in wbData, and unbind sets that field back to null.
 */
package com.prileto.Fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.prileto.R;

public class DetailsTwoFragment$$ViewBinder<T extends com.prileto.Fragment.DetailsTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb_data, "field 'wbData'");
    target.wbData = finder.castView(view, R.id.wb_data, "field 'wbData'");
  }

  @Override
  public void unbind(T target) {
    target.wbData = null;
  }
}
