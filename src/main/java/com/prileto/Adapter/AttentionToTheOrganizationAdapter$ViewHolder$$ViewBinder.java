/*
 * Binds the seventeen views of an organization row to
 * AttentionToTheOrganizationAdapter.ViewHolder. bind looks each view up by resource id with
 * findRequiredView. castView then assigns it to a field of the declared type, such as a
 * SimpleDraweeView for the logo and a RecyclerView for the labels. unbind nulls every field that
 * bind set, in the same order, so the holder drops its references to the row.
 */
package com.prileto.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AttentionToTheOrganizationAdapter$ViewHolder$$ViewBinder<T extends AttentionToTheOrganizationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the row layout must contain all seventeen ids; the description
   * string names the field in the error raised for a missing or wrongly typed view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // imgHead is a drawee view, which the adapter loads by setting a URI rather than an image.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    // rcView is cast to a RecyclerView; the adapter later gives it its own layout manager and a
    // nested label adapter.
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = finder.castView(view, R.id.rc_view, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'llSign'");
    target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'");
    view = finder.findRequiredView(source, R.id.tv_createpeople, "field 'tvCreatepeople'");
    target.tvCreatepeople = finder.castView(view, R.id.tv_createpeople, "field 'tvCreatepeople'");
    view = finder.findRequiredView(source, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    target.tvPeoplenumber = finder.castView(view, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    view = finder.findRequiredView(source, R.id.tv_activitynumber, "field 'tvActivitynumber'");
    target.tvActivitynumber = finder.castView(view, R.id.tv_activitynumber, "field 'tvActivitynumber'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_addone, "field 'tvAddone'");
    target.tvAddone = finder.castView(view, R.id.tv_addone, "field 'tvAddone'");
    view = finder.findRequiredView(source, R.id.tv_addtwo, "field 'tvAddtwo'");
    target.tvAddtwo = finder.castView(view, R.id.tv_addtwo, "field 'tvAddtwo'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    // tvCretename receives the organizers' names, joined from the bean's user data.
    view = finder.findRequiredView(source, R.id.tv_cretename, "field 'tvCretename'");
    target.tvCretename = finder.castView(view, R.id.tv_cretename, "field 'tvCretename'");
    view = finder.findRequiredView(source, R.id.tv_newactivity, "field 'tvNewactivity'");
    target.tvNewactivity = finder.castView(view, R.id.tv_newactivity, "field 'tvNewactivity'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
  }

  /**
   * Must list every field bound above; a field left out keeps a reference to the old row's view.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvName = null;
    target.llTitle = null;
    target.rcView = null;
    target.llSign = null;
    target.tvCreatepeople = null;
    target.tvPeoplenumber = null;
    target.tvActivitynumber = null;
    target.llTime = null;
    target.tvAddone = null;
    target.tvAddtwo = null;
    target.llLocation = null;
    target.tvCretename = null;
    target.tvNewactivity = null;
    target.tvPeople = null;
    target.llBottom = null;
    target.rlItem = null;
  }
}
