/*
 * Shows a paged list of announced entries for one task, whose id arrives as the intent extra
 * "one". initVariables connects the adapter to mData and fetches page 1. Pull-to-refresh clears
 * mData and starts again at page 1, while load-more advances page and appends; both wait 500 ms
 * before requesting. Every list request is tagged what 0, and httpListener uses isdown to decide
 * which loading indicator to stop, appends parsed items to the shared mData, and steps page back
 * when a load-more fails.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.AnnouncedListAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.AnnouncedList;
import com.prileto.Dialog.DialogTool;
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
 * desc: 公布名单
 */
public class AnnouncedListActivity extends BaseActivity {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private AnnouncedListAdapter mAdapter;
    private List<AnnouncedList> mData = new ArrayList<>();
    private int TYPE = 0;
    private String applyId;
    private int page = 1;
    /**
     * True while the pending request is a load-more and false for a refresh or the first load;
     * httpListener reads it to pick the indicator to stop and to decide whether page is rolled
     * back.
     */
    private boolean isdown = false;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_announced_list);

    }

    @Override
    protected void initVariables() {
        applyId = getIntent().getStringExtra("one");
        mAdapter = new AnnouncedListAdapter(this, mData);
        // Later code changes mData in place and then calls notifyDataSetChanged on this adapter,
        // rather than handing it a new list.
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        getData();
    }

    private void getData() {
        // The query is built by appending to GET_APPLY_LIST with '&', so page 2 gives
        // ...&taskId=<applyId>&page=2.
        request = NoHttp.createStringRequest(Constants.User.GET_APPLY_LIST + "&taskId=" + applyId + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            // The tag what 0 marks this as the list request; 0 is the only what value the listener
            // parses data for.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is emptied and page is reset before fetching, so the reply
                        // replaces the old rows and, being page 1, sets the title again.
                        isdown = false;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        page = 1;
                        getData();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the request is sent; onFailed decrements it so
                        // the same page is requested on the next load-more.
                        isdown = true;
                        page++;
                        getData();
                    }
                }, 500);

            }
        });
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (what == 0) {
                // The indicator is stopped before the status is checked, so it also stops on a
                // non-200 status or a non-zero code.
                if (isdown) {
                    xRecyclerview.loadMoreComplete();
                } else {

                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }

            }
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<AnnouncedList> announcedLists = JSON.parseArray(jsonObject.getString("data"), AnnouncedList.class);
                            mData.addAll(announcedLists);
                            mAdapter.notifyDataSetChanged();
                            // The title is set only after page 1 loads, from the first item: an
                            // activity name "X" gives "X--揭晓". Later pages leave the title
                            // unchanged.
                            if (page == 1) {
                                if (mData.size() > 0) {
                                    tvTitle.setText(mData.get(0).getActivity_name() + "--揭晓");
                                }
                            }
                            break;
                    }
                } else {

                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 0) {
                if (isdown) {
                    // This undoes the increment from onLoadMore so the failed page is retried.
                    page--;
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
        }
    };
}
