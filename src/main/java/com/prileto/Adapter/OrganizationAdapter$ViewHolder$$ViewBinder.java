/*
 * Binds the eleven views of an organization list row into the OrganizationAdapter.ViewHolder
 * fields, and later clears them. bind looks up each id through the Finder against the source view,
 * then casts the view to the field's declared type. unbind drops every reference, so the holder no
 * longer keeps the row's views alive.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrganizationAdapter$ViewHolder$$ViewBinder<T extends OrganizationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an error naming the quoted field when an id is absent from the row
   * layout. castView throws when the found view is not of the field's type. So a layout change
   * that drops or retypes any one of these ids stops binding of the whole row.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; a found view is kept only once it is cast
    // into its holder field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = (FlowLayout) finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = (LinearLayout) finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = (LinearLayout) finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = (LinearLayout) finder.castView(view, R.id.rl_item, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (SimpleDraweeView) finder.castView(view, R.id.img_head, "field 'imgHead'");
  }

  /**
   * Sets to null the same eleven fields that bind filled; the views themselves are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tagLayout = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvNumber = null;
    target.tvUserName = null;
    target.llBottom = null;
    target.rlItem = null;
    target.imgHead = null;
  }
}
