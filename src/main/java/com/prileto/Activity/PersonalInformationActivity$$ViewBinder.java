/*
 * Fills the view fields of a PersonalInformationActivity from a view source and clears them again.
 * bind looks up each of sixteen views by resource id, casts it to the type of the matching field
 * and stores it on the target. unbind sets the same sixteen fields back to null. The views must
 * already exist in the source when bind runs, since every lookup here is a required one.
 */
package com.prileto.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prileto.R;

/**
 * The type bound T lets bind assign the activity's package-private fields directly, so those
 * fields must keep the names and types used below.
 */
public class PersonalInformationActivity$$ViewBinder<T extends com.prileto.Activity.PersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is only held until it is cast and stored in
    // its field.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name appears in its error message.
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    // castView converts the found view to the declared field type, for example SimpleDraweeView
    // for myImageView, and reports the same field name if the view is of another class.
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName'");
    target.llNickName = finder.castView(view, R.id.ll_nick_name, "field 'llNickName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.ll_documents, "field 'llDocuments'");
    target.llDocuments = finder.castView(view, R.id.ll_documents, "field 'llDocuments'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'");
    target.tvSignature = finder.castView(view, R.id.tv_signature, "field 'tvSignature'");
    view = finder.findRequiredView(source, R.id.ll_signature, "field 'llSignature'");
    target.llSignature = finder.castView(view, R.id.ll_signature, "field 'llSignature'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
    target.llTag = finder.castView(view, R.id.ll_tag, "field 'llTag'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views, so none of them may be
    // used after unbind.
    target.myImageView = null;
    target.llPhoto = null;
    target.tvNickName = null;
    target.llNickName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvIdCard = null;
    target.llDocuments = null;
    target.tvName = null;
    target.llName = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvSignature = null;
    target.llSignature = null;
    target.tvLabel = null;
    target.llTag = null;
  }
}
