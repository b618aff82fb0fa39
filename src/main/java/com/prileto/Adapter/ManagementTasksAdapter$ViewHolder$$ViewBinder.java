/*
 * Binds ManagementTasksAdapter.ViewHolder's tvContent, tvMessages and tvList to their views in an
 * item, and clears all three on unbind so the holder no longer refers to them.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ManagementTasksAdapter$ViewHolder$$ViewBinder<T extends ManagementTasksAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its field description when the id is missing from the item layout.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_messages, "field 'tvMessages'");
    target.tvMessages = finder.castView(view, R.id.tv_messages, "field 'tvMessages'");
    view = finder.findRequiredView(source, R.id.tv_list, "field 'tvList'");
    target.tvList = finder.castView(view, R.id.tv_list, "field 'tvList'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvMessages = null;
    target.tvList = null;
  }
}
