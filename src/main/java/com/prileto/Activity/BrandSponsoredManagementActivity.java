/*
 * Shows one brand's sponsorships in a paged pull-to-refresh list with two tabs. Tab clicks,
 * pull-down and pull-up set TYPE, page and isdown and then call getData, which sends a single GET
 * with the token, user id, brand id, tab and page. httpListener stops the matching indicator and
 * appends the returned sponsorships to mData, which the adapter reads directly. Here the page
 * counter is stepped back according to isdown, not according to the page number.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.BrandSponsoredManagementAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.SponsoredManagment;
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
 * 赞助管理
 */

public class BrandSponsoredManagementActivity extends BaseActivity {

    @Bind(R.id.tv_published)
    TextView tvPublished;
    @Bind(R.id.tv_announced)
    TextView tvAnnounced;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;


    /**
     * Brand id taken from the intent extra "one"; it is part of every request URL.
     */
    private String brandId;

    private BrandSponsoredManagementAdapter mAdapter;
    /**
     * The list the adapter draws from; pages are appended here and cleared by a refresh or a tab
     * click.
     */
    private List<SponsoredManagment> mData = new ArrayList<>();
    /**
     * 0 selects the published tab and 1 the announced tab in the request.
     */
    private int TYPE = 0;
    /**
     * One-based page number; pull-up raises it before the request goes out.
     */
    private int page = 1;
    /**
     * Set by pull-up and cleared by pull-down; the listener uses it to choose which indicator to
     * stop and whether to step page back.
     */
    private boolean isdown = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_sponsored_management);
    }

    /**
     * Runs with the views already bound; it wires up the list, then loads page 1 of tab 0.
     */
    @Override
    protected void initVariables() {
        brandId = getIntent().getStringExtra("one");

        mAdapter = new BrandSponsoredManagementAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);

        getData();
    }

    private void getData() {
        // A list request still in flight is for the tab or page before this one: it is cancelled,
        // so its late answer is not appended to the emptied list. A cancelled request gets no
        // answer, so a request that is not a load-more ends the footer of one it cancels here.
        if (request != null) request.cancel();
        if (!isdown) xRecyclerview.loadMoreComplete();
        // The request is added with what 0, the only value the listener acts on. The brand id, tab
        // and page form the query, for example &type=0&page=1 for the first load.
        request = NoHttp.createStringRequest(Constants.User.BRAND_SPONSOR_LIST + "accessToken=" +
                MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() +
                "&brandId=" + brandId + "&type=" + TYPE + "&page=" + page, RequestMethod.GET);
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
                // Half a second after pull-down, the list is emptied and page 1 is fetched again
                // as a refresh.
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
                        // The page counter advances before the request and is stepped back if no
                        // page comes back.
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
        // Switching tab recolours both labels, empties the list and restarts at page 1 with the
        // new type.
        switch (v.getId()) {
            case R.id.tv_published:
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

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            switch (what) {
                // The indicator for this kind of request stops before the body is read; a refresh
                // or first load also closes the progress dialog.
                case 0:
                    if (isdown) {
                        xRecyclerview.loadMoreComplete();
                    } else {
                        xRecyclerview.refreshComplete();
                        DialogTool.closeProgressDialog();
                    }
                    break;
            }

            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // Code 0 carries a data array whose items join the list after the earlier pages.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<SponsoredManagment> sponsorships = JSON.parseArray(jsonObject.getString("data"), SponsoredManagment.class);
                            mData.addAll(sponsorships);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // Any other code shows an empty-list toast: the no-more-sponsorships one past
                    // page 1, the no-sponsorships one on page 1. Only a load-more steps page back,
                    // so a pull-up that asked for page 2 and got nothing leaves page at 1, and the
                    // next pull-up asks for 2 again.
                    if (page > 1) {
                        CommonUtils.showToast("没有更多赞助了！！！");
                    } else {
                        CommonUtils.showToast("没有赞助！！！");
                    }
                    if (isdown) {
                        page--;
                    }
                }
            } else {
                // A non-200 status is only logged; a load-more still steps page back so the same
                // page is asked for next time.
                CommonUtils.tag("服务器响应码:" + responseCode);
                if (isdown) {
                    page--;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            switch (what) {
                case 0:
                    // On failure the indicators stop and a load-more steps the page counter back.
                    // The list stays as it was.
                    if (isdown) {
                        xRecyclerview.loadMoreComplete();
                        page--;
                    } else {
                        xRecyclerview.refreshComplete();
                        DialogTool.closeProgressDialog();
                    }
                    break;
            }
        }
    };

}
