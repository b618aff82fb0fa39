/*
 * Connects the back button, clearable search box and recycler view of TribeSearchSecondActivity to
 * its fields. bind finds each required view by id in source and casts it to the field's type.
 * unbind nulls the three fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.ClearEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TribeSearchSecondActivity$$ViewBinder<T extends TribeSearchSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.etSearch = null;
    target.xRecyclerview = null;
  }
}
