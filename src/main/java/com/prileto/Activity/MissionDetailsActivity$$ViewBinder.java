/*
 * Copies views out of an inflated layout into the annotated fields of MissionDetailsActivity, and
 * later clears them, so the activity can use the views as plain fields. bind looks up each of the
 * 24 ids through the Finder, casts each view to its field's declared type and stores it on the
 * target. unbind sets the same 24 fields back to null. bind has to run after the layout is set and
 * before any field is read, and unbind only after the last use, since every field is null outside
 * that span.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.NoScrollGridView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MissionDetailsActivity$$ViewBinder<T extends MissionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup; each value is used by the cast on the next line
    // before it is overwritten.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids stops binding at the first gap instead of
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // castView infers the target type from the field being assigned, such as ImageView here or
    // NoScrollGridView for gridview, and reports the same field description if the found view has
    // a different type.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.tv_titleright, "field 'tvTitleright'");
    target.tvTitleright = finder.castView(view, R.id.tv_titleright, "field 'tvTitleright'");
    view = finder.findRequiredView(source, R.id.img_titleright, "field 'imgTitleright'");
    target.imgTitleright = finder.castView(view, R.id.img_titleright, "field 'imgTitleright'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal'");
    target.tvAppeal = finder.castView(view, R.id.tv_appeal, "field 'tvAppeal'");
    view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash'");
    target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
    target.tvOther = finder.castView(view, R.id.tv_other, "field 'tvOther'");
    // The grid, head image, recycler list and scroll view are bound the same way as the text
    // views; only the inferred cast type differs.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.ll_vituce, "field 'llVituce'");
    target.llVituce = finder.castView(view, R.id.ll_vituce, "field 'llVituce'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_tribe_name, "field 'tvTribeName'");
    target.tvTribeName = finder.castView(view, R.id.tv_tribe_name, "field 'tvTribeName'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.ll_getup, "field 'llGetup'");
    target.llGetup = finder.castView(view, R.id.ll_getup, "field 'llGetup'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    view = finder.findRequiredView(source, R.id.ll_manage, "field 'llManage'");
    target.llManage = finder.castView(view, R.id.ll_manage, "field 'llManage'");
    view = finder.findRequiredView(source, R.id.ll_sponsor, "field 'llSponsor'");
    target.llSponsor = finder.castView(view, R.id.ll_sponsor, "field 'llSponsor'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.sl_view, "field 'slView'");
    target.slView = finder.castView(view, R.id.sl_view, "field 'slView'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order, so the activity stops holding the
   * views; any later read of these fields gets null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvTitletwo = null;
    target.tvTitleright = null;
    target.imgTitleright = null;
    target.tvIntroduce = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.tvAppeal = null;
    target.tvCash = null;
    target.tvGoods = null;
    target.tvOther = null;
    target.gridview = null;
    target.llVituce = null;
    target.imgHead = null;
    target.tvTribeName = null;
    target.tvActivityName = null;
    target.tvComment = null;
    target.llGetup = null;
    target.llMessage = null;
    target.llManage = null;
    target.llSponsor = null;
    target.listview = null;
    target.slView = null;
  }
}
