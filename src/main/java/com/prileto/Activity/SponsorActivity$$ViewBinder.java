/*
 * Connects the fifteen views of the sponsorship detail screen to the fields of a SponsorActivity,
 * and releases them afterwards. bind pairs each resource id with one field, finding the view in
 * the source and casting it to the field's declared type. unbind sets every one of those fields
 * back to null. The activity then holds no view references after unbinding.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SponsorActivity$$ViewBinder<T extends SponsorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The type for each castView call is inferred from the field it is assigned to. A layout view
   * whose class does not match the field therefore fails here, with the field name in the message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow and the title views come from a shared title bar. The activity changes the
    // visibility of tvTitletwo and imgTitleright.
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
    // img_head must be a Fresco SimpleDraweeView, because the activity loads the brand logo into
    // it from a URI.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // imgCall opens the phone call dialog and btnMessage opens chat. btnAgree is shown or hidden
    // from the loaded application data.
    view = finder.findRequiredView(source, R.id.img_call, "field 'imgCall'");
    target.imgCall = finder.castView(view, R.id.img_call, "field 'imgCall'");
    view = finder.findRequiredView(source, R.id.btn_message, "field 'btnMessage'");
    target.btnMessage = finder.castView(view, R.id.btn_message, "field 'btnMessage'");
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
  }

  /**
   * Clears the same fifteen fields that bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvTitletwo = null;
    target.tvTitleright = null;
    target.imgTitleright = null;
    target.imgHead = null;
    target.tvBrandName = null;
    target.tvTime = null;
    target.tvGoods = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgCall = null;
    target.btnMessage = null;
    target.btnAgree = null;
  }
}
