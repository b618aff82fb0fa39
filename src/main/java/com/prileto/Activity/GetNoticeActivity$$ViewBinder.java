/*
 * Connects the notice screen's sixteen view fields to the views in its layout through ButterKnife,
 * and releases them again. bind looks up each id in source, casts the view to the field's declared
 * type and stores it on target. unbind clears the same sixteen fields. The pair must stay in step
 * with the activity's @Bind fields: a field added there needs a lookup in bind and a matching null
 * in unbind.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GetNoticeActivity$$ViewBinder<T extends com.prileto.Activity.GetNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = (TextView) finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.tv_titleright, "field 'tvTitleright'");
    target.tvTitleright = (TextView) finder.castView(view, R.id.tv_titleright, "field 'tvTitleright'");
    view = finder.findRequiredView(source, R.id.img_titleright, "field 'imgTitleright'");
    target.imgTitleright = (ImageView) finder.castView(view, R.id.img_titleright, "field 'imgTitleright'");
    view = finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'");
    target.tvTaskName = (TextView) finder.castView(view, R.id.tv_task_name, "field 'tvTaskName'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    // img_head must be a SimpleDraweeView, not a plain ImageView, because the activity loads the
    // tribe logo into it by URI.
    target.imgHead = (SimpleDraweeView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_tribe_name, "field 'tvTribeName'");
    target.tvTribeName = (TextView) finder.castView(view, R.id.tv_tribe_name, "field 'tvTribeName'");
    view = finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'");
    target.tvCtime = (TextView) finder.castView(view, R.id.tv_ctime, "field 'tvCtime'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = (TextView) finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.btn_message, "field 'btnMessage'");
    target.btnMessage = (Button) finder.castView(view, R.id.btn_message, "field 'btnMessage'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = (Button) finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.img_call, "field 'imgCall'");
    target.imgCall = (ImageView) finder.castView(view, R.id.img_call, "field 'imgCall'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvTitletwo = null;
    target.tvTitleright = null;
    target.imgTitleright = null;
    target.tvTaskName = null;
    target.imgHead = null;
    target.tvTribeName = null;
    target.tvCtime = null;
    target.tvActivityName = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnMessage = null;
    target.btnChoose = null;
    target.imgCall = null;
  }
}
