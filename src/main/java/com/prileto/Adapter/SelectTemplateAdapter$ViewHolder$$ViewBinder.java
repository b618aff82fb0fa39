/*
 * Wires a SelectTemplateAdapter.ViewHolder through ButterKnife. bind looks up tv_name and tv_set
 * in the source view, failing if either is absent, and casts them into the holder's fields; unbind
 * sets both fields back to null.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class SelectTemplateAdapter$ViewHolder$$ViewBinder<T extends SelectTemplateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_set, "field 'tvSet'");
    target.tvSet = finder.castView(view, R.id.tv_set, "field 'tvSet'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvSet = null;
  }
}
