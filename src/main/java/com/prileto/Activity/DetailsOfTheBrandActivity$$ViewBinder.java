/*
 * Connects the brand details screen to its layout. bind looks up twelve views by resource id in
 * the given source and stores each one, cast to its field's type, on the target activity. unbind
 * sets the same twelve fields back to null. Every lookup is required, so bind can only succeed
 * once a layout holding all twelve ids is in place. unbind releases the view references so the
 * activity stops holding them.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class DetailsOfTheBrandActivity$$ViewBinder<T extends DetailsOfTheBrandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds a required view, which fails with an exception naming the quoted field
   * if the id is absent. It then casts the view to the field type, which fails with the same
   * description on a type mismatch. One missing or wrong view stops the binding, so the fields
   * after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the cast result is kept on the target.
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = finder.castView(view, R.id.my_image_view, "field 'myImageView'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    view = finder.findRequiredView(source, R.id.ll_task_management, "field 'llTaskManagement'");
    target.llTaskManagement = finder.castView(view, R.id.ll_task_management, "field 'llTaskManagement'");
    view = finder.findRequiredView(source, R.id.ll_release_the_task, "field 'llReleaseTheTask'");
    target.llReleaseTheTask = finder.castView(view, R.id.ll_release_the_task, "field 'llReleaseTheTask'");
    view = finder.findRequiredView(source, R.id.ll_management, "field 'llManagement'");
    target.llManagement = finder.castView(view, R.id.ll_management, "field 'llManagement'");
    view = finder.findRequiredView(source, R.id.no_listview, "field 'noListview'");
    target.noListview = finder.castView(view, R.id.no_listview, "field 'noListview'");
    view = finder.findRequiredView(source, R.id.tv_idea, "field 'tvIdea'");
    target.tvIdea = finder.castView(view, R.id.tv_idea, "field 'tvIdea'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.sv_data, "field 'svData'");
    target.svData = finder.castView(view, R.id.sv_data, "field 'svData'");
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view = finder.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication'");
    target.tvAuthentication = finder.castView(view, R.id.tv_authentication, "field 'tvAuthentication'");
  }

  /**
   * Clears every field set in bind. After this, any use of those views on the target throws a
   * NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.myImageView = null;
    target.tagLayout = null;
    target.llTaskManagement = null;
    target.llReleaseTheTask = null;
    target.llManagement = null;
    target.noListview = null;
    target.tvIdea = null;
    target.tvIntroduce = null;
    target.tvName = null;
    target.svData = null;
    target.tvModify = null;
    target.tvAuthentication = null;
  }
}
