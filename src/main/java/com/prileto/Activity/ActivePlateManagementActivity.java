/*
 * Shows a paged, pull-to-refresh list of activity templates and lets the user delete one. getData
 * builds a GET URL from the logged-in user's token and ID plus type and page, and one shared
 * httpListener handles every reply by its request code: 0 appends a page of Citys to mData, and 3
 * confirms a delete and reloads from page 1. Refresh and load-more reset or advance page and set
 * isdown, which tells the listener which spinner to end. The page counter is stepped back when a
 * load beyond page 1 fails or comes back empty.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ActivePlateManagementAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Citys;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.Utils;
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
 * 功能/用途：活动板块管理
 */
public class ActivePlateManagementActivity extends BaseActivity {
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private List<Citys> mData = new ArrayList<>();
    private ActivePlateManagementAdapter mAdapter;
    /**
     * Sent unchanged as the type query parameter; nothing in this class changes it.
     */
    private int TYPE = 0;
    /**
     * 1-based page of the next list request; refresh resets it to 1, and load-more increments it
     * before requesting.
     */
    private int page = 1;
    private String tribeId;
    /**
     * True when the latest list request came from load-more, so its reply ends the load-more
     * animation; otherwise it ends the refresh animation and closes the progress dialog.
     */
    private boolean isdown = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_active_plate_management);
    }

    @Override
    protected void initVariables() {
        tribeId = getIntent().getStringExtra("one");
        mAdapter = new ActivePlateManagementAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(linearLayoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Loads the first page as soon as the list is wired up.
        getData();
    }

    /**
     * 获得数据
     */
    private void getData() {
        // All parameters go in the query string and name is sent empty, so a second-page request
        // with TYPE 0 ends in "&type=0&name=&page=2".
        request = NoHttp.createStringRequest(Constants.User.GET_MOEDEL_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&type=" + TYPE + "&name=&page=" + page, RequestMethod.GET);
        if (request != null) {
            // Request code 0 marks a list load; the listener branches on this code.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The spinner is stopped before the reply is checked, so it also stops on a non-200
            // status or an error code.
            if (what == 0) {
                if (isdown) {
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
            int code = response.getHeaders().getResponseCode();
            if (code == 200) {
                JSONObject jo = JSONObject.parseObject(response.get());
                if (jo.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // Each page is appended, so a refresh must clear mData before it
                            // requests page 1.
                            List<Citys> templates = JSON.parseArray(jo.getString("data"), Citys.class);
                            mData.addAll(templates);
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            CommonUtils.showToast("删除模板成功！！！");
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            // After a delete the whole list is cleared and reloaded from page 1
                            // rather than removing a single row.
                            page = 1;
                            getData();
                            break;
                    }
                } else {
                    if (what == 0) {
                        // An error code on a later page means there is no more data; stepping page
                        // back makes the next scroll retry it, e.g. page 3 comes back empty, page
                        // becomes 2, and the next load-more asks for 3 again.
                        if (page > 1) {
                            CommonUtils.showToast("没有更多数据了!!!");
                            page--;
                        } else {
                            CommonUtils.showToast("目前没有活动模板!!!");
                        }
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + code);
                // The same rollback applies when the server answers a later page with a non-200
                // status.
                if (what == 0 && page > 1) {
                    page--;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 0) {
                if (isdown) {
                    xRecyclerview.loadMoreComplete();
                    // A failed load-more undoes its increment; a failed refresh leaves page at 1.
                    if (page > 1) {
                        page--;
                    }
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
        }
    };

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 500 ms later through a Handler on the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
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
                    public void run() {
                        isdown = true;
                        // The page is advanced before requesting, and the listener steps it back
                        // if that page fails or is empty.
                        page++;
                        getData();
                    }
                }, 500);
            }
        });
        mAdapter.setListener(new ActivePlateManagementAdapter.Listener() {
            @Override
            public void addTheListener(String id) {
                // The adapter hands over the ID of the template the user chose to delete.
                delModel(id);
            }
        });
    }

    /**
     * 删除模板
     *
     * @param id
     */
    private void delModel(String id) {
        // Connectivity is checked first; when offline only a toast is shown and no request is
        // made.
        if (!Utils.isNetWorkConnected(this)) {
            CommonUtils.showToast(getResources().getString(R.string.network_anomalies));
        } else {
            request = NoHttp.createStringRequest(Constants.User.DEL_MODEL, RequestMethod.POST);
            if (request != null) {
                request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.add("modelId", id);
                // Request code 3 sends the reply to the delete branch, which shows nothing when
                // the server returns an error code.
                CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
            }
        }
    }
}
