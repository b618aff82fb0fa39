/*
 * Connects FinancialManagementAdapter.ViewHolder's name label and nested NoScrollListView to the
 * views with those ids in a row, casting each to its field type. unbind clears both fields. A
 * missing id makes bind fail at that lookup.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;

public class FinancialManagementAdapter$ViewHolder$$ViewBinder<T extends FinancialManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.no_listview, "field 'noListview'");
    target.noListview = (NoScrollListView) finder.castView(view, R.id.no_listview, "field 'noListview'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.noListview = null;
  }
}
