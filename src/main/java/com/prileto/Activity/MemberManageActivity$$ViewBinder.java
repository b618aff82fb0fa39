/*
 * Looks up each of the five views the member list screen uses by its resource id, casts it to the
 * type of the matching MemberManageActivity field and stores it there, then clears those same
 * fields on unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.SideBar;

public class MemberManageActivity$$ViewBinder<T extends MemberManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name is
    // used in that error, so the text should match the field it fills.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_dialog, "field 'tvDialog'");
    target.tvDialog = finder.castView(view, R.id.tv_dialog, "field 'tvDialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
  }

  /**
   * Nulls every field set in bind so the activity keeps no view references after unbinding; a view
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.tvDialog = null;
    target.sidrbar = null;
    target.back = null;
    target.tvTitletwo = null;
  }
}
