/*
 * Shows a paged, pull-to-refresh list of the organizations the logged-in user has joined, and
 * opens an organization's home page when one is tapped. initVariables sets up the adapter and list
 * and fetches the first page. The refresh and load-more callbacks adjust page, isLoad and mData
 * before calling getTribeList again. Every response comes back through httpListener, which stops
 * the matching spinner and appends the parsed TribeList items to mData, the same list the adapter
 * was built around.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.JoinTheOrganizationAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.TribeList;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入的组织
 */

public class JoinTheOrganizationActivity extends BaseActivity {
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    /**
     * The adapter shares this list, so items are added to it and cleared from it rather than the
     * list being replaced.
     */
    private List<TribeList> mData = new ArrayList<>();
    private JoinTheOrganizationAdapter mAdapter;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * True while the current request is a load-more and false for the first load and for
     * pull-to-refresh; it tells the callbacks which spinner to stop.
     */
    private boolean isLoad = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_join_the_organization);
    }

    @Override
    protected void initVariables() {
        mAdapter = new JoinTheOrganizationAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        getTribeList();
    }

    private void getTribeList() {
        // The query carries the token and user id from the stored login info, type=1 and the
        // current page; request id 0 is the value onSucceed switches on.
        request = NoHttp.createStringRequest(Constants.Organization.GET_TRIBE_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&type=1&page=" + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(JoinTheOrganizationActivity.this, 0, request, httpListener, true, false);
        }

    }

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoad = false;
                page = 1;
                // The list is cleared before fetching so that page 1 replaces the old items
                // instead of being appended after them.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getTribeList();
            }

            @Override
            public void onLoadMore() {
                isLoad = true;
                // The page is advanced before the request and onFailed steps it back, so after a
                // failed fetch of page 3 the next load-more asks for page 3 again.
                page++;
                getTribeList();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object model) {
                Intent intent = new Intent(JoinTheOrganizationActivity.this, OrganizationHomePageActivity.class);
                // The tapped item's id is passed to OrganizationHomePageActivity under the key
                // "one".
                intent.putExtra("one", ((TribeList) model).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position, Object model) {

            }
        });
    }

    /**
     * 成功or失败的回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // The spinner is stopped before any parsing, so it ends even when the status or the
            // code is not a success.
            if (!isLoad) xRecyclerview.refreshComplete();
            else
                xRecyclerview.loadMoreComplete();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<TribeList> tribeLists = JSON.parseArray(jsonObject.getString("data"), TribeList.class);
                            // Items are appended, not replaced: after a refresh the list is
                            // already empty, and after a load-more the new page follows the
                            // earlier ones.
                            mData.addAll(tribeLists);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    if (what == 0) {
                        // A non-zero code on a later page is read as the end of the list; on page
                        // 1 it is read as the user having joined no organization.
                        if (page > 1) {
                            CommonUtils.showToast("没有更多数据了");
                        } else {
                            CommonUtils.showToast("目前没有加入的组织");
                        }
                    }
                }
            } else
                CommonUtils.tag("服务器响应码:" + responseCode);

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (!isLoad) xRecyclerview.refreshComplete();
            else {
                xRecyclerview.loadMoreComplete();
                // The page>1 guard keeps page from dropping below 1.
                if (page > 1) page--;
            }
        }
    };
}
