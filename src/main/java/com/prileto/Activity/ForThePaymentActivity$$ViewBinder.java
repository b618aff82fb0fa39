/*
 * Wires the four views that ForThePaymentActivity reads (the order list, toolbar, app bar and
 * title text). Each view is looked up by id in the given source, cast to its field's type and
 * assigned. The same fields are cleared on unbind. The quoted field names only feed the finder's
 * error messages when a view is missing or has the wrong type.
 */
package com.prileto.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ForThePaymentActivity$$ViewBinder<T extends ForThePaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each bound field so the activity stops holding view references after unbinding; use of
    // these fields before the next bind would see null.
    target.xRecyclerview = null;
    target.toolbar = null;
    target.appbar = null;
    target.tvTitle = null;
  }
}
