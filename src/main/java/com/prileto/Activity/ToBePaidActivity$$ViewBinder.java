/*
 * Looks up each of the order screen's twelve views by resource id in the given source and stores
 * it, cast to its widget type, in the matching package-visible field of a ToBePaidActivity; unbind
 * clears those same fields. The field names in bind and unbind mirror the @Bind annotations on the
 * activity, so a view added there needs a matching pair of lines in both methods.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ToBePaidActivity$$ViewBinder<T extends ToBePaidActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * With ButterKnife's Finder, findRequiredView throws when the id is absent from source, and
   * castView throws when the view is not of the field's type; the quoted "field '...'" text names
   * the field in that error message. The single local view is reused for each lookup before its
   * cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_img_url, "field 'activityImgUrl'");
    target.activityImgUrl = (SimpleDraweeView) finder.castView(view, R.id.activity_img_url, "field 'activityImgUrl'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = (TextView) finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_activity_money, "field 'tvActivityMoney'");
    target.tvActivityMoney = (TextView) finder.castView(view, R.id.tv_activity_money, "field 'tvActivityMoney'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = (NoScrollListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = (TextView) finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'");
    target.tvCtime = (TextView) finder.castView(view, R.id.tv_ctime, "field 'tvCtime'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = (TextView) finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2'");
    target.llBtn2 = (LinearLayout) finder.castView(view, R.id.ll_btn2, "field 'llBtn2'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.ll_qunliao, "field 'llQunliao'");
    target.llQunliao = (LinearLayout) finder.castView(view, R.id.ll_qunliao, "field 'llQunliao'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = (LinearLayout) finder.castView(view, R.id.ll_phone, "field 'llPhone'");
  }

  /**
   * Sets every field bound above to null, in the same order, so the activity no longer holds the
   * view hierarchy once it is unbound.
   */
  @Override public void unbind(T target) {
    target.activityImgUrl = null;
    target.tvActivityName = null;
    target.tvActivityMoney = null;
    target.lvData = null;
    target.tvOrderNo = null;
    target.tvCtime = null;
    target.tvPayMoney = null;
    target.tvTitle = null;
    target.llBtn2 = null;
    target.tvCancel = null;
    target.llQunliao = null;
    target.llPhone = null;
  }
}
