/*
 * Connects SetLabelActivity's four view fields to the views found by id in source, and clears
 * those fields again on unbind.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

public class SetLabelActivity$$ViewBinder<T extends com.prileto.Activity.SetLabelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the field when the id is absent from
   * source. castView then casts the view to the field's declared type, so a layout whose view has
   * a different class fails here instead of at first use.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_edit, "field 'addEdit'");
    target.addEdit = finder.castView(view, R.id.add_edit, "field 'addEdit'");
    view = finder.findRequiredView(source, R.id.addtag_layout, "field 'addtagLayout'");
    target.addtagLayout = finder.castView(view, R.id.addtag_layout, "field 'addtagLayout'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    view = finder.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation'");
    target.tvPreservation = finder.castView(view, R.id.tv_preservation, "field 'tvPreservation'");
  }

  @Override public void unbind(T target) {
    target.addEdit = null;
    target.addtagLayout = null;
    target.tagLayout = null;
    target.tvPreservation = null;
  }
}
