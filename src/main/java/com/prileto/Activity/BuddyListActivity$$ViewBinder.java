/*
 * Binds the list and save views of the buddy list screen by id into the activity's fields, failing
 * if either is absent from the source; unbind clears both fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class BuddyListActivity$$ViewBinder<T extends BuddyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  @Override public void unbind(T target) {
    target.lvData = null;
    target.tvSave = null;
  }
}
