/*
 * Looks up the eight views of TribeShareListAdapter.ViewHolder by resource id and assigns them to
 * its fields, then clears them all on unbind. Each findRequiredView call fails, naming the quoted
 * field, when the row layout lacks that id. castView converts the found view to the field's
 * declared type, such as SimpleDraweeView for the image or LinearLayout for the item container.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TribeShareListAdapter$ViewHolder$$ViewBinder<T extends TribeShareListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same finder and source serve every lookup, so all eight views come from one inflated
    // row.
    view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
    target.imgTitle = finder.castView(view, R.id.img_title, "field 'imgTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.tv_see, "field 'tvSee'");
    target.tvSee = finder.castView(view, R.id.tv_see, "field 'tvSee'");
    view = finder.findRequiredView(source, R.id.tv_peoplename, "field 'tvPeoplename'");
    target.tvPeoplename = finder.castView(view, R.id.tv_peoplename, "field 'tvPeoplename'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  /**
   * Mirrors bind field by field, so no view reference outlives the row.
   */
  @Override public void unbind(T target) {
    target.imgTitle = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvZan = null;
    target.tvSee = null;
    target.tvPeoplename = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
