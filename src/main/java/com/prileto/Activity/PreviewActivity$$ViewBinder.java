/*
 * Copies seven views of a PreviewActivity layout into its fields and clears them again. bind looks
 * each id up in the given source through the finder, which fails with the quoted field text if the
 * view is absent, then casts the view to the field's type. unbind nulls the same fields, so bind
 * must run before the fields are used.
 */
package com.prileto.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class PreviewActivity$$ViewBinder<T extends com.prileto.Activity.PreviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for every lookup; the quoted string only names the field in the
   * error for a missing or mismatched view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_must_know, "field 'tvMustKnow'");
    target.tvMustKnow = finder.castView(view, R.id.tv_must_know, "field 'tvMustKnow'");
    view = finder.findRequiredView(source, R.id.tv_must_know1, "field 'tvMustKnow1'");
    target.tvMustKnow1 = finder.castView(view, R.id.tv_must_know1, "field 'tvMustKnow1'");
    view = finder.findRequiredView(source, R.id.tv_must_know2, "field 'tvMustKnow2'");
    target.tvMustKnow2 = finder.castView(view, R.id.tv_must_know2, "field 'tvMustKnow2'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.wv_data, "field 'wvData'");
    target.wvData = finder.castView(view, R.id.wv_data, "field 'wvData'");
    view = finder.findRequiredView(source, R.id.wv_data1, "field 'wvData1'");
    target.wvData1 = finder.castView(view, R.id.wv_data1, "field 'wvData1'");
    view = finder.findRequiredView(source, R.id.wv_data2, "field 'wvData2'");
    target.wvData2 = finder.castView(view, R.id.wv_data2, "field 'wvData2'");
  }

  /**
   * Clears exactly the fields bind assigns, so each binding added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.tvMustKnow = null;
    target.tvMustKnow1 = null;
    target.tvMustKnow2 = null;
    target.tvUser = null;
    target.wvData = null;
    target.wvData1 = null;
    target.wvData2 = null;
  }
}
