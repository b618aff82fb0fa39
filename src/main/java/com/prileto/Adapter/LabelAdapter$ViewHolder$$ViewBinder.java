/*
 * Looks up the row's label TextView by id and stores it in the LabelAdapter holder; unbind sets
 * that field back to null.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class LabelAdapter$ViewHolder$$ViewBinder<T extends LabelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
  }

  @Override public void unbind(T target) {
    target.tvLabel = null;
  }
}
