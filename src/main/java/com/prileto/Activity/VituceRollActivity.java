/*
 * Shows a paged list of BrandApplyList entries for a task id passed in the starting Intent, with
 * pull-to-refresh and load-more. initVariables reads the id, requests page 1 and sets up the list.
 * getBrandList sends a GET for the current page, and httpListener appends the parsed rows to mData
 * and ends the XRecyclerView's refresh or load-more state. The loading listener sets page and
 * isdown before calling getBrandList, and the response handler reads isdown to choose which state
 * to end and whether to roll page back.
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
import com.prileto.Adapter.VituceRollAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.BrandApplyList;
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

public class VituceRollActivity extends BaseActivity {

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
    /**
     * Read from the Intent extra "one"; if that extra is absent this is null and the query carries
     * "taskId=null".
     */
    private String brandTaskId;
    /**
     * One-based page of the latest request; load-more raises it and a rejected or failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * True when the latest request was a load-more, false for the first load or a refresh.
     */
    private boolean isdown = false;
    private VituceRollAdapter mAdapter;
    private List<BrandApplyList> mData = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_getvoticeroll);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        brandTaskId = getIntent().getStringExtra("one");
        getBrandList();
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("揭榜名单");
        initRecyclerView();
    }

    private void getBrandList() {
        // Builds the query from the current state, e.g. task id "7" and page 2 append
        // "taskId=7&page=2" to the base URL.
        request = NoHttp.createStringRequest(Constants.Activitys.BRAND_APPLY_LIST + "taskId=" + brandTaskId + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            // The what value 0 is the only case onSucceed's switch parses.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Ends whichever spinner the latest request started before any checks, so the list
            // leaves its loading state even when the body is rejected below.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                // Rows are added only for HTTP 200 with a JSON code of 0, and the "data" array is
                // appended rather than replacing earlier pages, because refresh empties mData
                // itself.
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    switch (what) {
                        case 0:
                            List<BrandApplyList> brandApplyLists = JSON.parseArray(jsonObject.getString("data"), BrandApplyList.class);
                            mData.addAll(brandApplyLists);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A rejected load-more rolls the page back so the same page is asked for
                    // again: if page 3 is rejected, page returns to 2 and the next load-more
                    // requests 3.
                    if (isdown) {
                        page--;
                    }
                    CommonUtils.showToast("没有跟多信息了!!!");
                }
            } else {
                if (isdown) {
                    page--;
                }
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                // A network failure rolls back a load-more page the same way, while a failed
                // refresh leaves page at 1.
                page--;
            }

        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initRecyclerView() {
        // The new list is created before the adapter, so mAdapter and later appends share this
        // instance.
        mData = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(mLayoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingListener(loadingListener);
        mAdapter = new VituceRollAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Intent intent = new Intent(VituceRollActivity.this, GetNoticeActivity.class);
                // Passes the row's id under the same "one" key that this activity reads its own
                // task id from.
                intent.putExtra("one", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Runs 500 ms later on a Handler for the current thread. Refresh resets page to 1 and
            // empties the list before requesting, so the response replaces the list instead of
            // extending it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = false;
                    page = 1;
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    getBrandList();
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isdown is set before the request so that the response ends load-more and can
                    // undo this page++ on failure.
                    isdown = true;
                    page++;
                    getBrandList();
                }
            }, 500);
        }
    };

}
