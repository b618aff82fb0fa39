/*
 * Wires each view field of the sponsor application screen to its view in the inflated layout, and
 * clears those references again. The bind method looks up every field's view by resource id, casts
 * it to the field's declared type and stores it on the target activity. The unbind method sets the
 * same fields back to null. The description strings passed with each lookup only name the field
 * for error messages. Bind must run after the activity's layout has been set, because every lookup
 * is required and the views must already exist.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it, since only fields
 * declared on the activity are touched.
 */
public class SponsorMyActivity$$ViewBinder<T extends SponsorMyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup per field. Source is the object the finder searches. Each findRequiredView
   * call fails at once, rather than leaving a field null, when its id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for every lookup. castView then converts it to the field's
    // declared type, so a view whose class does not match the field fails here with the field name
    // in the message.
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
    view = finder.findRequiredView(source, R.id.cb_sponsorformer, "field 'cbSponsorformer'");
    target.cbSponsorformer = finder.castView(view, R.id.cb_sponsorformer, "field 'cbSponsorformer'");
    view = finder.findRequiredView(source, R.id.cb_custom, "field 'cbCustom'");
    target.cbCustom = finder.castView(view, R.id.cb_custom, "field 'cbCustom'");
    view = finder.findRequiredView(source, R.id.cb_custommoney, "field 'cbCustommoney'");
    target.cbCustommoney = finder.castView(view, R.id.cb_custommoney, "field 'cbCustommoney'");
    view = finder.findRequiredView(source, R.id.et_custommoney, "field 'etCustommoney'");
    target.etCustommoney = finder.castView(view, R.id.et_custommoney, "field 'etCustommoney'");
    view = finder.findRequiredView(source, R.id.cb_customgoods, "field 'cbCustomgoods'");
    target.cbCustomgoods = finder.castView(view, R.id.cb_customgoods, "field 'cbCustomgoods'");
    view = finder.findRequiredView(source, R.id.et_customgoods, "field 'etCustomgoods'");
    target.etCustomgoods = finder.castView(view, R.id.et_customgoods, "field 'etCustomgoods'");
    view = finder.findRequiredView(source, R.id.cb_customother, "field 'cbCustomother'");
    target.cbCustomother = finder.castView(view, R.id.cb_customother, "field 'cbCustomother'");
    view = finder.findRequiredView(source, R.id.et_customother, "field 'etCustomother'");
    target.etCustomother = finder.castView(view, R.id.et_customother, "field 'etCustomother'");
    view = finder.findRequiredView(source, R.id.ll_custom, "field 'llCustom'");
    target.llCustom = finder.castView(view, R.id.ll_custom, "field 'llCustom'");
    view = finder.findRequiredView(source, R.id.cb_sponsorformerneed, "field 'cbSponsorformerneed'");
    target.cbSponsorformerneed = finder.castView(view, R.id.cb_sponsorformerneed, "field 'cbSponsorformerneed'");
    view = finder.findRequiredView(source, R.id.cb_customneed, "field 'cbCustomneed'");
    target.cbCustomneed = finder.castView(view, R.id.cb_customneed, "field 'cbCustomneed'");
    view = finder.findRequiredView(source, R.id.et_customneed, "field 'etCustomneed'");
    target.etCustomneed = finder.castView(view, R.id.et_customneed, "field 'etCustomneed'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // All 21 fields are found and assigned in this method, and each one has a matching null
    // assignment in unbind. A field added to one method needs the same change in the other.
    view = finder.findRequiredView(source, R.id.spn_classification, "field 'spnClassification'");
    target.spnClassification = finder.castView(view, R.id.spn_classification, "field 'spnClassification'");
  }

  /**
   * Drops all 21 view references so the activity stops holding its views. Any field read after
   * this call is null, so code that touches these fields must not run afterwards.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvTitletwo = null;
    target.tvTitleright = null;
    target.imgTitleright = null;
    target.cbSponsorformer = null;
    target.cbCustom = null;
    target.cbCustommoney = null;
    target.etCustommoney = null;
    target.cbCustomgoods = null;
    target.etCustomgoods = null;
    target.cbCustomother = null;
    target.etCustomother = null;
    target.llCustom = null;
    target.cbSponsorformerneed = null;
    target.cbCustomneed = null;
    target.etCustomneed = null;
    target.etName = null;
    target.etPhone = null;
    target.btnCommit = null;
    target.spnClassification = null;
  }
}
