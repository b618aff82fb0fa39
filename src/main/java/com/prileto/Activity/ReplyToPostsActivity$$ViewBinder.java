/*
 * Wires ReplyToPostsActivity's SwipeListView and its add and submit TextViews from their layout
 * ids. Each view is found as required and cast to the field's type, so a missing or mistyped view
 * fails with the field name in the message. Unbind nulls all three fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.SwipeListView;

public class ReplyToPostsActivity$$ViewBinder<T extends ReplyToPostsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (SwipeListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = (View) finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.tvAdd = null;
    target.tvSubmit = null;
  }
}
