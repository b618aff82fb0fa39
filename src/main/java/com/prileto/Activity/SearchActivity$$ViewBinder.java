/*
 * Connects SearchActivity to its layout: bind finds each required view by id in source and casts
 * it into the matching field of target, and unbind sets those same three fields back to null so
 * the activity keeps no view references.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        view = finder.findRequiredView(source, R.id.xRecyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.xRecyclerview, "field 'xRecyclerview'");
    }

    /**
     * Clears exactly the fields that bind assigns, in the same order.
     */
    @Override public void unbind(T target) {
        target.etSearch = null;
        target.tvCancle = null;
        target.xRecyclerview = null;
    }
}
