/*
 * Wires a ModifyActivity to its layout through ButterKnife. bind looks up tv_create and lv_data as
 * required views and casts each into the matching field, and unbind sets both fields back to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;

public class ModifyActivity$$ViewBinder<T extends com.prileto.Activity.ModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  @Override
  public void unbind(T target) {
    target.tvCreate = null;
    target.lvData = null;
  }
}
