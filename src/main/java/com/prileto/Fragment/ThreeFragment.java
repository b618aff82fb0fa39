/*
 * Shows a paged list of shares in a pull-to-refresh list, fetching each page over HTTP and
 * appending the parsed items to a list shared with the adapter. initVariables builds the adapter
 * and starts the first fetch behind a progress dialog, and addListener wires up refresh,
 * load-more, item clicks and the release button. The page counter and load flag are set before
 * each fetch. The shared listener reads them to end the right spinner and to roll back a page when
 * a load-more brings nothing.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.IssuedShareActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.Activity.TravelDetailsActivity;
import com.prileto.Adapter.ShareItemViewAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseFragment;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ShareListData;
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

public class ThreeFragment extends BaseFragment {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    /**
     * The adapter holds the same list instance as mData, so adding to mData and then notifying is
     * how new items reach the screen.
     */
    private ShareItemViewAdapter mAdapter;
    private List<ShareListData> mData;
    private NewShareFragmen newShareFragmen;
    @Bind(R.id.tv_release)
    TextView tvRelease;
    /**
     * One-based page number appended to the list URL. Load-more raises it, refresh resets it to 1,
     * and a failed or empty load-more lowers it again.
     */
    private int page = 1;
    /**
     * True while the latest fetch is a load-more. It decides whether the footer or header spinner
     * is ended and whether the page is rolled back.
     */
    private boolean load = false;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        return view;
    }

    @Override
    protected void initVariables() {
        mData = new ArrayList<>();
        mAdapter = new ShareItemViewAdapter(getActivity(), mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // The listener closes this dialog when the first reply arrives, because load is still
        // false then.
        DialogTool.progressDialog(getActivity());
        getShare();
    }

    //获取分享列表
    private void getShare() {
        // The page number is concatenated onto the URL, so page 2 requests GET_SHARE_LIST followed
        // by "2".
        request = NoHttp.createStringRequest(Constants.Share.GET_SHARE_LIST + page, RequestMethod.GET);
        if (request != null) {
            // Request id 0 is the what value the listener checks to treat the reply as a
            // share-list page.
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_release:
                // A user who is not logged in gets a toast and the login screen instead of the
                // publish screen.
                if (MyApplication.isLogin == true) {
                    startActivity(new Intent(getActivity(), IssuedShareActivity.class));
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected void addListener() {
        tvRelease.setOnClickListener(this);
        //每条条目添加点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                ShareListData shareList = (ShareListData) model;
                Intent intent = new Intent(getActivity(), TravelDetailsActivity.class);
                //传递所点击条目的id
                intent.putExtra("one", shareList.getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the list, so the new first page replaces
                // the old items instead of being appended to them.
                page = 1;
                load = false;
                mData.clear();
                getShare();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page. Setting load to true lets the listener undo this
                // increment if nothing comes back.
                page++;
                load = true;
                getShare();
            }
        });
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The spinner is ended before the status is checked, so it stops whether or not data
            // arrives.
            if (what == 0) {
                if (load) {
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (200 == responseCode) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success; its data field holds an array of items, which
                // are appended in order.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<ShareListData> shareListDatas = JSON.parseArray(jsonObject.getString("data"), ShareListData.class);
                            mData.addAll(shareListDatas);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                    //无更多信息
                } else {
                    // Past page 1, a non-zero code is treated as the end of the list. For example,
                    // a load-more from page 3 to 4 gets a non-zero code, shows a toast and goes
                    // back to page 3. On page 1 a different toast is shown.
                    if (page > 1) {
                        CommonUtils.showToast("没有更多信息了!!!");
                        if (what == 0 && load) {
                            page--;
                        }
                    } else {
                        CommonUtils.showToast("目前没有分享");

                    }
                }
            } else {
                // For a status other than 200, the code is logged and a load-more rolls the page
                // back, so the next load-more asks for the same page again.
                CommonUtils.tag("服务器响应码:" + responseCode);
                if (what == 0 && load) {
                    page--;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a network failure, a load-more ends the footer spinner and decrements the page. A
            // refresh ends the header spinner and closes the dialog, and the page stays at 1.
            if (what == 0) {
                if (load) {
                    xRecyclerview.loadMoreComplete();
                    page--;
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
        }
    };

}
