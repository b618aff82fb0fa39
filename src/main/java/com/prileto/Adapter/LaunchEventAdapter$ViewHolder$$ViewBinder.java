/*
 * Binds LaunchEventAdapter.ViewHolder's tvName and cbData to the tv_name and cb_data views of an
 * item, and nulls both on unbind.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class LaunchEventAdapter$ViewHolder$$ViewBinder<T extends LaunchEventAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.cb_data, "field 'cbData'");
    // castView casts to CheckBox, the declared field type; a view of another type fails with the
    // given field description.
    target.cbData = finder.castView(view, R.id.cb_data, "field 'cbData'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.cbData = null;
  }
}
