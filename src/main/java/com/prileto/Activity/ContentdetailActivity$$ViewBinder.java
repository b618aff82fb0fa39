/*
 * Binds and unbinds the six view fields of ContentdetailActivity. bind looks up each view by its
 * resource id in the given source, casts it to the field's type and assigns it. unbind clears the
 * same fields so the activity no longer holds those views.
 */
package com.prileto.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.prileto.R;

public class ContentdetailActivity$$ViewBinder<T extends ContentdetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when its id is not in the
   * source, so every one of these ids must exist in the layout that was set before bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'tabTitle'");
    target.tabTitle = finder.castView(view, R.id.tab_title, "field 'tabTitle'");
    view = finder.findRequiredView(source, R.id.rl_more, "field 'rlMore'");
    target.rlMore = finder.castView(view, R.id.rl_more, "field 'rlMore'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'vpPager'");
    target.vpPager = finder.castView(view, R.id.vp_pager, "field 'vpPager'");
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.ll_apply1, "field 'llApply1'");
    target.llApply1 = finder.castView(view, R.id.ll_apply1, "field 'llApply1'");
  }

  /**
   * Must null exactly the fields that bind assigns; a field added to bind but not here would keep
   * its view after unbind.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tabTitle = null;
    target.rlMore = null;
    target.vpPager = null;
    target.llZan = null;
    target.llApply1 = null;
  }
}
