/*
 * Connects each view in the report-details layout to its field on the activity and later clears
 * those fields. The ButterKnife finder looks up every view by resource id inside the given source
 * and casts it to the field's type. unbind sets the same ten fields back to null, so the activity
 * stops holding the views. bind has to run before the activity reads any of these fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class PeopleReportDetailsActivity$$ViewBinder<T extends PeopleReportDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here rather than leaving a
   * null field. The quoted text names the field in that failure's message, and the pairs do not
   * depend on each other's order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.ll_ping, "field 'llPing'");
    target.llPing = finder.castView(view, R.id.ll_ping, "field 'llPing'");
  }

  /**
   * Sets to null exactly the ten fields that bind filled, so none keeps a view alive after
   * unbinding. Calling it before bind only writes nulls.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitletwo = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvFloor = null;
    target.tvTime = null;
    target.tvZan = null;
    target.listview = null;
    target.llZan = null;
    target.llPing = null;
  }
}
