/*
 * Finds the publish button and the text field of ReplyEvaluateActivity by id, casts each to its
 * field type, and sets both fields back to null on unbind. A missing or mistyped view fails during
 * bind, with the field name in the message.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ReplyEvaluateActivity$$ViewBinder<T extends com.prileto.Activity.ReplyEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'etData'");
    target.etData = finder.castView(view, R.id.et_data, "field 'etData'");
  }

  @Override
  public void unbind(T target) {
    target.tvPublish = null;
    target.etData = null;
  }
}
