/*
 * Looks up the seventeen views of a JoinTheOrganizationAdapter row by id, casts each to its
 * field's type and assigns it to the holder. The views run from the header image and name, through
 * the label list, the counters and the organizer and newest-activity texts, to the bottom bar and
 * the item container. unbind sets the same seventeen fields to null in the same order, so the
 * holder no longer references the row's views.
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

public class JoinTheOrganizationAdapter$ViewHolder$$ViewBinder<T extends JoinTheOrganizationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails, naming the quoted field, if the inflated layout has no
    // view with that id. castView then casts to the field's declared type, so a widget of another
    // type in the layout fails at that point instead of at first use.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    // rcView holds a nested RecyclerView that JoinTheOrganizationAdapter fills with label chips on
    // every bind.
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
   * After this call, any use of these fields through the holder reads null, so views must not be
   * touched until the holder is bound again.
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
