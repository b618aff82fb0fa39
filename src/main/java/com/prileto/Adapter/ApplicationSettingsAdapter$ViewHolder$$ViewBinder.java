/*
 * Binds the three views of an application-settings row to ApplicationSettingsAdapter.ViewHolder.
 * bind looks each one up by resource id and casts it into its field, and unbind sets those same
 * fields to null.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ApplicationSettingsAdapter$ViewHolder$$ViewBinder<T extends ApplicationSettingsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
  }

  /**
   * Releases the three view references set in bind; any field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvType = null;
    target.ivDel = null;
  }
}
