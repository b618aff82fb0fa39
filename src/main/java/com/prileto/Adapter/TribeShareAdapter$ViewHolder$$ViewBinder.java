/*
 * Binds the three views of TribeShareAdapter.ViewHolder by resource id and clears them on unbind.
 * findRequiredView fails with the quoted field description when the inflated row lacks that id,
 * and castView converts the found view to the field's declared type.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;

public class TribeShareAdapter$ViewHolder$$ViewBinder<T extends TribeShareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'TvTitle'");
    target.TvTitle = finder.castView(view, R.id.tv_title, "field 'TvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'TvTime'");
    target.TvTime = finder.castView(view, R.id.tv_time, "field 'TvTime'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  /**
   * Nulls each field that bind set, so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.TvTitle = null;
    target.TvTime = null;
    target.listView = null;
  }
}
