/*
 * Binds the two views of MyActivityMsgActivity: bind looks up tvTitle and xrvMyMsg by resource id
 * in the given source and stores each, cast, in the target's field; unbind sets both fields back
 * to null.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class MyActivityMsgActivity$$ViewBinder<T extends com.prileto.Activity.MyActivityMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.xrvMyMsg, "field 'xrvMyMsg'");
    target.xrvMyMsg = finder.castView(view, R.id.xrvMyMsg, "field 'xrvMyMsg'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.xrvMyMsg = null;
  }
}
