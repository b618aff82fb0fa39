package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prileto.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityListOfActivity$$ViewBinder<T extends ActivityListOfActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
        target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
        view = finder.findRequiredView(source, R.id.tv_whole, "field 'tvWhole'");
        target.tvWhole = finder.castView(view, R.id.tv_whole, "field 'tvWhole'");
        view = finder.findRequiredView(source, R.id.tv_success, "field 'tvSuccess'");
        target.tvSuccess = finder.castView(view, R.id.tv_success, "field 'tvSuccess'");
        view = finder.findRequiredView(source, R.id.tv_fail, "field 'tvFail'");
        target.tvFail = finder.castView(view, R.id.tv_fail, "field 'tvFail'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.tvCreate = null;
        target.xRecyclerview = null;
        target.tvWhole = null;
        target.tvSuccess = null;
        target.tvFail = null;
        target.tvTitle = null;
    }
}
