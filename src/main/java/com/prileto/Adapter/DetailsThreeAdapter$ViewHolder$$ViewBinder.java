/*
 * Binds the row container rl_item to the field item and tv_content to tv_Content in
 * DetailsThreeAdapter.ViewHolder. unbind clears both, so the holder releases the row views.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class DetailsThreeAdapter$ViewHolder$$ViewBinder<T extends DetailsThreeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is named item although the id is rl_item. The description string uses the field
    // name, so an error points at item.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'item'");
    target.item = finder.castView(view, R.id.rl_item, "field 'item'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_Content'");
    target.tv_Content = finder.castView(view, R.id.tv_content, "field 'tv_Content'");
  }

  @Override public void unbind(T target) {
    target.item = null;
    target.tv_Content = null;
  }
}
