/*
 * Lists pending membership applications for the tribe whose id arrives as intent extra "one", and
 * lets the user accept or reject each one. List pages are requested with what 0, accepts with what
 * 1 and rejections with what 2, and the shared httpListener handles all three. A successful accept
 * or reject clears mData and reloads from page 1, so the list is fetched again after each
 * decision. isLoad records whether the last list request was a load-more, and this decides which
 * indicator is stopped and whether page is rolled back on failure.
 */
package com.prileto.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ApplyAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Apply;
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
 * desc:会员申请列表
 */
public class ApplyActivity extends BaseActivity {


    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private ApplyAdapter mAdapter;
    private List<Apply> mData;
    private String tribeId;
    private int page = 1;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_apply);
    }

    @Override
    protected void aadListener() {
        //下拉刷新、上拉加载更多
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
                isLoad = true;
                page++;
                getData();
            }
        });
        // mAdapter must already exist here, so this needs initVariables to have run before
        // aadListener.
        mAdapter.setListener(new ApplyAdapter.Listener() {
            @Override
            public void seleted(int type, String messagesId) {
                send(type, messagesId);
            }
        });
    }

    /**
     * Type 1 posts to CONSENT_MEMBER with what 1 and type 2 posts to REJECT_MEMBER with what 2.
     * Both send the same token, user id and message id, and any other type sends nothing.
     */
    private void send(int type, String messagesId) {
        if (type == 1) {//同意
            request = NoHttp.createStringRequest(Constants.User.CONSENT_MEMBER, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("messagesId", messagesId);
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
            }

        } else if (type == 2) {//拒绝
            request = NoHttp.createStringRequest(Constants.User.REJECT_MEMBER, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("messagesId", messagesId);
                CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
            }

        }

    }

    @Override
    protected void initVariables() {
        tribeId = getIntent().getStringExtra("one");
        mData = new ArrayList<>();
        mAdapter = new ApplyAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        getData();
    }

    private void getData() {
        // For page 3 this gives GET_TRIBE followed by tribeId=<id>&userId=<uid>&page=3. The next
        // line logs the same URL.
        request = NoHttp.createStringRequest(Constants.User.GET_TRIBE + "tribeId=" + tribeId + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&page=" + page, RequestMethod.GET);
        CommonUtils.tag(Constants.User.GET_TRIBE + "tribeId=" + tribeId + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&page=" + page);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * True after onLoadMore and false after onRefresh. Accept and reject do not change it.
     */
    private boolean isLoad = false;
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // This runs for accept and reject replies too, and stops whichever indicator isLoad
            // names.
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<Apply> activityEvates = JSON.parseArray(jsonObject.getString("data"), Apply.class);
                            mData.addAll(activityEvates);
                            mAdapter.notifyDataSetChanged();
                            break;
                        // Accept and reject both restart the list at page 1 so the handled
                        // application drops out after the reload.
                        case 1:
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            page = 1;
                            getData();
                            break;
                        case 2:
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            page = 1;
                            getData();
                            break;
                    }
                } else {
                    // A non-zero code on a list request is shown as having no data: past page 1 it
                    // reports that there are no more pages, and on page 1 that there are no
                    // applications.
                    if (what == 0) {
                        if (page > 1) {
                            CommonUtils.showToast("没有更多数据了！！！");
                        } else {
                            CommonUtils.showToast("目前没有会员申请！！！");
                        }
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                // Only a failed list load-more past page 1 rolls page back; a failed accept or
                // reject leaves page unchanged.
                if (what == 0 && page > 1) {
                    page--;
                }
            }
        }
    };

}
