/*
 * Connects an OrganizationHomePageActivity to the views of its inflated layout and lets go of them
 * again. bind walks a fixed list of resource ids and asks the ButterKnife Finder for each view in
 * source. It casts each view to the type of the matching field and stores it on the target. unbind
 * sets the same fields back to null. Both methods cover the same list of fields, so a field added
 * to or removed from the activity's @Bind set has to change in both, and the ids here must match
 * those annotations.
 */
package com.prileto.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollGridView;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter is bounded by the activity class, so the same binder can fill the fields of a
 * subclass. The fields must not be private, because this class in the same package writes them
 * directly.
 */
public class OrganizationHomePageActivity$$ViewBinder<T extends com.prileto.Activity.OrganizationHomePageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order. findRequiredView fails with an exception naming the field
   * when the id is absent from source, and castView fails the same way when the view has another
   * type. So one bad id stops binding and leaves every later field unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; only the cast result is kept on the
    // target.
    View view;
    // rlMore is later used by the activity as the anchor its popup menu drops down from.
    view = (View) finder.findRequiredView(source, R.id.rl_more, "field 'rlMore'");
    target.rlMore = (RelativeLayout) finder.castView(view, R.id.rl_more, "field 'rlMore'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    // img_head must be a SimpleDraweeView in the layout, since the activity loads the organization
    // logo into it by URI; a plain ImageView with this id would fail the cast.
    view = (View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (SimpleDraweeView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = (View) finder.findRequiredView(source, R.id.tv_care, "field 'tvCare'");
    target.tvCare = (TextView) finder.castView(view, R.id.tv_care, "field 'tvCare'");
    // The tag area is cast to the project's FlowLayout, so the layout has to declare that exact
    // class and not a generic ViewGroup.
    view = (View) finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = (FlowLayout) finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_idea, "field 'tvIdea'");
    target.tvIdea = (TextView) finder.castView(view, R.id.tv_idea, "field 'tvIdea'");
    view = (View) finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = (LinearLayout) finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    view = (View) finder.findRequiredView(source, R.id.ll_rule, "field 'llRule'");
    target.llRule = (LinearLayout) finder.castView(view, R.id.ll_rule, "field 'llRule'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_data, "field 'tvUserData'");
    target.tvUserData = (TextView) finder.castView(view, R.id.tv_user_data, "field 'tvUserData'");
    view = (View) finder.findRequiredView(source, R.id.tv_hz, "field 'tvHz'");
    target.tvHz = (TextView) finder.castView(view, R.id.tv_hz, "field 'tvHz'");
    view = (View) finder.findRequiredView(source, R.id.tv_brand_data, "field 'tvBrandData'");
    target.tvBrandData = (TextView) finder.castView(view, R.id.tv_brand_data, "field 'tvBrandData'");
    view = (View) finder.findRequiredView(source, R.id.tv_activity_count, "field 'tvActivityCount'");
    target.tvActivityCount = (TextView) finder.castView(view, R.id.tv_activity_count, "field 'tvActivityCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_group_count, "field 'tvGroupCount'");
    target.tvGroupCount = (TextView) finder.castView(view, R.id.tv_group_count, "field 'tvGroupCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = (TextView) finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_good_comment, "field 'tvGoodComment'");
    target.tvGoodComment = (TextView) finder.castView(view, R.id.tv_good_comment, "field 'tvGoodComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'");
    target.tvOrdinaryComment = (TextView) finder.castView(view, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_bad_comment, "field 'tvBadComment'");
    target.tvBadComment = (TextView) finder.castView(view, R.id.tv_bad_comment, "field 'tvBadComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_allactivity, "field 'tvAllactivity'");
    target.tvAllactivity = (TextView) finder.castView(view, R.id.tv_allactivity, "field 'tvAllactivity'");
    view = (View) finder.findRequiredView(source, R.id.iv_add_activity, "field 'ivAddActivity'");
    target.ivAddActivity = (ImageView) finder.castView(view, R.id.iv_add_activity, "field 'ivAddActivity'");
    view = (View) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = (TextView) finder.castView(view, R.id.tv_share, "field 'tvShare'");
    // The list and grid below are cast to the project's NoScrollListView and NoScrollGridView; the
    // activity puts its activity list and its report grid in them.
    view = (View) finder.findRequiredView(source, R.id.no_listview, "field 'noListview'");
    target.noListview = (NoScrollListView) finder.castView(view, R.id.no_listview, "field 'noListview'");
    view = (View) finder.findRequiredView(source, R.id.no_gridview, "field 'noGridview'");
    target.noGridview = (NoScrollGridView) finder.castView(view, R.id.no_gridview, "field 'noGridview'");
    view = (View) finder.findRequiredView(source, R.id.tv_previous_page, "field 'tvPreviousPage'");
    target.tvPreviousPage = (TextView) finder.castView(view, R.id.tv_previous_page, "field 'tvPreviousPage'");
    view = (View) finder.findRequiredView(source, R.id.tv_current_page, "field 'tvCurrentPage'");
    target.tvCurrentPage = (TextView) finder.castView(view, R.id.tv_current_page, "field 'tvCurrentPage'");
    view = (View) finder.findRequiredView(source, R.id.tv_max_page, "field 'tvMaxPage'");
    target.tvMaxPage = (TextView) finder.castView(view, R.id.tv_max_page, "field 'tvMaxPage'");
    view = (View) finder.findRequiredView(source, R.id.tv_next_page, "field 'tvNextPage'");
    target.tvNextPage = (TextView) finder.castView(view, R.id.tv_next_page, "field 'tvNextPage'");
    view = (View) finder.findRequiredView(source, R.id.ll_is_checkin, "field 'llIsCheckin'");
    target.llIsCheckin = (LinearLayout) finder.castView(view, R.id.ll_is_checkin, "field 'llIsCheckin'");
    // sv_data is the scroll container the activity scrolls to a small offset when it starts.
    view = (View) finder.findRequiredView(source, R.id.sv_data, "field 'svData'");
    target.svData = (NestedScrollView) finder.castView(view, R.id.sv_data, "field 'svData'");
    view = (View) finder.findRequiredView(source, R.id.tv_is_checkin, "field 'tvIsCheckin'");
    target.tvIsCheckin = (TextView) finder.castView(view, R.id.tv_is_checkin, "field 'tvIsCheckin'");
    view = (View) finder.findRequiredView(source, R.id.rl_report, "field 'rlReport'");
    target.rlReport = (RelativeLayout) finder.castView(view, R.id.rl_report, "field 'rlReport'");
    view = (View) finder.findRequiredView(source, R.id.ll_hong, "field 'llHong'");
    target.llHong = (LinearLayout) finder.castView(view, R.id.ll_hong, "field 'llHong'");
    view = (View) finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.llMessage = (LinearLayout) finder.castView(view, R.id.ll_message, "field 'llMessage'");
    view = (View) finder.findRequiredView(source, R.id.ll_manage, "field 'llManage'");
    target.llManage = (LinearLayout) finder.castView(view, R.id.ll_manage, "field 'llManage'");
    // tab_layout is bound as a LinearLayout, and the activity fetches it again by id to attach a
    // BottomSheetBehavior, so it must stay a view whose layout params carry that behavior.
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (LinearLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    // fab is the last field bound. The activity looks the same view up again with findViewById and
    // keeps that second reference in its own FAB field, which this binder never touches.
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
  }

  /**
   * Drops every view reference that bind stored, in the same order, so the activity no longer
   * holds its view tree. Any code reading these fields after this call gets null.
   */
  @Override
  public void unbind(T target) {
    target.rlMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvAdd = null;
    target.tvCare = null;
    target.tagLayout = null;
    target.tvIdea = null;
    target.llIntroduce = null;
    target.llRule = null;
    target.tvTime = null;
    target.tvUserData = null;
    target.tvHz = null;
    target.tvBrandData = null;
    target.tvActivityCount = null;
    target.tvGroupCount = null;
    target.tvOrderCount = null;
    target.tvGoodComment = null;
    target.tvOrdinaryComment = null;
    target.tvBadComment = null;
    target.tvAllactivity = null;
    target.ivAddActivity = null;
    target.tvShare = null;
    target.noListview = null;
    target.noGridview = null;
    target.tvPreviousPage = null;
    target.tvCurrentPage = null;
    target.tvMaxPage = null;
    target.tvNextPage = null;
    target.llIsCheckin = null;
    target.svData = null;
    target.tvIsCheckin = null;
    target.rlReport = null;
    target.llHong = null;
    target.llMessage = null;
    target.llManage = null;
    target.tabLayout = null;
    target.fab = null;
  }
}
