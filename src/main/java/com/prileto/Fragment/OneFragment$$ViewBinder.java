/*
 * Copies the eight views declared in OneFragment's layout into the fragment's matching fields, and
 * clears those fields again on unbind.
 */
package com.prileto.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OneFragment$$ViewBinder<T extends com.prileto.Fragment.OneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.ll_citychoose, "field 'llCitychoose'");
    target.llCitychoose = finder.castView(view, R.id.ll_citychoose, "field 'llCitychoose'");
    view = finder.findRequiredView(source, R.id.rl_seach, "field 'rlSeach'");
    target.rlSeach = finder.castView(view, R.id.rl_seach, "field 'rlSeach'");
    view = finder.findRequiredView(source, R.id.tv_task, "field 'tvTask'");
    target.tvTask = finder.castView(view, R.id.tv_task, "field 'tvTask'");
    view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    view = finder.findRequiredView(source, R.id.rl_manageactiity, "field 'rlManageactiity'");
    target.rlManageactiity = finder.castView(view, R.id.rl_manageactiity, "field 'rlManageactiity'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Sets every bound field back to null so the fragment no longer holds the views after unbinding.
   * Any code that reads these fields afterwards sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvCity = null;
    target.llCitychoose = null;
    target.rlSeach = null;
    target.tvTask = null;
    target.xRecyclerview = null;
    target.rlAdd = null;
    target.rlManageactiity = null;
    target.llBottom = null;
  }
}
