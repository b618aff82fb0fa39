/*
 * Binds the login screen's views into a LoginActivity instance. bind looks up each required view
 * by its resource id in the given source, casts it and stores it in the matching target field.
 * unbind sets those same ten fields back to null. bind must run before the activity reads any of
 * these fields.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;

public class LoginActivity$$ViewBinder<T extends com.prileto.Activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when an id is absent, and castView
   * throws when the view is not of the field's type, so binding stops at the first bad id and
   * fields bound before it keep their views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = (View) finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = (TextView) finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = (View) finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget'");
    target.tvForget = (TextView) finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.et_passworld, "field 'etPassworld'");
    target.etPassworld = (EditText) finder.castView(view, R.id.et_passworld, "field 'etPassworld'");
    view = (View) finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tv_error, "field 'tvError'");
    view = (View) finder.findRequiredView(source, R.id.ll_qq, "field 'llQq'");
    target.llQq = (LinearLayout) finder.castView(view, R.id.ll_qq, "field 'llQq'");
    view = (View) finder.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo'");
    target.llWeibo = (LinearLayout) finder.castView(view, R.id.ll_weibo, "field 'llWeibo'");
    view = (View) finder.findRequiredView(source, R.id.ll_weixn, "field 'llWeixn'");
    target.llWeixn = (LinearLayout) finder.castView(view, R.id.ll_weixn, "field 'llWeixn'");
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
  }

  /**
   * Clears exactly the fields that bind assigned, so any code in the activity that reads them
   * afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.tvConfirm = null;
    target.tvRegister = null;
    target.tvForget = null;
    target.etPhone = null;
    target.etPassworld = null;
    target.tvError = null;
    target.llQq = null;
    target.llWeibo = null;
    target.llWeixn = null;
    target.btnBack = null;
  }
}
