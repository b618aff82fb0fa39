/*
 * Wires DetailsOneFragment's views: bind finds the destination TextView and the WebView by id in
 * the given source and stores them in the target's fields, and unbind sets both fields back to
 * null.
 */
package com.prileto.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class DetailsOneFragment$$ViewBinder<T extends com.prileto.Fragment.DetailsOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_destination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.tv_destination, "field 'tvDestination'");
    view = finder.findRequiredView(source, R.id.wb_data, "field 'wbData'");
    target.wbData = finder.castView(view, R.id.wb_data, "field 'wbData'");
  }

  @Override
  public void unbind(T target) {
    target.tvDestination = null;
    target.wbData = null;
  }
}
