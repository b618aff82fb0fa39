/*
 * Shows comments and replies in an XRecyclerView under an inflated header layout. The list holds
 * five identical fixed strings set in initVariables, and nothing else changes it. Pull-to-refresh
 * and load-more only close their indicators, and item clicks do nothing.
 */
package com.prileto.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.prileto.Adapter.CommentsAndReplyAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.R;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

//评论
public class CommentsAndReplyActivity extends BaseActivity {
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private CommentsAndReplyAdapter mAdapter;
    private List<String> mData = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_comments_and_reply);
    }

    @Override
    protected void initVariables() {

        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");
        mData.add("sss");

        // The header is added before the adapter is set. It is inflated without a parent, so the
        // layout_ attributes on its root are not applied.
        View headRls = LayoutInflater.from(this).inflate(R.layout.head_comments_and_reply, null);
        xRecyclerview.addHeaderView(headRls);

        mAdapter = new CommentsAndReplyAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void aadListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {

            }
            @Override
            public void onItemLongClick(View itemView, int position, Object model) {

            }
        });

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each callback completes at once, so its indicator is dismissed immediately and
                // the list stays as it is.
                xRecyclerview.refreshComplete();
            }
            @Override
            public void onLoadMore() {
                xRecyclerview.loadMoreComplete();
            }
        });
    }
}
