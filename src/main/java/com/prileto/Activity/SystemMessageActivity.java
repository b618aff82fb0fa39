/*
 * Shows the signed-in user's system messages as a paged list and lets the user answer them.
 * getData requests the current page using the stored access token and user id. Pull-to-refresh
 * resets page to 1, and load-more increments it; each waits 500 ms first. Every response arrives
 * in the single httpListener, which uses the request code what to tell list loads (0) from message
 * actions (1 to 4), and uses isdown to pick which loading indicator to stop. A successful action
 * reloads from page 1, so the list shows the server's updated state.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.SystemMessageAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.SystemMessage;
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

public class SystemMessageActivity extends BaseActivity {
    private SystemMessageAdapter mAdapter;
    /**
     * This is the same list the adapter was given, so it is edited in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<SystemMessage> mData = new ArrayList<>();

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    /**
     * True while a load-more is in flight and false for a first load or refresh; the listener
     * reads it to choose refreshComplete or loadMoreComplete and to decide whether to roll back
     * page.
     */
    private boolean isdown = false;
    /**
     * 1-based page number sent to the server; it is advanced before a load-more request and
     * lowered again if that request does not succeed.
     */
    private int page = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_system_message);
    }

    @Override
    protected void initVariables() {
        mAdapter = new SystemMessageAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(linearLayoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置刷新动画
        // The initial load runs with page 1 and isdown false, so its completion ends the refresh
        // indicator.
        getData();
    }

    private void getData() {
        // Query parameters are appended straight onto the endpoint constant, with the token and
        // user id read from the login info at call time.
        String url = Constants.User.GET_USER_MESSAGE + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&page=" + page;
        // request is a field from BaseActivity and is overwritten by each call here and in send.
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Request code 0 marks a list load; the listener checks it before touching mData.
        if (request != null)
            CallServer.getRequestInstance().add(SystemMessageActivity.this, 0, request, httpListener, true, false);
    }

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // new Handler() binds to the looper of the thread that called onRefresh, so the
                // reload runs there after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //下拉刷新执行的方法
                        page = 1;
                        //刷新代码
                        isdown = false;
                        getData();
                        mAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //上拉加载执行的方法
                        //添加数据
                        page = page + 1;
                        // Setting isdown before getData makes the response end the load-more
                        // indicator; for example, page 1 becomes 2, and if that fetch fails the
                        // listener brings it back to 1.
                        isdown = true;
                        getData();

                    }

                }, 500);
            }
        });
        // A tap on an action in a message row is routed to send with the action type and the
        // message id.
        mAdapter.setListener(new SystemMessageAdapter.Listener() {
            @Override
            public void seleted(int type, String id, String msgId) {
                send(type, id);
            }
        });
    }

    /*
     * 处理消息操作
     * type 1/2: 同意/拒绝添加成员, id 为消息id
     * type 3/4: 活动邀请, state 为 1/2, id 为消息id
     */
    private void send(int type, String id) {
        // The request code equals the type, so any nonzero what in the listener means an action;
        // types other than 1 to 4 send nothing.
        if (type == 1) {//同意

            request = NoHttp.createStringRequest(Constants.User.CONSENT_MEMBER, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("messagesId", id);
                CallServer.getRequestInstance().add(SystemMessageActivity.this, 1, request, httpListener, true, false);
            }
        } else if (type == 2) {//拒绝

            request = NoHttp.createStringRequest(Constants.User.REJECT_MEMBER, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("messagesId", id);
                CallServer.getRequestInstance().add(SystemMessageActivity.this, 2, request, httpListener, true, false);
            }
        } else if (type == 3) {//同意活动邀请申请
            // Types 3 and 4 post to the same endpoint and differ only in the state value, 1 or 2.
            request = NoHttp.createStringRequest(Constants.Activitys.CANCEL_ACTIVITY, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("msgId", id);
                request.set("state", "1");
                CallServer.getRequestInstance().add(SystemMessageActivity.this, 3, request, httpListener, true, false);
            }
        } else if (type == 4) {
            request = NoHttp.createStringRequest(Constants.Activitys.CANCEL_ACTIVITY, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("msgId", id);
                request.set("state", "2");
                CallServer.getRequestInstance().add(SystemMessageActivity.this, 4, request, httpListener, true, false);
            }
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // This HTTP status is checked separately from the code field inside the JSON body.
            int responseCode = response.getHeaders().getResponseCode();
            // The indicator is stopped for every response, action requests included, using
            // whatever isdown currently holds.
            if(!isdown){
                xRecyclerview.refreshComplete();
            }else{
                xRecyclerview.loadMoreComplete();
            }

            if (responseCode == 200) {

                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    // Page 1 replaces the list; later pages are appended.
                    if (what == 0) {
                        // Clearing only on page 1 makes a refresh replace the list, while page 2
                        // and later append after the existing items.
                        if (page == 1) mData.clear();
                        mAdapter.notifyDataSetChanged();
                        List<SystemMessage> praises = JSON.parseArray(jsonObject.getString("data"), SystemMessage.class);
                        mData.addAll(praises);
                        mAdapter.notifyDataSetChanged();
                    } else {//发送的几条消息
                        // After any accepted action, the list is refetched from page 1 as a
                        // refresh.
                        page = 1;
                        isdown = false;
                        getData();
                    }
                } else {
                    // A rejected load-more undoes the increment, so page 3 goes back to 2 and the
                    // next load-more asks for 3 again; refreshes and actions leave page alone.
                    if (what == 0 && isdown) page = page - 1;
                    CommonUtils.showToast("暂无消息");
                }

            } else {
                // A non-200 status rolls back a load-more page the same way.
                if (what == 0 && isdown) page = page - 1;
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure also rolls back a load-more page, then ends whichever indicator is
            // running.
            if (what == 0 && isdown) page = page - 1;
            if(!isdown){
                xRecyclerview.refreshComplete();
            }else{
                xRecyclerview.loadMoreComplete();
            }
        }
    };

}
