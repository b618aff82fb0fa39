/*
 * Binds LaunchEventCompleteActivity's ivBack and tvCreate fields for Butter Knife. bind finds each
 * required view by id and casts it, failing if either is missing from the layout. unbind nulls
 * both fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class LaunchEventCompleteActivity$$ViewBinder<T extends com.prileto.Activity.LaunchEventCompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = (TextView) finder.castView(view, R.id.tv_create, "field 'tvCreate'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvCreate = null;
  }
}
