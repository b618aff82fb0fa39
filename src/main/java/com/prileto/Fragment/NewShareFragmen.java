/*
 * Shows a paged list of ShareList items, requested with type=2, in an XRecyclerView with
 * pull-to-refresh and load-more; tapping a row opens TravelDetailsActivity with the item id.
 * initVariables builds the adapter and recycler and requests page 1. addListener attaches the item
 * and loading listeners and uses the adapter that initVariables created, so it depends on running
 * after it. page and load are shared by the loading listener and httpListener: the first decides
 * which page to fetch, the second which indicator to stop and whether to step page back on
 * failure.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.TravelDetailsActivity;
import com.prileto.Adapter.ShareAdapter;
import com.prileto.Base.BaseFragment;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ShareList;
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
 * 最新分享
 */
public class NewShareFragmen extends BaseFragment{
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private ShareAdapter mAdapter;
    private List<ShareList> mData = new ArrayList<>();
    /**
     * 1-based page number, put straight into the request URL.
     */
    private int page = 1;
    /**
     * True while the latest request was a load-more.
     */
    private boolean load = false;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_share, container, false);
    }

    @Override
    protected void initVariables() {

        mAdapter = new ShareAdapter(getActivity(), mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(manager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置刷新动画的效果
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置上拉加载的刷新动画效果
        // The dialog opened here is closed by the first reply that is not a load-more.
        DialogTool.progressDialog(getActivity());
        getShare();
    }

    private void getShare() {
        //最新分享type=2
        request = NoHttp.createStringRequest(Constants.Share.SHARE + "page=" + page + "&type=2", RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            //什么时候关闭xrecycyleview的刷新
            if (what == 0) {
                // Load-more replies only stop the load-more indicator; refresh and first-load
                // replies also close the progress dialog.
                if (load) {
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
            //判断服务器是否正常 判断code
            int responseCode = response.getHeaders().getResponseCode();
            // With status 200 and code 0 the page is appended; a non-200 status is only logged
            // through CommonUtils.tag, and the list stays as it is.
            if (responseCode == 200) {
                JSONObject jo = JSONObject.parseObject(response.get());
                if (jo.getIntValue("code") == 0) {//判断项目返回码
                    switch (what) {
                        case 0:
                            List<ShareList> shareLists = JSON.parseArray(jo.getString("data"), ShareList.class);
                            // Rows are appended without removing duplicates; refresh clears mData
                            // first, so only load-more adds to existing rows.
                            mData.addAll(shareLists);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A non-zero code gives one toast past page 1 and another on the first page.
                    if (page > 1) {
                        CommonUtils.showToast("\u6ca1\u6709\u66f4\u591a\u4fe1\u606f\u4e86!!!");
                    } else {
                        CommonUtils.showToast("\u76ee\u524d\u6ca1\u6709\u5206\u4eab");
                    }

                }
            } else {
                CommonUtils.tag("\u670d\u52a1\u5668\u54cd\u5e94\u7801:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 0) {
                // A failed load-more takes page back by one so the next load-more asks for it
                // again: a failure on page 2 returns page to 1.
                if (load) {
                    page--;
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
        }
    };

    @Override
    protected void addListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                ShareList shareList = (ShareList) model;
                Intent intent = new Intent(getActivity(), TravelDetailsActivity.class);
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
                // Refresh runs at once, without the 500 ms delay used in the mission lists: page
                // goes to 1, the rows are cleared, then the request is queued and the emptied list
                // is redrawn.
                page = 1;
                load = false;
                mData.clear();
                getShare();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // load is set before getShare so that its reply goes to loadMoreComplete.
                page++;
                load = true;
                getShare();
            }
        });
    }
}
