/*
 * Fills the three TextView fields of a SponsoredManagementAdapter.ViewHolder from its row view and
 * clears them on unbind; ButterKnife.bind in the holder's constructor finds this class by its
 * name. Every lookup is required, so a layout without tv_content, tv_modify or tv_list makes
 * binding throw an exception that names the field.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class SponsoredManagementAdapter$ViewHolder$$ViewBinder<T extends SponsoredManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view = finder.findRequiredView(source, R.id.tv_list, "field 'tvList'");
    target.tvList = finder.castView(view, R.id.tv_list, "field 'tvList'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvModify = null;
    target.tvList = null;
  }
}
