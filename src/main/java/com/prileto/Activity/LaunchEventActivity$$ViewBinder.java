/*
 * Binds LaunchEventActivity's lvData, tvNext and ivBack fields for Butter Knife. bind finds each
 * required view by id in source and casts it to the field's type, failing if the layout lacks one.
 * unbind nulls all three fields so the activity stops holding the views.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class LaunchEventActivity$$ViewBinder<T extends com.prileto.Activity.LaunchEventActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = (ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  @Override
  public void unbind(T target) {
    target.lvData = null;
    target.tvNext = null;
    target.ivBack = null;
  }
}
