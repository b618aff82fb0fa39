/*
 * Binds the six views of a SystemMessageAdapter.ViewHolder (title, time, comment, agree, ignore
 * and the button row) from its row view, and nulls them on unbind; ButterKnife.bind in the
 * holder's constructor finds this class by its name. Every lookup is required and each result is
 * cast to the field's type, so a missing id or a view of another class makes binding throw.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class SystemMessageAdapter$ViewHolder$$ViewBinder<T extends SystemMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.tv_ignore, "field 'tvIgnore'");
    target.tvIgnore = finder.castView(view, R.id.tv_ignore, "field 'tvIgnore'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are cleared, the holder holds no view references after unbind.
    target.tvTitle = null;
    target.tvTime = null;
    target.tvComment = null;
    target.tvAgree = null;
    target.tvIgnore = null;
    target.llBtn = null;
  }
}
