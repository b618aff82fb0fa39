/*
 * Lists the evaluations for one activity in a paged, pull-to-refresh list and lets the user go on
 * to write one. The activity id from the intent extra "one" is sent with each page request.
 * onResume clears the list and reloads page 1 each time the screen comes back into view, so an
 * evaluation written elsewhere shows on return. Refresh and load more call the same getData using
 * the shared page and isLoad fields, and one listener appends each page to mData, the list the
 * adapter was built on.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.EvaluateAdapter2;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActivityEvate;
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
 * desc: 评论页面
 */
public class ActivityEvaluateActivity extends BaseActivity {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    /**
     * One-based page number sent in the query. Load more raises it, and a failed load more lowers
     * it again.
     */
    private int page = 1;
    /**
     * True after a load more and false after a refresh, it chooses which list indicator a reply
     * ends.
     */
    private boolean isLoad = false;
    private EvaluateAdapter2 mAdapter;
    /**
     * This list is created in initVariables, which must have run before onResume clears it.
     */
    private List<ActivityEvate> mData;
    private String activityId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_evaluate);
    }

    @Override
    protected void aadListener() {
        // Clicks on the text view go to onClick below.
        tvEvaluate.setOnClickListener(this);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoad = false;
                page = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request, and onFailed gives it back if the request
                // fails.
                isLoad = true;
                page++;
                getData();
            }
        });
    }

    @Override
    protected void initVariables() {
        activityId = getIntent().getStringExtra("one");
        mData = new ArrayList<>();
        mAdapter = new EvaluateAdapter2(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_evaluate:
                // Users who are not logged in are sent to the login screen instead. Otherwise
                // CommentActivity gets the activity id under the same "one" key that this screen
                // reads.
                if (!MyApplication.isLogin) {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("one", activityId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Runs on first show and again on every return, for example from CommentActivity. The list is
     * emptied first so rows are not duplicated, and it starts again at page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        // The query is appended to the base URL: activity id 12 on page 2 adds
        // "activityId=12&page=2".
        request = NoHttp.createStringRequest(Constants.Activitys.GET_EVALUATE + "activityId=" + activityId + "&page=" + page, RequestMethod.GET);
        if (request != null)
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // The indicator is stopped before the status is checked, so it ends on every reply.
            if (!isLoad)
                xRecyclerview.refreshComplete();
            else
                xRecyclerview.loadMoreComplete();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<ActivityEvate> orderBeen = JSON.parseArray(jsonObject.getString("data"), ActivityEvate.class);
                            // Rows are appended here. Refresh and onResume empty the list
                            // beforehand, so page 1 replaces what was shown.
                            mData.addAll(orderBeen);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    if (what == 0) {
                        // A non-zero code past page 1 is shown as no more data, and on page 1 as
                        // no comments yet.
                        if (page > 1)
                            CommonUtils.showToast("没有更多数据了！！！");
                        else
                            CommonUtils.showToast("目前没有评论！！！");
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (!isLoad)
                xRecyclerview.refreshComplete();
            else
                xRecyclerview.loadMoreComplete();
            // Only a failed load more past page 1 is undone, so the next load more asks for the
            // same page again.
            if (isLoad && page > 1)
                page--;
        }
    };


}
