/*
 * Finds the six text views of a management row by id and stores them in the holder, then nulls
 * them on unbind, under ButterKnife's ViewBinder contract.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class ActivityManagementAdapter$ViewHolder$$ViewBinder<T extends ActivityManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every view is required, so a layout lacking any of these ids makes the finder throw with the
    // quoted field named in the message; castView narrows each view to TextView.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_list, "field 'tvList'");
    target.tvList = finder.castView(view, R.id.tv_list, "field 'tvList'");
    view = finder.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation'");
    target.tvEvaluation = finder.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_qunju, "field 'tvQunju'");
    target.tvQunju = finder.castView(view, R.id.tv_qunju, "field 'tvQunju'");
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
  }

  @Override public void unbind(T target) {
    // Clearing all six fields releases the holder's view references after unbinding.
    target.name = null;
    target.tvList = null;
    target.tvEvaluation = null;
    target.tvQunju = null;
    target.tvModify = null;
    target.tvDown = null;
  }
}
