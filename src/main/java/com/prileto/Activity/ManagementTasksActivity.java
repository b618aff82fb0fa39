/*
 * Shows the tasks of one tribe page by page in an XRecyclerView, in two lists picked by two text
 * tabs that set TYPE to 0 or 1. onResume, pull-to-refresh and each tab click empty mData and
 * reload page 1, while load-more raises page and asks for the next one. getData sends a GET with
 * the logged-in user's token and id, tribeId, TYPE and page, using request id 0. httpListener ends
 * the indicator that isdown selects and, when the body's code is 0, appends the parsed
 * ManagementTasks rows and notifies the adapter.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ManagementTasksAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ManagementTasks;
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

public class ManagementTasksActivity extends BaseActivity {

    @Bind(R.id.tv_published)
    TextView tvPublished;
    @Bind(R.id.tv_announced)
    TextView tvAnnounced;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    /**
     * 任务列表类型：0 对应 tv_published，1 对应 tv_announced
     */
    private int TYPE = 0;
    /**
     * 1-based page sent as &page=; set to 1 for each fresh load, raised by load-more and lowered
     * again when a load-more fails.
     */
    private int page = 1;
    private List<ManagementTasks> mData;
    private ManagementTasksAdapter mAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_management_tasks);
    }

    @Override
    protected void initVariables() {
        mData = new ArrayList<>();
        // tribeId comes from the "one" extra; without it the field is null and the URL carries the
        // text tribeId=null.
        tribeId = getIntent().getStringExtra("one");
        mAdapter = new ManagementTasksAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(linearLayoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1; isdown is false, so the answer ends the
        // refresh indicator and closes the progress dialog.
        isdown = false;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData() {
        // A list request still in flight is for the tab or page before this one: it is cancelled,
        // so its late answer is not appended to the emptied list. A cancelled request gets no
        // answer, so a request that is not a load-more ends the footer of one it cancels here.
        if (request != null) request.cancel();
        if (!isdown) xRecyclerview.loadMoreComplete();
        // Parameters are joined into the URL as they are, with no encoding; for example TYPE 1 and
        // page 2 end it with &type=1&page=2.
        request = NoHttp.createStringRequest(Constants.User.GET_TASK_LIST
                + "accessToken="
                + MyApplication.getInstance().getLoInfo().getData().getAccess_token()
                + "&userId="
                + MyApplication.getInstance().getLoInfo().getData().getUser_id()
                + "&tribeId="
                + tribeId
                + "&type="
                + TYPE
                + "&page="
                + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        tvAnnounced.setOnClickListener(this);
        tvPublished.setOnClickListener(this);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both callbacks post their work 500 ms later on a Handler bound to the calling
                // thread's looper, so the reset and the request happen only after that delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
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
                    @Override
                    public void run() {
                        // isdown true makes the answer end the load-more footer instead of the
                        // refresh indicator; page goes, for example, from 1 to 2.
                        isdown = true;
                        page++;
                        getData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // isdown is reset before the switch, so a click on any view, even one the switch ignores,
        // makes the next answer count as a refresh.
        isdown = false;
        switch (v.getId()) {
            case R.id.tv_published:
                // The tapped tab takes theme_color and the other takes text_color2, then the list
                // is emptied and reloaded from page 1 with the new TYPE.
                tvPublished.setTextColor(getResources().getColor(R.color.theme_color));
                tvAnnounced.setTextColor(getResources().getColor(R.color.text_color2));
                mData.clear();
                mAdapter.notifyDataSetChanged();
                TYPE = 0;
                page = 1;
                getData();
                break;
            case R.id.tv_announced:
                tvAnnounced.setTextColor(getResources().getColor(R.color.theme_color));
                tvPublished.setTextColor(getResources().getColor(R.color.text_color2));
                mData.clear();
                mAdapter.notifyDataSetChanged();
                TYPE = 1;
                page = 1;
                getData();
                break;
        }
    }

    /**
     * True while the list request in flight is a load-more; it picks which indicator an answer
     * ends and whether a failure steps page back.
     */
    private boolean isdown = false;

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Indicators stop before the body is checked, so they end whatever the status or code
            // turns out to be.
            if (what == 0) {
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
                // getIntValue gives 0 when "code" is absent, so such a body is handled as a
                // success.
                int resultCode = jsonObject.getIntValue("code");
                if (resultCode == 0) {
                    switch (what) {
                        case 0:
                            List<ManagementTasks> tasks = JSON.parseArray(jsonObject.getString("data"), ManagementTasks.class);
                            // Rows are appended; for page 1 the list was emptied first, so it then
                            // holds only that page.
                            mData.addAll(tasks);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    if (what == 0) {
                        // A page above 1 means a load-more got a non-zero code, so the toast says
                        // there is no more; on page 1 it says there are no tasks.
                        if (page > 1) {
                            CommonUtils.showToast("没有更多数据了!!!");
                        } else {
                            CommonUtils.showToast("目前没有任务!!!");
                        }
                    }
                }
            } else {
                // Any status other than 200 is only logged, and the list is left as it was.
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure stops the indicators and takes back the page step of a failed load-more.
            // mData stays as it was.
            if (what == 0) {
                if (isdown) {
                    xRecyclerview.loadMoreComplete();
                    // For example, a load-more from page 2 to 3 that fails sets page back to 2, so
                    // the next load-more asks for 3 again.
                    page--;
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
        }
    };
    private String tribeId;
}
