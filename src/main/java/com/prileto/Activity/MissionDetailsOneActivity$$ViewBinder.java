/*
 * Binds the 24 views of MissionDetailsOneActivity's layout to the activity's fields, and clears
 * them again. bind looks up each id in the source through the ButterKnife finder and casts the
 * view to the field's type, one field at a time. unbind sets the same fields back to null. The two
 * methods must cover the same set of fields, and the activity's fields must stay reachable from
 * this package so they can be assigned here.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The type parameter lets this binder serve the activity or any subclass of it, since it only
 * writes fields declared on MissionDetailsOneActivity.
 */
public class MissionDetailsOneActivity$$ViewBinder<T extends com.prileto.Activity.MissionDetailsOneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a required view by id and casts it to the target field's type. The
   * quoted field name is only used in the error message when the id is missing from source or the
   * view has the wrong type. Binding stops at the first such view, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.tv_titleright, "field 'tvTitleright'");
    target.tvTitleright = finder.castView(view, R.id.tv_titleright, "field 'tvTitleright'");
    view = finder.findRequiredView(source, R.id.img_titleright, "field 'imgTitleright'");
    target.imgTitleright = finder.castView(view, R.id.img_titleright, "field 'imgTitleright'");
    view = finder.findRequiredView(source, R.id.tv_nature, "field 'tvNature'");
    target.tvNature = finder.castView(view, R.id.tv_nature, "field 'tvNature'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.img_call, "field 'imgCall'");
    target.imgCall = finder.castView(view, R.id.img_call, "field 'imgCall'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_names, "field 'tvNames'");
    target.tvNames = finder.castView(view, R.id.tv_names, "field 'tvNames'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_demand, "field 'tvDemand'");
    target.tvDemand = finder.castView(view, R.id.tv_demand, "field 'tvDemand'");
    view = finder.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack'");
    target.tvFeedBack = finder.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'");
    // xRecyclerview and listview, two fields further down, are both XRecyclerView instances. The
    // activity uses the first as the six-column applicant grid and the second as the comment list,
    // so swapping their ids swaps those roles.
    view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.ll_intentionbrand, "field 'llIntentionbrand'");
    target.llIntentionbrand = finder.castView(view, R.id.ll_intentionbrand, "field 'llIntentionbrand'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_getup, "field 'llGetup'");
    target.llGetup = finder.castView(view, R.id.ll_getup, "field 'llGetup'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    // slView is typed as ScrollView, so the layout's sl_view element must be a ScrollView or a
    // subclass of it for the cast to succeed.
    view = finder.findRequiredView(source, R.id.sl_view, "field 'slView'");
    target.slView = finder.castView(view, R.id.sl_view, "field 'slView'");
    view = finder.findRequiredView(source, R.id.ll_activity, "field 'llActivity'");
    target.llActivity = finder.castView(view, R.id.ll_activity, "field 'llActivity'");
  }

  /**
   * Clears every field set in bind so that the activity no longer holds its views after unbinding.
   * A field added to bind without a matching line here stays referenced.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvTitletwo = null;
    target.tvTitleright = null;
    target.imgTitleright = null;
    target.tvNature = null;
    target.tvNum = null;
    target.tvUserName = null;
    target.imgCall = null;
    target.tvTime = null;
    target.tvActivityName = null;
    target.imgHead = null;
    target.tvNames = null;
    target.tvIntroduce = null;
    target.tvDemand = null;
    target.tvFeedBack = null;
    target.xRecyclerview = null;
    target.llIntentionbrand = null;
    target.tvComment = null;
    target.listview = null;
    target.llGetup = null;
    target.llMessage = null;
    target.slView = null;
    target.llActivity = null;
  }
}
