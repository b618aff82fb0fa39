/*
 * Shows a paged list of people signed up for one activity, whose id arrives in the intent under
 * "one", and fills a pull-to-refresh list from the server. getData is called only from the loading
 * listener, so the first page depends on the refresh state that initRecyclerView starts. Refresh
 * resets to page 1 and empties the list; load-more advances the page. The shared isdown flag
 * records which of the two started the request. The HTTP listener uses it to end the matching
 * indicator and, on failure, to roll the page back.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.PeopleAdapter2;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.PeopleListBean;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class PeopleListActivity extends BaseActivity {
    /**
     * Sent as the activityId query parameter; if the extra is absent it stays null and the query
     * carries the text "null".
     */
    private String id;
    /**
     * Page number starting at 1, sent with every request.
     */
    private int page = 1;
    /**
     * Shared with the adapter by reference and assigned only once, so it is cleared and appended
     * in place.
     */
    private List<PeopleListBean> list;
    private PeopleAdapter2 adapter;
    /**
     * False for a refresh, true for a load-more; set just before getData so the listener can tell
     * which one finished.
     */
    private boolean isdown = false;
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
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_peoplelist);

    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
        id = getIntent().getStringExtra("one");
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("报名名单");
        // Must come after list is created, because the adapter is built on that list inside
        // initRecyclerView.
        initRecyclerView();
    }
    private void getData() {
        // Parameters are appended straight onto APPLY_USER with no separator added; for example,
        // id 7 on page 2 appends "activityId=7&page=2".
        request = NoHttp.createStringRequest(Constants.Activitys.APPLY_USER + "activityId=" + id + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            // The what value 0 routes the response to the single case in the listener's switch.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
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
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingListener(loadingListener);
        adapter = new PeopleAdapter2(this, list);
        xRecyclerview.setAdapter(adapter);
        // The refresh indicator and the progress dialog opened next are both ended only by
        // branches of the HTTP listener.
        xRecyclerview.setRefreshing(true);
        DialogTool.progressDialog(this);
    }


    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Both callbacks defer their work by 500 ms through a Handler on the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Resets paging and empties the list, notifying the adapter at once so the
                    // list shows blank until page 1 arrives.
                    page = 1;
                    isdown = false;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getData();
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Advances the page before fetching, e.g. from 2 to 3.
                    page += 1;
                    isdown = true;
                    getData();
                }
            }, 500);
        }
    };
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Ends whichever indicator started the request before the response is checked, so it
            // also stops on a non-200 status or an error code.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            // Only HTTP 200 is parsed; any other status just closes the dialog and logs the code.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                DialogTool.closeProgressDialog();
                // A body code of 0 means success; otherwise the server's msg text is shown as a
                // toast.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // The rows sit under data.data in the body and are appended, so pages
                            // pile up in the order they arrive.
                            List<PeopleListBean> bean = JSON.parseArray(jsonObject.getJSONObject("data").getString("data"), PeopleListBean.class);
                            list.remove(bean);
                            list.addAll(bean);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    Utility.showToast(PeopleListActivity.this, jsonObject.getString("msg"));
                }
            } else {
                DialogTool.closeProgressDialog();
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误：" + exception.getMessage());
            CommonUtils.tag("错误：" + exception.getMessage());
            DialogTool.closeProgressDialog();
            // Mirrors onSucceed in ending the right indicator.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                // Takes back the increment made by onLoadMore, e.g. a failed page 3 drops to 2, so
                // the next load-more asks for page 3 again.
                page -= 1;
            }
        }
    };
}
