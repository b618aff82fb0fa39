/*
 * Binds the widgets of the personal homepage screen to the fields of a PersonalHomepageActivity2
 * and later releases them. bind looks up each view by resource id in the given source, casts it to
 * the field's declared widget type and assigns it to the target. unbind clears the same fields
 * back to null. The activity's click handlers and data display read these fields, so they work
 * only between a bind and the matching unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalHomepageActivity2$$ViewBinder<T extends PersonalHomepageActivity2>
  implements ButterKnife.ViewBinder<T>
{

  /**
   * Pairs a required lookup with a cast for each of the 17 fields. The quoted description names
   * the field so that a missing or mistyped view gives an error message pointing at that field. No
   * field is optional, so a layout without any one of these ids fails the whole bind.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The single local view variable is reused for every lookup; only the cast result is kept, in
    // the target field.
    View view = (View) finder.findRequiredView(source, R.id.my_image_view, "field 'myImageView'");
    target.myImageView = ((SimpleDraweeView)finder.castView(view, R.id.my_image_view, "field 'myImageView'"));
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = ((TextView)finder.castView(view, R.id.tv_name, "field 'tvName'"));
    view = (View) finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = ((TextView)finder.castView(view, R.id.tv_praise, "field 'tvPraise'"));
    // The tag container is cast to the custom FlowLayout rather than TextView, so the layout's
    // tag_layout element must be that class or a subclass.
    view = (View) finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
    target.tagLayout = ((FlowLayout)finder.castView(view, R.id.tag_layout, "field 'tagLayout'"));
    view = (View) finder.findRequiredView(source, R.id.tv_own_tribe, "field 'tvOwnTribe'");
    target.tvOwnTribe = ((TextView)finder.castView(view, R.id.tv_own_tribe, "field 'tvOwnTribe'"));
    view = (View) finder.findRequiredView(source, R.id.tv_add_tribe, "field 'tvAddTribe'");
    target.tvAddTribe = ((TextView)finder.castView(view, R.id.tv_add_tribe, "field 'tvAddTribe'"));
    view = (View) finder.findRequiredView(source, R.id.tc_apply_count, "field 'tcApplyCount'");
    target.tcApplyCount = ((TextView)finder.castView(view, R.id.tc_apply_count, "field 'tcApplyCount'"));
    view = (View) finder.findRequiredView(source, R.id.tv_valid_count, "field 'tvValidCount'");
    target.tvValidCount = ((TextView)finder.castView(view, R.id.tv_valid_count, "field 'tvValidCount'"));
    view = (View) finder.findRequiredView(source, R.id.tv_activity_count, "field 'tvActivityCount'");
    target.tvActivityCount = ((TextView)finder.castView(view, R.id.tv_activity_count, "field 'tvActivityCount'"));
    view = (View) finder.findRequiredView(source, R.id.tv_cancel_activity_count, "field 'tvCancelActivityCount'");
    target.tvCancelActivityCount = ((TextView)finder.castView(view, R.id.tv_cancel_activity_count, "field 'tvCancelActivityCount'"));
    view = (View) finder.findRequiredView(source, R.id.tv_group_count, "field 'tvGroupCount'");
    target.tvGroupCount = ((TextView)finder.castView(view, R.id.tv_group_count, "field 'tvGroupCount'"));
    view = (View) finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = ((TextView)finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'"));
    view = (View) finder.findRequiredView(source, R.id.tv_good_comment, "field 'tvGoodComment'");
    target.tvGoodComment = ((TextView)finder.castView(view, R.id.tv_good_comment, "field 'tvGoodComment'"));
    view = (View) finder.findRequiredView(source, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'");
    target.tvOrdinaryComment = ((TextView)finder.castView(view, R.id.tv_ordinary_comment, "field 'tvOrdinaryComment'"));
    view = (View) finder.findRequiredView(source, R.id.tv_bad_comment, "field 'tvBadComment'");
    target.tvBadComment = ((TextView)finder.castView(view, R.id.tv_bad_comment, "field 'tvBadComment'"));
    view = (View) finder.findRequiredView(source, R.id.tv_chat, "field 'tvChat'");
    target.tvChat = ((TextView)finder.castView(view, R.id.tv_chat, "field 'tvChat'"));
    view = (View) finder.findRequiredView(source, R.id.tv_delet, "field 'tvDelet'");
    target.tvDelet = ((TextView)finder.castView(view, R.id.tv_delet, "field 'tvDelet'"));
  }

  /**
   * Nulls every field that bind set, so the target stops referencing the view hierarchy. Any code
   * touching these fields afterwards, such as a late network callback, sees null.
   */
  @Override
  public void unbind(T target)
  {
    target.myImageView = null;
    target.tvName = null;
    target.tvPraise = null;
    target.tagLayout = null;
    target.tvOwnTribe = null;
    target.tvAddTribe = null;
    target.tcApplyCount = null;
    target.tvValidCount = null;
    target.tvActivityCount = null;
    target.tvCancelActivityCount = null;
    target.tvGroupCount = null;
    target.tvOrderCount = null;
    target.tvGoodComment = null;
    target.tvOrdinaryComment = null;
    target.tvBadComment = null;
    target.tvChat = null;
    target.tvDelet = null;
  }
}
