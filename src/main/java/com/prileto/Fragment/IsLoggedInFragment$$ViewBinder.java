/*
 * Connects an IsLoggedInFragment to its inflated layout. bind looks up each view by resource id,
 * casts it to the type of the matching field and stores it on the target. It also routes clicks on
 * the five message rows to the target's onViewClicked. unbind reverses this by nulling every field
 * that bind assigned, so the fragment no longer holds those views. The fields it writes are
 * package-private in the fragment, so this class must stay in the same package.
 */
package com.prileto.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * ButterKnife finds this binder by adding $$ViewBinder to the target's class name, so one class
 * cannot be renamed without the other. The bound type parameter lets bind and unbind write the
 * fragment's fields directly without casts.
 */
public class IsLoggedInFragment$$ViewBinder<T extends IsLoggedInFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that the Finder searches. Each field is bound in two steps.
   * findRequiredView throws if the id is absent from source. castView throws if the view found is
   * not of the field's type. Both error messages quote the description string, so a layout change
   * that drops or retypes one of these ids stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup. Only the flMsg lookups use it again after
    // the cast, to attach a listener.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    // castView's result type is inferred from the assigned field, here SimpleDraweeView, so no
    // explicit cast is written.
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    view = finder.findRequiredView(source, R.id.tv_own_tribe, "field 'tvOwnTribe'");
    target.tvOwnTribe = finder.castView(view, R.id.tv_own_tribe, "field 'tvOwnTribe'");
    view = finder.findRequiredView(source, R.id.tv_nothing, "field 'tvNothing'");
    target.tvNothing = finder.castView(view, R.id.tv_nothing, "field 'tvNothing'");
    // The check is against the custom FlowLayout class, so the layout must declare that class for
    // tag_layout, not a plain ViewGroup.
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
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
    view = finder.findRequiredView(source, R.id.ll_is_login, "field 'llIsLogin'");
    target.llIsLogin = finder.castView(view, R.id.ll_is_login, "field 'llIsLogin'");
    view = finder.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin'");
    target.llNoLogin = finder.castView(view, R.id.ll_no_login, "field 'llNoLogin'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_await_comment_order, "field 'tvAwaitCommentOrder'");
    target.tvAwaitCommentOrder = finder.castView(view, R.id.tv_await_comment_order, "field 'tvAwaitCommentOrder'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_finish_order, "field 'tvFinishOrder'");
    target.tvFinishOrder = finder.castView(view, R.id.tv_finish_order, "field 'tvFinishOrder'");
    view = finder.findRequiredView(source, R.id.ll_has_been_completed, "field 'llHasBeenCompleted'");
    target.llHasBeenCompleted = finder.castView(view, R.id.ll_has_been_completed, "field 'llHasBeenCompleted'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.ll_join_the_organization, "field 'llJoinTheOrganization'");
    target.llJoinTheOrganization = finder.castView(view, R.id.ll_join_the_organization, "field 'llJoinTheOrganization'");
    view = finder.findRequiredView(source, R.id.ll_attention_to_the_organization, "field 'llAttentionToTheOrganization'");
    target.llAttentionToTheOrganization = finder.castView(view, R.id.ll_attention_to_the_organization, "field 'llAttentionToTheOrganization'");
    view = finder.findRequiredView(source, R.id.ll_friend, "field 'llFriend'");
    target.llFriend = finder.castView(view, R.id.ll_friend, "field 'llFriend'");
    view = finder.findRequiredView(source, R.id.ll_messsage, "field 'llMesssage'");
    target.llMesssage = finder.castView(view, R.id.ll_messsage, "field 'llMesssage'");
    view = finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
    target.llSet = finder.castView(view, R.id.ll_set, "field 'llSet'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The id svMyOne does not follow the field's name. The description names the field, so a
    // failure message points at pullToRefreshScrollView rather than the id.
    view = finder.findRequiredView(source, R.id.svMyOne, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = finder.castView(view, R.id.svMyOne, "field 'pullToRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.tvMsg1, "field 'tvMsg1'");
    target.tvMsg1 = finder.castView(view, R.id.tvMsg1, "field 'tvMsg1'");
    // The description mentions both the field and onViewClicked, because this one view serves both
    // purposes. A missing flMsg1 is reported against both.
    view = finder.findRequiredView(source, R.id.flMsg1, "field 'flMsg1' and method 'onViewClicked'");
    target.flMsg1 = finder.castView(view, R.id.flMsg1, "field 'flMsg1'");
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable runs on the
    // main thread. A quick double tap on a row therefore opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the clicked view. onViewClicked switches on its id, which lets all five rows share
      // one handler. target is captured as final, so the listener keeps the fragment reachable for
      // as long as the view keeps the listener.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMsg2, "field 'tvMsg2'");
    target.tvMsg2 = finder.castView(view, R.id.tvMsg2, "field 'tvMsg2'");
    // Same pattern as flMsg1: bind the field, then reuse the same local view to attach the click
    // listener.
    view = finder.findRequiredView(source, R.id.flMsg2, "field 'flMsg2' and method 'onViewClicked'");
    target.flMsg2 = finder.castView(view, R.id.flMsg2, "field 'flMsg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMsg3, "field 'tvMsg3'");
    target.tvMsg3 = finder.castView(view, R.id.tvMsg3, "field 'tvMsg3'");
    view = finder.findRequiredView(source, R.id.flMsg3, "field 'flMsg3' and method 'onViewClicked'");
    target.flMsg3 = finder.castView(view, R.id.flMsg3, "field 'flMsg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMsg4, "field 'tvMsg4'");
    target.tvMsg4 = finder.castView(view, R.id.tvMsg4, "field 'tvMsg4'");
    view = finder.findRequiredView(source, R.id.flMsg4, "field 'flMsg4' and method 'onViewClicked'");
    target.flMsg4 = finder.castView(view, R.id.flMsg4, "field 'flMsg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMsg5, "field 'tvMsg5'");
    target.tvMsg5 = finder.castView(view, R.id.tvMsg5, "field 'tvMsg5'");
    // flMsg5 is the last view bound. Like the other four rows, its listener is set here and never
    // cleared by unbind.
    view = finder.findRequiredView(source, R.id.flMsg5, "field 'flMsg5' and method 'onViewClicked'");
    target.flMsg5 = finder.castView(view, R.id.flMsg5, "field 'flMsg5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the fields in the same order bind set them. The click listeners attached in bind are not
   * removed; they stay on the views and still refer to the target.
   */
  @Override public void unbind(T target) {
    // After this runs, any fragment code that touches a bound field gets a NullPointerException,
    // so such code must not run once the target is unbound.
    target.myImageView = null;
    target.tvName = null;
    target.tvPraise = null;
    target.llPersonal = null;
    target.tvOwnTribe = null;
    target.tvNothing = null;
    target.tagLayout = null;
    target.tcApplyCount = null;
    target.tvValidCount = null;
    target.tvActivityCount = null;
    target.tvCancelActivityCount = null;
    target.tvGroupCount = null;
    target.tvOrderCount = null;
    target.tvGoodComment = null;
    target.tvOrdinaryComment = null;
    target.tvBadComment = null;
    target.llIsLogin = null;
    target.llNoLogin = null;
    target.tvAll = null;
    target.tvAwaitCommentOrder = null;
    target.llEvaluate = null;
    target.tvFinishOrder = null;
    target.llHasBeenCompleted = null;
    target.llShare = null;
    target.llJoinTheOrganization = null;
    target.llAttentionToTheOrganization = null;
    target.llFriend = null;
    target.llMesssage = null;
    target.llSet = null;
    target.tvNum = null;
    target.pullToRefreshScrollView = null;
    target.tvMsg1 = null;
    target.flMsg1 = null;
    target.tvMsg2 = null;
    target.flMsg2 = null;
    target.tvMsg3 = null;
    target.flMsg3 = null;
    target.tvMsg4 = null;
    target.flMsg4 = null;
    target.tvMsg5 = null;
    target.flMsg5 = null;
  }
}
