/*
 * Shows a vertically scrolling list built from a fixed set of strings, with pull-to-refresh and
 * load-more gestures that end at once. initVariables fills the list and wires the adapter and
 * layout manager, and aadListener installs the loading callbacks.
 */
package com.prileto.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.prileto.Adapter.ToEvaluateAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ToEvaluateActivity extends BaseActivity {


    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    private ToEvaluateAdapter mAdapter;

    private List<String> mData = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_to_evaluate);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initVariables() {
        // Five identical "sss" entries give the adapter five rows; nothing later adds or removes
        // items.
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mAdapter = new ToEvaluateAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(linearLayoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void aadListener() {
        // Each callback reports completion immediately, so the refresh or load-more indicator
        // stops without fetching anything and the five rows stay as they are.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                xRecyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                xRecyclerview.loadMoreComplete();
            }
        });
    }
}
