/*
 * Connects the personal-homepage layout's sixteen views to the activity's fields and clears them
 * again on unbind. Each one is located by resource id within the source through the ButterKnife
 * finder, then cast to the declared type of its field. For example, the tag area is cast to
 * FlowLayout, and every other view except the image view is cast to a text view. bind has to
 * finish before initData or any click handler touches these fields, because they start out null.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalHomepageActivity$$ViewBinder<T extends PersonalHomepageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up as required, so a layout without any of these ids fails during
   * binding. No field is left silently null. The quoted string only labels the field in that
   * failure's message, and the lookups are independent of each other's order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    view = finder.findRequiredView(source, R.id.tv_own_tribe, "field 'tvOwnTribe'");
    target.tvOwnTribe = finder.castView(view, R.id.tv_own_tribe, "field 'tvOwnTribe'");
    view = finder.findRequiredView(source, R.id.tv_add_tribe, "field 'tvAddTribe'");
    target.tvAddTribe = finder.castView(view, R.id.tv_add_tribe, "field 'tvAddTribe'");
    // The field is spelled tcApplyCount even though the other count fields start with tv. Its id
    // and its field must stay paired as written, or the activity's reference breaks.
    view = finder.findRequiredView(source, R.id.tc_apply_count, "field 'tcApplyCount'");
    target.tcApplyCount = finder.castView(view, R.id.tc_apply_count, "field 'tcApplyCount'");
    view = finder.findRequiredView(source, R.id.tv_valid_count, "field 'tvValidCount'");
    target.tvValidCount = finder.castView(view, R.id.tv_valid_count, "field 'tvValidCount'");
    view = finder.findRequiredView(source, R.id.tv_activity_count, "field 'tvActivityCount'");
    target.tvActivityCount = finder.castView(view, R.id.tv_activity_count, "field 'tvActivityCount'");
    view = finder.findRequiredView(source, R.id.tv_cancel_activity_count, "field 'tvCancelActivityCount'");
    target.tvCancelActivityCount = finder.castView(view, R.id.tv_cancel_activity_count, "field 'tvCancelActivityCount'");
    view = finder.findRequiredView(source, R.id.tv_group_count, "field 'tvGroupCount'");
    target.tvGroupCount = finder.castView(view, R.id.tv_group_count, "field 'tvGroupCount'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_good_comment, "field 'tvGoodComment'");
    target.tvGoodComment = finder.castView(view, R.id.tv_good_comment, "field 'tvGoodComment'");
    view = finder.findRequiredView(source, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'");
    target.tvOrdinaryComment = finder.castView(view, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'");
    view = finder.findRequiredView(source, R.id.tv_bad_comment, "field 'tvBadComment'");
    target.tvBadComment = finder.castView(view, R.id.tv_bad_comment, "field 'tvBadComment'");
    view = finder.findRequiredView(source, R.id.tv_chat, "field 'tvChat'");
    target.tvChat = finder.castView(view, R.id.tv_chat, "field 'tvChat'");
  }

  /**
   * Clears the same sixteen fields that bind set, so the activity no longer holds any view after
   * unbinding. Running it before bind only assigns nulls and fails nothing.
   */
  @Override public void unbind(T target) {
    target.myImageView = null;
    target.tvName = null;
    target.tvPraise = null;
    target.tagLayout = null;
    target.tvOwnTribe = null;
    target.tvAddTribe = null;
    target.tcApplyCount = null;
    target.tvValidCount = null;
    target.tvActivityCount = null;
    target.tvCancelActivityCount = null;
    target.tvGroupCount = null;
    target.tvOrderCount = null;
    target.tvGoodComment = null;
    target.tvOrdinaryComment = null;
    target.tvBadComment = null;
    target.tvChat = null;
  }
}
