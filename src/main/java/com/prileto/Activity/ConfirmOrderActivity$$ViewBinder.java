/*
 * Connects the view fields of ConfirmOrderActivity to its layout. bind looks up each of seventeen
 * ids in source through the Finder, checks that the view has the field's type, and stores it in
 * the matching field of target. unbind sets the same seventeen fields back to null. The fields are
 * assigned directly, so in the activity they must stay non-private and in this package.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound on T lets one binder serve ConfirmOrderActivity or any subclass, since every field it
 * touches is declared there.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends com.prileto.Activity.ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each value is cast and stored before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails with an error naming the field given in the third argument when
    // source has no view with this id. castView also names the field if the type is wrong. So a
    // layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = (TextView) finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.tv_titleright, "field 'tvTitleright'");
    target.tvTitleright = (TextView) finder.castView(view, R.id.tv_titleright, "field 'tvTitleright'");
    view = finder.findRequiredView(source, R.id.img_titleright, "field 'imgTitleright'");
    target.imgTitleright = (ImageView) finder.castView(view, R.id.img_titleright, "field 'imgTitleright'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    // The layout must put a SimpleDraweeView under img_head; a plain ImageView with this id fails
    // the cast.
    target.imgHead = (SimpleDraweeView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_moneytop, "field 'tvMoneytop'");
    target.tvMoneytop = (TextView) finder.castView(view, R.id.tv_moneytop, "field 'tvMoneytop'");
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = (LinearLayout) finder.castView(view, R.id.ll_head, "field 'llHead'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    // The view under listview must be a NoScrollListView to match the field declared in the
    // activity.
    target.listview = (NoScrollListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = (Button) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = (Button) finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.btn_detele, "field 'btnDetele'");
    target.btnDetele = (Button) finder.castView(view, R.id.btn_detele, "field 'btnDetele'");
    view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose'");
    target.llChoose = (LinearLayout) finder.castView(view, R.id.ll_choose, "field 'llChoose'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  /**
   * Drops all seventeen references so the activity no longer holds its old views; any field read
   * after this returns null.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvTitletwo = null;
    target.tvTitleright = null;
    target.imgTitleright = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvMoneytop = null;
    target.llHead = null;
    target.listview = null;
    target.btnAdd = null;
    target.btnChoose = null;
    target.btnDetele = null;
    target.llChoose = null;
    target.scrollView = null;
    target.tvMoney = null;
    target.rlBottom = null;
  }
}
