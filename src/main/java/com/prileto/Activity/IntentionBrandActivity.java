/*
 * Shows a paged list of applications for the sponsor id passed in the "one" extra, fetching each
 * page by GET and appending the parsed rows into the list that PeopleAdapter shows. initVariables
 * builds the list and sends the first request. Pull-to-refresh resets to page 1 and clears the
 * list, and load-more moves to the next page. The shared isdown flag tells the response listener
 * which loading indicator to stop, and a failed load-more steps the page back. Tapping a row opens
 * SponsorActivity with that row's id.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.PeopleAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.applyInfo;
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
 * 意向品牌列表
 */
public class IntentionBrandActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.tv_titleright)
    TextView tvTitleright;
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    //当前是第几页
    private int page = 1;
    //是否为上拉加载更多
    private boolean isdown = false;
    /**
     * Replaced in initRecyclerView before the adapter is created; the adapter, the response
     * listener and the refresh code all work on that same list.
     */
    private List<applyInfo> mData = new ArrayList<>();
    private PeopleAdapter mAdapter;
    private String activityId = "";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_intentionbrand);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        // Read before initRecyclerView, because that method sends the first request using
        // activityId.
        activityId = getIntent().getStringExtra("one");
        initRecyclerView();
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("意向品牌");
    }

    /**
     * 获得 参与品牌的数据
     */
    private void getSponsorInfo() {
        // Parameters are appended straight onto the constant, so page 2 asks for
        // "...sponsorId=<id>&page=2". The request goes out with what = 0, which onSucceed matches
        // to parse the list.
        request = NoHttp.createStringRequest(Constants.Activitys.GET_APPLY_LIST + "sponsorId=" + activityId +
                "&page=" + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(IntentionBrandActivity.this, 0, request, httpListener, true, false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The loading indicator is stopped before the status is checked, so it stops for every
            // success response, good or bad.
            int responseCode = response.getHeaders().getResponseCode();
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // Only code 0 adds rows; any other code just logs a message and leaves the list
                // unchanged.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0://获取品牌列表

                            // Rows are appended, not set; a refresh clears mData first, so the
                            // first page replaces the list while later pages extend it.
                            List<applyInfo> applyInfos = JSON.parseArray(jsonObject.getString("data"), applyInfo.class);
                            mData.addAll(applyInfos);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    CommonUtils.tag("没有跟多信息了!!!");
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a failed load-more steps the page back, so the next load-more asks for the same
            // page again: if page 3 fails, page becomes 2 and the next load-more requests 3.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                if (page > 1) page--;
            }
        }
    };

    private void initRecyclerView() {
        // A fresh list is made before the adapter is created, so the adapter holds the same list
        // that later appends write to.
        mData = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingListener(loadingListener);
        //创建adpter
        mAdapter = new PeopleAdapter(this, mData);
        //设置适配器
        xRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                // The model is cast to applyInfo, and its id goes on as the "one" extra that
                // SponsorActivity reads.
                applyInfo bean = (applyInfo) model;
                Intent intent = new Intent(IntentionBrandActivity.this, SponsorActivity.class);
                intent.putExtra("one",bean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });

        // isdown is still false here, so a reply to this first request stops the refresh
        // indicator.
        getSponsorInfo();
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // After a 500 ms delay the page and flag are reset and the old rows are
                    // cleared and redrawn before the new request, so stale rows never mix with
                    // page 1.
                    isdown = false;
                    page = 1;
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    getSponsorInfo();
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // isdown is set before the request so the reply stops the load-more indicator
                    // and a failure can undo this increment.
                    isdown = true;
                    page++;
                    getSponsorInfo();
                }
            }, 500);
        }
    };
}
