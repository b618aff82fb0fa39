/*
 * Shows a vertical pull-to-refresh list of completed items through HasBeenCompletedAdapter.
 * initVariables fills mData with five identical strings, attaches the adapter and layout manager,
 * and sets the loading styles. aadListener answers refresh and load-more by ending each indicator
 * at once, so the list never changes after it is first shown.
 */
package com.prileto.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.prileto.Adapter.HasBeenCompletedAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HasBeenCompletedActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    private HasBeenCompletedAdapter mAdapter;
    private List<String> mData=new ArrayList<>();
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_has_been_completed);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initVariables() {
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mAdapter=new HasBeenCompletedAdapter(this,mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        // XRecyclerView progress style id
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void aadListener() {
        // Both callbacks must end their indicator, or the spinner started by a pull or scroll
        // would keep running. Nothing is fetched, so mData stays at its five entries.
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
