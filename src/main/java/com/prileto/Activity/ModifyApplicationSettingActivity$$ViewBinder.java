/*
 * Wires a ModifyApplicationSettingActivity to its layout through ButterKnife. bind fills the
 * no_listview, tv_add, tv_save and et_data fields from the source, and unbind sets all four back
 * to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;

public class ModifyApplicationSettingActivity$$ViewBinder<T extends com.prileto.Activity.ModifyApplicationSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and then cast to the field's type. The quoted text names
    // the field in the error reported if the lookup fails.
    view = finder.findRequiredView(source, R.id.no_listview, "field 'noListview'");
    target.noListview = finder.castView(view, R.id.no_listview, "field 'noListview'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
  }

  @Override
  public void unbind(T target) {
    target.noListview = null;
    target.tvAdd = null;
    target.tvSave = null;
    target.etData = null;
  }
}
