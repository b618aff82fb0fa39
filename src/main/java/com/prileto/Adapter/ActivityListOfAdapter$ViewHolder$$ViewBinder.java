/*
 * Copies the four text views of an entry row into the holder's fields and clears them again,
 * following ButterKnife's ViewBinder contract.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ActivityListOfAdapter$ViewHolder$$ViewBinder<T extends ActivityListOfAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so ButterKnife's finder throws if the id is missing from the row
    // layout, and the quoted description names the field in that error; castView then gives the
    // view the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse'");
    target.tvRefuse = finder.castView(view, R.id.tv_refuse, "field 'tvRefuse'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views once unbinding is done.
    target.tvName = null;
    target.tvTime = null;
    target.tvAgree = null;
    target.tvRefuse = null;
  }
}
