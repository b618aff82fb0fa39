/*
 * Copies views out of an inflated layout into the matching fields of a DetailsActivityFragment,
 * and clears them again, through ButterKnife's ViewBinder interface. bind looks up each view by
 * resource id in source through the finder, casts it to the field's declared type and assigns it.
 * unbind sets the same 28 fields back to null. The fields are package-private in the fragment,
 * which is why this class sits in the same package. The fragment's response handler checks
 * scrollView for null before using it, which is what a field reads after unbind has run.
 */
package com.prileto.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * T is bounded by DetailsActivityFragment, so the same binder also serves any subclass of it that
 * keeps these fields and ids.
 */
public class DetailsActivityFragment$$ViewBinder
        <T extends com.prileto.Fragment.DetailsActivityFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If source has no view with the id, or the view cannot be cast to
     * the field's type, the finder raises an error instead of leaving the field null. The quoted
     * text, such as "field 'imgTitle'", names the field in that error. Fields are filled in the
     * order shown, so a failure part way through leaves the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. It only holds the raw View between the find and
        // the cast.
        View view;
        view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
        target.imgTitle = (SimpleDraweeView) finder.castView(view, R.id.img_title, "field 'imgTitle'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'");
        target.tagLayout = (FlowLayout) finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
        view = finder.findRequiredView(source, R.id.tv_applynum, "field 'tvApplynum'");
        target.tvApplynum = (TextView) finder.castView(view, R.id.tv_applynum, "field 'tvApplynum'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time1, "field 'tvEndTime1'");
        target.tvEndTime1 = (TextView) finder.castView(view, R.id.tv_end_time1, "field 'tvEndTime1'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
        target.tvBrand = (TextView) finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_cost_description, "field 'tvCostDescription'");
        target.tvCostDescription = (TextView) finder.castView(view, R.id.tv_cost_description, "field 'tvCostDescription'");
        // NoScrollListView is a project view type. The cast only succeeds if the layout declares
        // that class, or a subclass of it, at lv_data.
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = (NoScrollListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
        target.llMessage = (LinearLayout) finder.castView(view, R.id.ll_message, "field 'llMessage'");
        // This id is xRecyclerview in camel case, unlike the snake-case ids around it. A rename in
        // the layout must match this exact name.
        view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
        view = finder.findRequiredView(source, R.id.tv_apply_count, "field 'tvApplyCount'");
        target.tvApplyCount = (TextView) finder.castView(view, R.id.tv_apply_count, "field 'tvApplyCount'");
        view = finder.findRequiredView(source, R.id.ll_people, "field 'llPeople'");
        target.llPeople = (LinearLayout) finder.castView(view, R.id.ll_people, "field 'llPeople'");
        view = finder.findRequiredView(source, R.id.ll_apply, "field 'llApply'");
        target.llApply = (LinearLayout) finder.castView(view, R.id.ll_apply, "field 'llApply'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.imgHead = (SimpleDraweeView) finder.castView(view, R.id.img_head, "field 'imgHead'");
        view = finder.findRequiredView(source, R.id.tv_tribename, "field 'tvTribename'");
        target.tvTribename = (TextView) finder.castView(view, R.id.tv_tribename, "field 'tvTribename'");
        view = finder.findRequiredView(source, R.id.tv_sponsor, "field 'tvSponsor'");
        target.tvSponsor = (TextView) finder.castView(view, R.id.tv_sponsor, "field 'tvSponsor'");
        view = finder.findRequiredView(source, R.id.tv_activtynum, "field 'tvActivtynum'");
        target.tvActivtynum = (TextView) finder.castView(view, R.id.tv_activtynum, "field 'tvActivtynum'");
        view = finder.findRequiredView(source, R.id.img_call, "field 'imgCall'");
        target.imgCall = (ImageView) finder.castView(view, R.id.img_call, "field 'imgCall'");
        view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view = finder.findRequiredView(source, R.id.no_listview, "field 'noListview'");
        target.noListview = (NoScrollListView) finder.castView(view, R.id.no_listview, "field 'noListview'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
        // scroll_view wraps the page content. The fragment hides and shows it through this field
        // while the details load.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.rl_organization, "field 'rlOrganization'");
        target.rlOrganization = (RelativeLayout) finder.castView(view, R.id.rl_organization, "field 'rlOrganization'");
    }

    /**
     * Clears every bound reference so the fragment no longer holds views of a destroyed layout.
     * After this the fields read null, so code reached later, such as a network callback, must
     * check them before use. Any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.imgTitle = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tagLayout = null;
        target.tvApplynum = null;
        target.tvEndTime = null;
        target.tvStartTime = null;
        target.tvEndTime1 = null;
        target.tvAddress = null;
        target.tvBrand = null;
        target.tvMoney = null;
        target.tvCostDescription = null;
        target.lvData = null;
        target.llMessage = null;
        target.xRecyclerview = null;
        target.tvApplyCount = null;
        target.llPeople = null;
        target.llApply = null;
        target.imgHead = null;
        target.tvTribename = null;
        target.tvSponsor = null;
        target.tvActivtynum = null;
        target.imgCall = null;
        target.tvEvaluate = null;
        target.noListview = null;
        target.tvMore = null;
        target.scrollView = null;
        target.rlOrganization = null;
    }
}
