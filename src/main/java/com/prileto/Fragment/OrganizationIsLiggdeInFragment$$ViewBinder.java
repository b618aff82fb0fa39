/*
 * Connects the fragment's view fields to the views of its inflated layout and later releases them.
 * bind looks up each layout id in source through the finder, casts the view to the type of the
 * matching field and stores it on target; unbind sets the same fields back to null. bind must run
 * after the layout exists and before the fragment touches any of these fields, and unbind ends
 * that period, so a field read after unbind is null.
 */
package com.prileto.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

/**
 * Typed on the fragment class so each assignment below can reach its package-private view fields
 * directly; every id and field here must match one declared with Bind on the fragment.
 */
public class OrganizationIsLiggdeInFragment$$ViewBinder<T extends com.prileto.Fragment.OrganizationIsLiggdeInFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup-then-cast pair per field, reusing the single view local; the pairs are
   * independent, so adding a field means adding one pair here and one null assignment in unbind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null, and the
    // quoted text names the field in that failure, so every id listed here must exist in the one
    // layout, covering both the logged-out and the details panels.
    view = finder.findRequiredView(source, R.id.iv_not_loging, "field 'ivNotLoging'");
    // castView converts the found view to the declared field type, here ImageView; a view of
    // another class under this id makes binding fail at this point rather than later at first use.
    target.ivNotLoging = finder.castView(view, R.id.iv_not_loging, "field 'ivNotLoging'");
    view = finder.findRequiredView(source, R.id.tv_do_not_create, "field 'tvDoNotCreate'");
    target.tvDoNotCreate = finder.castView(view, R.id.tv_do_not_create, "field 'tvDoNotCreate'");
    view = finder.findRequiredView(source, R.id.ll_not_loging, "field 'llNotLoging'");
    target.llNotLoging = finder.castView(view, R.id.ll_not_loging, "field 'llNotLoging'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    // myImageView is declared as a SimpleDraweeView, so the view with this id must be that class
    // or a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_passed, "field 'tvPassed'");
    target.tvPassed = finder.castView(view, R.id.tv_passed, "field 'tvPassed'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.tv_own, "field 'tvOwn'");
    target.tvOwn = finder.castView(view, R.id.tv_own, "field 'tvOwn'");
    view = finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'");
    target.tvCtime = finder.castView(view, R.id.tv_ctime, "field 'tvCtime'");
    view = finder.findRequiredView(source, R.id.tv_user_data, "field 'tvUserData'");
    target.tvUserData = finder.castView(view, R.id.tv_user_data, "field 'tvUserData'");
    view = finder.findRequiredView(source, R.id.tv_hz, "field 'tvHz'");
    target.tvHz = finder.castView(view, R.id.tv_hz, "field 'tvHz'");
    view = finder.findRequiredView(source, R.id.tv_brand_data, "field 'tvBrandData'");
    target.tvBrandData = finder.castView(view, R.id.tv_brand_data, "field 'tvBrandData'");
    view = finder.findRequiredView(source, R.id.tv_activity_count, "field 'tvActivityCount'");
    target.tvActivityCount = finder.castView(view, R.id.tv_activity_count, "field 'tvActivityCount'");
    view = finder.findRequiredView(source, R.id.ll_for_the_pay, "field 'llForThePay'");
    target.llForThePay = finder.castView(view, R.id.ll_for_the_pay, "field 'llForThePay'");
    view = finder.findRequiredView(source, R.id.tv_group_count, "field 'tvGroupCount'");
    target.tvGroupCount = finder.castView(view, R.id.tv_group_count, "field 'tvGroupCount'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.ll_has_been_completed, "field 'llHasBeenCompleted'");
    target.llHasBeenCompleted = finder.castView(view, R.id.ll_has_been_completed, "field 'llHasBeenCompleted'");
    view = finder.findRequiredView(source, R.id.tv_good_comment, "field 'tvGoodComment'");
    target.tvGoodComment = finder.castView(view, R.id.tv_good_comment, "field 'tvGoodComment'");
    view = finder.findRequiredView(source, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'");
    target.tvOrdinaryComment = finder.castView(view, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'");
    view = finder.findRequiredView(source, R.id.tv_bad_comment, "field 'tvBadComment'");
    target.tvBadComment = finder.castView(view, R.id.tv_bad_comment, "field 'tvBadComment'");
    // llIsLogin and llNotLoging are the two panels the fragment swaps by visibility; both are
    // bound unconditionally, whichever of them is showing.
    view = finder.findRequiredView(source, R.id.ll_is_login, "field 'llIsLogin'");
    target.llIsLogin = finder.castView(view, R.id.ll_is_login, "field 'llIsLogin'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.ll_management_to_share, "field 'llManagementToShare'");
    target.llManagementToShare = finder.castView(view, R.id.ll_management_to_share, "field 'llManagementToShare'");
    view = finder.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage'");
    target.llHomePage = finder.castView(view, R.id.ll_home_page, "field 'llHomePage'");
    view = finder.findRequiredView(source, R.id.ll_member, "field 'llMember'");
    target.llMember = finder.castView(view, R.id.ll_member, "field 'llMember'");
    view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans'");
    target.llFans = finder.castView(view, R.id.ll_fans, "field 'llFans'");
    view = finder.findRequiredView(source, R.id.ll_sponsored, "field 'llSponsored'");
    target.llSponsored = finder.castView(view, R.id.ll_sponsored, "field 'llSponsored'");
    view = finder.findRequiredView(source, R.id.ll_tasks, "field 'llTasks'");
    target.llTasks = finder.castView(view, R.id.ll_tasks, "field 'llTasks'");
    view = finder.findRequiredView(source, R.id.ll_active_plate_management, "field 'llActivePlateManagement'");
    target.llActivePlateManagement = finder.castView(view, R.id.ll_active_plate_management, "field 'llActivePlateManagement'");
    view = finder.findRequiredView(source, R.id.ll_groups_activity, "field 'llGroupsActivity'");
    target.llGroupsActivity = finder.castView(view, R.id.ll_groups_activity, "field 'llGroupsActivity'");
    view = finder.findRequiredView(source, R.id.tv_create_a_group, "field 'tvCreateAGroup'");
    target.tvCreateAGroup = finder.castView(view, R.id.tv_create_a_group, "field 'tvCreateAGroup'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // This id is written in camel case, unlike the others, and the lookup must use it exactly as
    // the layout declares it.
    view = finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tvMsg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.ll_messsage, "field 'llMesssage'");
    target.llMesssage = finder.castView(view, R.id.ll_messsage, "field 'llMesssage'");
    // Field name and id differ here: the view with id svMyTwo is stored as
    // pullToRefreshScrollView, and the quoted description uses the field name.
    view = finder.findRequiredView(source, R.id.svMyTwo, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = finder.castView(view, R.id.svMyTwo, "field 'pullToRefreshScrollView'");
  }

  @Override
  public void unbind(T target) {
    target.ivNotLoging = null;
    target.tvDoNotCreate = null;
    target.llNotLoging = null;
    target.ivLeft = null;
    target.myImageView = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPraise = null;
    target.tvPassed = null;
    target.ivRight = null;
    target.llLogin = null;
    target.tvOwn = null;
    target.tvCtime = null;
    target.tvUserData = null;
    target.tvHz = null;
    target.tvBrandData = null;
    target.tvActivityCount = null;
    target.llForThePay = null;
    target.tvGroupCount = null;
    target.llEvaluate = null;
    target.tvOrderCount = null;
    target.llHasBeenCompleted = null;
    target.tvGoodComment = null;
    target.tvOrdinaryComment = null;
    target.tvBadComment = null;
    target.llIsLogin = null;
    target.llOne = null;
    target.llManagementToShare = null;
    target.llHomePage = null;
    target.llMember = null;
    target.llFans = null;
    target.llSponsored = null;
    target.llTasks = null;
    target.llActivePlateManagement = null;
    target.llGroupsActivity = null;
    target.tvCreateAGroup = null;
    target.tvNum = null;
    target.tvMsg = null;
    target.llMesssage = null;
    // Last of forty fields; the names here match the forty assignments in bind one for one.
    target.pullToRefreshScrollView = null;
  }
}
