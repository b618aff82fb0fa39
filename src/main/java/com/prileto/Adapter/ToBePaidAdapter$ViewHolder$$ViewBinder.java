/*
 * Wires the row views of a ToBePaidAdapter holder. ButterKnife.bind(this, view) in the holder's
 * constructor finds this binder by its class name and calls bind. bind looks up each id in the
 * inflated item and stores the view in the matching holder field.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;

public class ToBePaidAdapter$ViewHolder$$ViewBinder<T extends ToBePaidAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. If the item layout lacks one of these ids, findRequiredView throws
    // and names the field from the quoted description, and castView checks that the view has the
    // field's type.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = (TextView) finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
    target.tvIdCard = (TextView) finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
    view = (View) finder.findRequiredView(source, R.id.no_listview, "field 'noListview'");
    target.noListview = (NoScrollListView) finder.castView(view, R.id.no_listview, "field 'noListview'");
  }

  @Override public void unbind(T target) {
    // Clears every field that bind set, so the holder stops referring to the row's views.
    target.tvName = null;
    target.tvModify = null;
    target.tvType = null;
    target.tvPhone = null;
    target.tvIdCard = null;
    target.noListview = null;
  }
}
