/*
 * Shows the organizations the logged-in user follows as a paged vertical list, and opens an
 * organization's home page when a row is tapped. Each load builds a GET request from the stored
 * access token, user id, type=2 and the current page. httpListener then parses the TribeList rows
 * into mData. A resume or a pull-to-refresh starts again from page 1, while load-more moves page
 * forward before it requests and steps it back if that load brings nothing. isLoad tells the
 * response handler which indicator, refresh or load-more, it must stop.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.AttentionToTheOrganizationAdapter;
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

// 关注的组织
public class AttentionToTheOrganizationActivity extends BaseActivity {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    /**
     * Rows shown by the adapter. Each reload clears it, each successful response appends one page
     * (a first-page response replaces the rows), and notifyDataSetChanged follows.
     */
    private List<TribeList> mData = new ArrayList<>();
    private AttentionToTheOrganizationAdapter mAdapter;
    /**
     * This is the 1-based page number sent with the next request.
     */
    private int page = 1;
    /**
     * Only the loading listener sets this, so it reflects whether the latest user gesture was a
     * refresh or a load-more.
     */
    private boolean isLoad = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_attention_to_the_organization);
    }

    @Override
    protected void initVariables() {
        mAdapter = new AttentionToTheOrganizationAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the list is reloaded from the first page
        page = 1;
        // Clearing before the request keeps old rows off screen while the new first page is
        // loading.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getTribeList();
    }

    // 关注的组织列表
    private void getTribeList() {
        // getLoInfo().getData() must return a stored login record, or this line throws a
        // NullPointerException.
        request = NoHttp.createStringRequest(Constants.Organization.GET_TRIBE_LIST + "accessToken=" +
                MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" +
                MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&type=2&page=" + page, RequestMethod.GET);
        if (request != null) {
            // The request is queued with what=0, which is the value the switch in onSucceed
            // handles.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int state = response.getHeaders().getResponseCode();
            // The spinner is stopped before the status is checked, so it ends whatever the
            // response contains.
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            if (state == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A code of 0 means the rows are in "data"; any other code is treated as having no
                // rows.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<TribeList> tribeLists = JSON.parseArray(jsonObject.getString("data"), TribeList.class);
                            // onResume and onRefresh both clear the list, but two overlapping
                            // first-page requests could each append. Clearing here keeps a single
                            // copy of page 1.
                            if (page == 1) {
                                mData.clear();
                            }
                            mData.addAll(tribeLists);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // The message depends on page: past page 1 it reports no more data, and on
                    // page 1 it reports that no organizations are followed.
                    if (what == 0) {
                        if (page > 1) {
                            CommonUtils.showToast("没有更多数据了！！！");
                        } else {
                            CommonUtils.showToast("目前没有关注的组织！！！");
                        }
                    }
                    // Suppose a load-more moved page from 2 to 3 and came back empty. page returns
                    // to 2, so the next load-more asks for page 3 again.
                    if (isLoad && page > 1) {
                        page = page - 1;
                    }
                }
            } else {
                // Non-200 responses are logged, and the list keeps its current rows.
                CommonUtils.tag("服务器响应码:" + state);
                if (isLoad && page > 1) {
                    page = page - 1;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // On failure the indicator is stopped and a load-more page is rolled back; mData stays
            // as it is.
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                if (page > 1) {
                    page = page - 1;
                }
            }
        }
    };

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With isLoad false, the response stops the refresh indicator and not the
                // load-more one.
                isLoad = false;
                page = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getTribeList();
            }

            @Override
            public void onLoadMore() {
                isLoad = true;
                // page is raised before the request so that getTribeList asks for the following
                // page.
                page = page + 1;
                getTribeList();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Intent intent = new Intent(AttentionToTheOrganizationActivity.this,
                        OrganizationHomePageActivity.class);
                // The cast expects every adapter item to be a TribeList. The organization id is
                // passed under the extra key "one".
                intent.putExtra("one", ((TribeList) model).getId());
                startActivity(intent);
            }

            // A long press has no action.
            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });
    }
}
