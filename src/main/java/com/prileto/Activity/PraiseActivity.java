/*
 * Lists the logged-in user's praise entries in a pull-to-refresh, load-more list, one server page
 * at a time. initVariables connects mData to the adapter and loads page 1. The loading listener
 * resets to page 1 on refresh or moves to the next page on load more, each after a half-second
 * delay, and httpListener appends each reply's entries to mData. The isdown flag records which
 * gesture started the request, so the listener stops the matching spinner and can roll back the
 * page number when a load more fails.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.PraiseAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Praise;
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

public class PraiseActivity extends BaseActivity {
    /**
     * The list is shared with PraiseAdapter; it is cleared on refresh and appended to on each
     * reply, with the adapter notified after every change.
     */
    private List<Praise> mData = new ArrayList<>();
    private PraiseAdapter mAdapter;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_praise);
    }

    @Override
    protected void initVariables() {
        mAdapter = new PraiseAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        getData();
    }


    /**
     * True while the last request came from load more; false for the first load and for refreshes.
     */
    private boolean isdown = false;
    /**
     * Page number sent to the server, starting at 1.
     */
    private int page = 1;

    /**
     * 获取当前页的点赞列表
     */
    private void getData() {
        // request is not declared in this class and comes from BaseActivity. The page number goes
        // last in the query, so after two load mores the call asks for page=3.
        request = NoHttp.createStringRequest(Constants.User.GET_USER_PRAISE_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing the list before the fetch makes page 1 replace the old rows rather than
                // add to them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        isdown = false;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request; a failed or non-200 reply lowers
                        // it again, so a failure on page 2 goes back to 1 and the next load more
                        // asks for 2 once more.
                        page++;
                        isdown = true;
                        getData();
                    }
                }, 500);
            }
        });
    }

    //请求结果回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            //返回状态码
            int responseCode = response.getHeaders().getResponseCode();
            // Whichever spinner isdown names is stopped before the status is checked, so it stops
            // on every successful delivery.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            if (responseCode == 200) {
                //响应值转化成JSON数据.
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // Every successful page, including a load more, sets the participant's
                            // praise count to 0.
                            MyApplication.getInstance().getparticipant().setPraise_num(0);
                            List<Praise> lists = JSON.parseArray(jsonObject.getString("data"), Praise.class);

                            // Rows are appended, so after a refresh page 1 fills the emptied list
                            // and later pages follow it.
                            mData.addAll(lists);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A non-zero code shows a toast and leaves page as it is.
                    CommonUtils.showToast("暂时没有消息");
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
                // Only a load more is rolled back; a refresh is already at page 1.
                if (isdown) {
                    page--;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure the same spinner choice applies, and only a load more lowers the page
            // number again.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                page--;
            }
        }
    };
}
