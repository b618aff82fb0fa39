/*
 * Connects the views of TribeListActivity's layout to its fields. bind finds each required view by
 * its id in source, casts it to the field's type and assigns it. unbind sets the same four fields
 * back to null. bind must run after the content view is set, because each required lookup fails
 * when its id is absent.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TribeListActivity$$ViewBinder<T extends TribeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Clearing these fields drops the activity's references to its views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.xRecyclerview = null;
    target.ivBack = null;
    target.etData = null;
    target.tvTitle = null;
  }
}
