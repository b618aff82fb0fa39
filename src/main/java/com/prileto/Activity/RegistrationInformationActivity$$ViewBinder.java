/*
 * Binds RegistrationInformationActivity's single ListView field to the lv_data view on bind,
 * failing if that id is missing, and nulls the field again on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.prileto.R;

public class RegistrationInformationActivity$$ViewBinder<T extends com.prileto.Activity.RegistrationInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = (ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  @Override
  public void unbind(T target) {
    target.lvData = null;
  }
}
