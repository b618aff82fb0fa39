/*
 * Binds the sixteen views of a TribeAdaper row into its holder. ButterKnife.bind finds this class
 * by name, and bind looks up each id in the row, casts the view to the field's type and stores it.
 * unbind sets the same sixteen fields back to null.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class TribeAdaper$ViewHolder$$ViewBinder<T extends TribeAdaper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required. An absent id makes findRequiredView throw, and the quoted description
    // names the holder field in the error.
    view = (View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (SimpleDraweeView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
    // tagLayout must be the custom FlowLayout, because TribeAdaper adds tag views to it. castView
    // fails if the layout puts another view type at this id.
    view = (View) finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = (FlowLayout) finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    // The counters and organizer lines looked up from here are TextViews that TribeAdaper fills
    // with labelled text.
    view = (View) finder.findRequiredView(source, R.id.tv_createpeople, "field 'tvCreatepeople'");
    target.tvCreatepeople = (TextView) finder.castView(view, R.id.tv_createpeople, "field 'tvCreatepeople'");
    view = (View) finder.findRequiredView(source, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    target.tvPeoplenumber = (TextView) finder.castView(view, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_activitynumber, "field 'tvActivitynumber'");
    target.tvActivitynumber = (TextView) finder.castView(view, R.id.tv_activitynumber, "field 'tvActivitynumber'");
    // Container views are bound as LinearLayout or RelativeLayout. Their ids are required just
    // like the text views, so the row layout must contain them or binding fails.
    view = (View) finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = (LinearLayout) finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_addone, "field 'tvAddone'");
    target.tvAddone = (TextView) finder.castView(view, R.id.tv_addone, "field 'tvAddone'");
    view = (View) finder.findRequiredView(source, R.id.tv_addtwo, "field 'tvAddtwo'");
    target.tvAddtwo = (TextView) finder.castView(view, R.id.tv_addtwo, "field 'tvAddtwo'");
    view = (View) finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = (LinearLayout) finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view = (View) finder.findRequiredView(source, R.id.tv_cretename, "field 'tvCretename'");
    target.tvCretename = (TextView) finder.castView(view, R.id.tv_cretename, "field 'tvCretename'");
    view = (View) finder.findRequiredView(source, R.id.tv_newactivity, "field 'tvNewactivity'");
    target.tvNewactivity = (TextView) finder.castView(view, R.id.tv_newactivity, "field 'tvNewactivity'");
    view = (View) finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = (TextView) finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // Each lookup stores into its own field, so the order of these steps does not affect the
    // result.
    view = (View) finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = (RelativeLayout) finder.castView(view, R.id.rl_item, "field 'rlItem'");
  }

  @Override public void unbind(T target) {
    // Nulling every field lets the holder let go of the row's views. The sixteen fields cleared
    // here match the sixteen set in bind.
    target.imgHead = null;
    target.tvName = null;
    target.llTitle = null;
    target.tagLayout = null;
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
