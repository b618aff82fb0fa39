/*
 * Binds tvRelease and lvData of CustomActivity by resource id, each as a required view. unbind
 * nulls both fields so the activity drops its view references.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class CustomActivity$$ViewBinder<T extends CustomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  /**
   * Must clear every field that bind sets.
   */
  @Override public void unbind(T target) {
    target.tvRelease = null;
    target.lvData = null;
  }
}
