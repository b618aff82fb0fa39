/*
 * Wires the three text views of the task-management row holder to its layout. bind looks each view
 * up by id in the source, casts it and stores it in the holder field. unbind nulls the same fields
 * so the holder no longer keeps the row's views.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class BrandManagementTasksAdapter$ViewHolder$$ViewBinder<T extends BrandManagementTasksAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the id is absent from the
    // inflated row, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_messages, "field 'tvMessages'");
    target.tvMessages = finder.castView(view, R.id.tv_messages, "field 'tvMessages'");
    view = finder.findRequiredView(source, R.id.tv_list, "field 'tvList'");
    target.tvList = finder.castView(view, R.id.tv_list, "field 'tvList'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.tvMessages = null;
    target.tvList = null;
  }
}
