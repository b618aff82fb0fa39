/*
 * Connects the registration settings screen's save text, data list and back icon to the activity's
 * fields: bind looks each one up by id in the source and casts it to the field's type, and unbind
 * clears the same three fields so the activity stops referring to the views.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;

public class RegistrationSettingsActivity$$ViewBinder<T extends com.prileto.Activity.RegistrationSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so a
    // renamed layout id shows up here at bind time.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    target.tvSave = null;
    target.lvData = null;
    target.ivBack = null;
  }
}
