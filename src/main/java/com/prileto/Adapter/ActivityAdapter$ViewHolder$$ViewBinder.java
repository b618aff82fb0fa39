/*
 * Attaches the eleven views of an ActivityAdapter row holder to its fields, including the
 * FlowLayout tag area and the SimpleDraweeView avatar. bind looks up each id in the source and
 * casts the view to the field's declared type, and unbind sets the same eleven fields back to
 * null.
 */
package com.prileto.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityAdapter$ViewHolder$$ViewBinder<T extends  com.prileto.Adapter.ActivityAdapter.ViewHolder > implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the row layout must contain all eleven ids; the quoted field
     * name appears in the failure for a missing one.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
       View view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
        target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
        target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
        view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
        target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // rl_item is cast to LinearLayout because that is rlItem's declared type in the holder, so
        // a layout using another view class for this id fails the cast.
        view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
        target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    }

    @Override
    public void unbind(T target) {
       // Clearing the references lets a discarded holder release its views.
       target.tvName = null;
        target.tagLayout = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvLocation = null;
        target.llLocation = null;
        target.tvNumber = null;
        target.tvUserName = null;
        target.llBottom = null;
        target.rlItem = null;
        target.imgHead = null;
    }
}
