/*
 * Connects the back button, search box and category grid of TribeSearchActivity to its fields.
 * bind finds each required view by id in source and casts it to the field's type. unbind sets all
 * three back to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.prileto.R;

public class TribeSearchActivity$$ViewBinder<T extends TribeSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.etSearch = null;
    target.gridview = null;
  }
}
