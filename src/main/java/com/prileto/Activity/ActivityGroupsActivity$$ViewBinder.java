/*
 * Looks up the four views of an ActivityGroupsActivity by resource id inside the given source and
 * stores each one, cast to its field type, on the target; unbind sets the same four fields back to
 * null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ActivityGroupsActivity$$ViewBinder<T extends ActivityGroupsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description ButterKnife puts in its error when the required
    // view is absent.
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.gv_dta, "field 'gvDta'");
    target.gvDta = finder.castView(view, R.id.gv_dta, "field 'gvDta'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
  }

  @Override
  public void unbind(T target) {
    target.tvCreate = null;
    target.gvDta = null;
    target.etData = null;
    target.tvAdd = null;
  }
}
