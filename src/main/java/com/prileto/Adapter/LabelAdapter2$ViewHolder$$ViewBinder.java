/*
 * Binds LabelAdapter2.ViewHolder's tvLabel to the tv_label view inside the item view, and clears
 * it again on unbind.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class LabelAdapter2$ViewHolder$$ViewBinder<T extends LabelAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if tv_label is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
  }

  @Override
  public void unbind(T target) {
    target.tvLabel = null;
  }
}
