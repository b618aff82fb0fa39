/*
 * Connects the nine view fields of a ForThePaymentAdapter.ViewHolder to the views with matching
 * ids in an order row. bind and unbind cover the same nine fields, with one lookup and one null
 * assignment each.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ForThePaymentAdapter$ViewHolder$$ViewBinder<T extends ForThePaymentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView and then type-checked by castView. The quoted string
   * names the field in the error raised when the id is missing or the type differs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tribe_name, "field 'tvTribeName'");
    target.tvTribeName = (TextView) finder.castView(view, R.id.tv_tribe_name, "field 'tvTribeName'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = (TextView) finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = (SimpleDraweeView) finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = (TextView) finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_activity_money, "field 'tvActivityMoney'");
    target.tvActivityMoney = (TextView) finder.castView(view, R.id.tv_activity_money, "field 'tvActivityMoney'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = (TextView) finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = (TextView) finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views once they are no longer
   * shown.
   */
  @Override public void unbind(T target) {
    target.tvTribeName = null;
    target.tvNickName = null;
    target.myImageView = null;
    target.tvActivityName = null;
    target.tvActivityMoney = null;
    target.tvNum = null;
    target.tvPayMoney = null;
    target.tvCancel = null;
    target.tvComment = null;
  }
}
