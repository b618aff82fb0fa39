/*
 * Wires the content, modify and list text views of the sponsored-management row holder. bind finds
 * each required view by id and casts it into the matching field. unbind clears all three so the
 * holder drops its view references.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class BrandSponsoredManagementAdapter$ViewHolder$$ViewBinder<T extends BrandSponsoredManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the field in the error raised when the id is missing from
    // the row layout.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view = finder.findRequiredView(source, R.id.tv_list, "field 'tvList'");
    target.tvList = finder.castView(view, R.id.tv_list, "field 'tvList'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.tvModify = null;
    target.tvList = null;
  }
}
