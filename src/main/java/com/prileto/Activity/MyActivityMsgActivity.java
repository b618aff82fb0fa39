/*
 * Shows a paged list of messages of one category, chosen by the "type" intent extra, and lets the
 * user act on each message. initVariables sets the title, builds the list and adapter, and fetches
 * page 1, while aadListener wires pull-to-refresh, load-more and the adapter's action callback.
 * Every request goes through the one httpListener, keyed by a what code: 99 for a list page, 1 to
 * 6 for the actions. The fields page, type and mData are shared by these paths, and a successful
 * action clears the list and reloads it from page 1.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.SystemMessageAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.SystemMessage;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class MyActivityMsgActivity extends BaseActivity {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.xrvMyMsg)
    XRecyclerView xrvMyMsg;
    /**
     * Created in initVariables over mData, so it is null until then; setListener and every
     * notifyDataSetChanged call depend on that having run.
     */
    private SystemMessageAdapter mAdapter;
    /**
     * Message category sent as msgType; it starts at 1 and is replaced from the intent in
     * initVariables.
     */
    private int type = 1;
    /**
     * Last list page requested: set to 1 on refresh or after an action, and advanced on load more.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter, so it is changed in place and never reassigned; each
     * change is followed by notifyDataSetChanged.
     */
    private List<SystemMessage> mData = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_msg_activity);
    }

    @Override
    protected void aadListener() {
        // Both callbacks post their work to a new Handler, so it runs 500 ms later on the thread
        // that created the Handler.
        xrvMyMsg.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is emptied before the fetch because list responses are appended
                        // to mData rather than replacing it.
                        page = 1;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        getActivityMsg(type, 1);
                        // The refresh spinner is stopped as soon as the request is queued, not
                        // when its response arrives.
                        xrvMyMsg.refreshComplete();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is advanced before the request is sent; onFailed rolls it back if
                        // the request fails.
                        page++;
                        // Example: with page at 2, a load more sends page=3 and the result is
                        // appended after the items already shown.
                        getActivityMsg(type, page);
                        xrvMyMsg.loadMoreComplete();
                    }
                }, 500);
            }
        });
        // mAdapter is only assigned in initVariables, so this line throws NullPointerException
        // unless initVariables has already run.
        mAdapter.setListener(new SystemMessageAdapter.Listener() {
            @Override
            public void seleted(int type, String id, String msgId) {
                switch (type) {
                    case 1://同意加入
                        // Cases 1 and 2 send the message id as messagesId along with accessToken
                        // and userId; they differ only in endpoint.
                        request = NoHttp.createStringRequest(Constants.User.CONSENT_MEMBER, RequestMethod.POST);
                        if (request != null) {
                            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                            request.set("messagesId", id);
                            CallServer.getRequestInstance().add(MyActivityMsgActivity.this, 1, request, httpListener, true, false);
                        }
                        break;
                    case 2://拒绝加入
                        request = NoHttp.createStringRequest(Constants.User.REJECT_MEMBER, RequestMethod.POST);
                        if (request != null) {
                            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                            request.set("messagesId", id);
                            CallServer.getRequestInstance().add(MyActivityMsgActivity.this, 2, request, httpListener, true, false);
                        }
                        break;
                    case 3://同意退出
                        // Cases 3 and 4 call the same endpoint and differ only in state, "1" or
                        // "2"; they send the id as msgId and send no userId.
                        request = NoHttp.createStringRequest(Constants.Activitys.CANCEL_ACTIVITY, RequestMethod.POST);
                        if (request != null) {
                            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            request.set("msgId", id);
                            request.set("state", "1");
                            CallServer.getRequestInstance().add(MyActivityMsgActivity.this, 3, request, httpListener, true, false);
                        }
                        break;
                    case 4://拒绝退出
                        request = NoHttp.createStringRequest(Constants.Activitys.CANCEL_ACTIVITY, RequestMethod.POST);
                        if (request != null) {
                            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            request.set("msgId", id);
                            request.set("state", "2");
                            CallServer.getRequestInstance().add(MyActivityMsgActivity.this, 4, request, httpListener, true, false);
                        }
                        break;
                    case 5://同意任务
                        // Cases 5 and 6 send both values: the adapter's id as id and its msgId as
                        // msgId. An action code outside 1 to 6 sends nothing.
                        request = NoHttp.createStringRequest(Constants.Activitys.AGREE_TASK, RequestMethod.POST);
                        if (request != null) {
                            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                            request.set("id", id);
                            request.set("msgId", msgId);
                            CallServer.getRequestInstance().add(MyActivityMsgActivity.this, 5, request, httpListener, true, false);
                        }
                        break;
                    case 6://赞助审核
                        request = NoHttp.createStringRequest(Constants.Activitys.AGREE_HELP, RequestMethod.POST);
                        if (request != null) {
                            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                            request.set("msgId", msgId);
                            request.set("id", id);
                            CallServer.getRequestInstance().add(MyActivityMsgActivity.this, 6, request, httpListener, true, false);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initVariables() {
        // Falls back to 1 when the intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        // The fetch is queued before mAdapter is assigned below, yet its success path calls
        // mAdapter.notifyDataSetChanged, so it depends on the adapter existing by the time the
        // response is handled.
        getActivityMsg(type, 1);
        // Only types 1 to 4 set a title; any other value leaves tvTitle with the text from the
        // layout.
        switch (type) {
            case 1://活动
                tvTitle.setText("活动消息");
                break;
            case 2://任务
                tvTitle.setText("任务消息");
                break;
            case 3://赞助
                tvTitle.setText("赞助消息");
                break;
            case 4://品牌
                tvTitle.setText("品牌审核消息");
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvMyMsg.setLayoutManager(layoutManager);
        mAdapter = new SystemMessageAdapter(this, mData);
        xrvMyMsg.setAdapter(mAdapter);
    }

    public void getActivityMsg(int msgType, int page) {
        // The token is appended directly after Constants.MSG_LIST, followed by userId, msgType and
        // page; for example, msgType 2 and page 3 end the URL with "&msgType=2&page=3". The page
        // parameter shadows the field.
        request = NoHttp.createStringRequest(Constants.MSG_LIST + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&msgType=" + msgType + "&page=" + page, RequestMethod.GET);
        // What code 99 makes onSucceed treat the response as a list page.
        CallServer.getRequestInstance().add(this, 99, request, httpListener, true, false);
    }

    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            // Any HTTP status other than 200 only shows that status in a toast.
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code other than 0 shows the server's msg text and leaves the list
                // unchanged.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 99://请求消息
                            //判断data数据是否为空
                            JSONArray array = jsonObject.getJSONArray("data");
                            // An empty page keeps the current items and shows a no-messages toast,
                            // so a load more past the last page changes nothing on screen.
                            if (array.size() == 0) {
                                CommonUtils.showToast("暂无消息");
                            } else {
                                // Parsed items are appended, not substituted, so callers clear
                                // mData first when they want a fresh list.
                                List<SystemMessage> mData1 = JSON.parseArray(jsonObject.getString("data"), SystemMessage.class);
                                mData.addAll(mData1);
                            }
                            mAdapter.notifyDataSetChanged();
                            break;
                        default://处理消息后重新加载列表
                            // Any successful what code other than 99 is an action, and the list is
                            // rebuilt from page 1 so it matches the server after that action.
                            page = 1;
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            getActivityMsg(type, 1);
                            xrvMyMsg.refreshComplete();
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.showToast("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
            // Only list loads past the first page roll back. Example: load more moves page from 2
            // to 3, the request fails, and page returns to 2, so the next load more asks for page
            // 3 again.
            if (what == 99 && page > 1) {
                page--;
            }
            CommonUtils.showToast("网络请求失败");
        }
    };
}
