/*
 * Binds the publish TextView and the content EditText of a ReplyMessageActivity from their layout
 * ids through ButterKnife's finder. Each view is looked up as required and cast to the field's
 * type, with the field name in any failure message, and unbind sets both fields back to null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ReplyMessageActivity$$ViewBinder<T extends ReplyMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = (TextView) finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view = (View) finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = (EditText) finder.castView(view, R.id.et_data, "field 'etData'");
  }

  @Override public void unbind(T target) {
    target.tvPublish = null;
    target.etData = null;
  }
}
