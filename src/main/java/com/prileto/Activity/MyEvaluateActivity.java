/*
 * Shows the user's evaluations as a list with pull-to-refresh and load-more. Each onResume clears
 * the list and fetches page 1, the listeners refresh or append further pages, and one httpListener
 * appends each parsed page to mData. The isdown flag, set by whichever gesture ran last, tells the
 * listener which loading indicator to stop.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.MyEvaluateAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.MyEvaluate;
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

public class MyEvaluateActivity extends BaseActivity {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private MyEvaluateAdapter mAdapter;
    /**
     * False after a refresh and true after a load more; onResume does not reset it, so it keeps
     * its last value.
     */
    private boolean isdown = false;
    /**
     * Created in initVariables and shared with the adapter, so it is only cleared or appended to,
     * never reassigned.
     */
    private List<MyEvaluate> mData;
    private int page = 1;
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            // The indicator is stopped before the status is checked, so it ends even when the
            // response is an error.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0://获取我的评价
                            // Each successful fetch, on any page, resets the participant's
                            // activity_com_num counter to 0.
                            MyApplication.getInstance().getparticipant().setActivity_com_num(0);
                            List<MyEvaluate> activityComments = JSON.parseArray(jsonObject.getString("data"), MyEvaluate.class);
                            mData.addAll(activityComments);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A non-zero body code shows a fixed no-messages toast instead of the server's
                    // message.
                    CommonUtils.showToast("暂时没有消息");
                }
            } else {
                // Non-200 statuses go to CommonUtils.tag instead of a toast.
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                // Only a failed load more rolls page back. Example: page goes from 2 to 3, the
                // request fails, and page returns to 2.
                if (page > 1) page--;
            }
        }
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_evaluate);
    }

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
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
                        page++;
                        isdown = true;
                        getData();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void initVariables() {
        mData = new ArrayList<>();
        mAdapter = new MyEvaluateAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    /**
     * Reloads from page 1 on every resume, including the first display; initVariables fetches
     * nothing, so this is where the first request is made.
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
        // userId and page are appended directly to Constants.User.GET_USER_COMMENT, so page 2 ends
        // the URL with "&page=2"; this request carries no access token.
        request = NoHttp.createStringRequest(Constants.User.GET_USER_COMMENT + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            // What code 0 is the only case onSucceed handles.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
}
