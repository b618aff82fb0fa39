/*
 * Connects the comments screen's views to fields of the target activity. bind looks up each of the
 * eight ids as a required view in source, casts it to the field's declared type and stores it, so
 * a missing id or a view of the wrong type fails at bind time and not later in the activity.
 * unbind sets the same eight fields back to null.
 */
package com.prileto.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ActivityCommentsActivity$$ViewBinder<T extends com.prileto.Activity.ActivityCommentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises when the view is absent or
    // cannot be cast.
    view = finder.findRequiredView(source, R.id.button1, "field 'button1'");
    target.button1 = (RadioButton) finder.castView(view, R.id.button1, "field 'button1'");
    view = finder.findRequiredView(source, R.id.button2, "field 'button2'");
    target.button2 = (RadioButton) finder.castView(view, R.id.button2, "field 'button2'");
    view = finder.findRequiredView(source, R.id.button3, "field 'button3'");
    target.button3 = (RadioButton) finder.castView(view, R.id.button3, "field 'button3'");
    view = finder.findRequiredView(source, R.id.button4, "field 'button4'");
    target.button4 = (RadioButton) finder.castView(view, R.id.button4, "field 'button4'");
    view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    target.segmented = (SegmentedGroup) finder.castView(view, R.id.segmented, "field 'segmented'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views, so any later use of them
    // finds null.
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.segmented = null;
    target.xRecyclerview = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
