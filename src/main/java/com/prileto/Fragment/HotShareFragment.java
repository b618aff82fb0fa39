/*
 * Shows a paged list of shared trips with pull-to-refresh and load-more. initVariables builds a
 * vertical list over mData through ShareAdapter, shows a progress dialog and requests the first
 * page. addListener hooks up refresh, load-more and item taps; a tap opens TravelDetailsActivity
 * with the item's id under "one". httpListener stops the right spinner, appends the parsed items
 * and refreshes the adapter. It shares page and load with the listeners and moves page back when a
 * load-more fails or is rejected.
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
 * 热门分享
 */
public class HotShareFragment extends BaseFragment {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    /**
     * Changed only in place, by clear and addAll, and each change is followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<ShareList> mData = new ArrayList<>();
    private ShareAdapter mAdapter;
    /**
     * A one-based page number sent in the request; load-more raises it before asking, and the
     * error paths lower it again but never below 1.
     */
    private int page = 1;
    /**
     * True once load-more has run, until the next refresh; the callbacks use it to choose which
     * spinner to stop and whether to move page back.
     */
    private boolean load = false;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.faragment_hot_share, container, false);
    }

    @Override
    protected void initVariables() {
        mAdapter = new ShareAdapter(getActivity(), mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        //样式
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        DialogTool.progressDialog(getActivity());
        getShare();
    }

    /**
     * 获取热门分享
     */
    private void getShare() {
        // For example, page 2 gives the SHARE constant followed by page=2&type=1; the what code 0
        // passed below is what both callbacks switch on.
        request = NoHttp.createStringRequest(Constants.Share.SHARE + "page=" + page + "&type=1", RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void addListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1 and empties the list first, so the fresh data is
                // not appended after the old.
                page = 1;
                load = false;
                mData.clear();
                getShare();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page, for example moving from 1 to 2; if that request fails or
                // is rejected, the callback returns page to 1.
                page += 1;
                getShare();
                load = true;
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int adapterPosition, Object data) {
                //跳转出行详情
                ShareList shareList = (ShareList) data;
                Intent intent = new Intent(getActivity(), TravelDetailsActivity.class);
                intent.putExtra("one", shareList.getId());
                startActivity(intent);


            }

            @Override
            public void onItemLongClick(View v, int adapterPosition, Object data) {
            }
        });
    }

    /**
     * 回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The spinner stops before the response is checked, so it ends for good and bad
            // answers alike.
            switch (what) {
                case 0:
                    if (load) {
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
                int code = jsonObject.getIntValue("code");
                // A code of 0 in the JSON body means success; any other code shows a message that
                // depends on whether this was the first page.
                if (code == 0) {
                    switch (what) {
                        case 0:
                            List<ShareList> shareLists = JSON.parseArray(jsonObject.getString("data"), ShareList.class);
                            // Appends rather than replaces, which keeps the earlier pages.
                            mData.addAll(shareLists);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    if (page > 1) {
                        CommonUtils.showToast("没有更多信息了!!!");
                    } else {
                        CommonUtils.showToast("目前没有分享");
                    }
                    // Moves page back so the same page is asked for next time, for example from 3
                    // to 2.
                    if (load && page > 1) {
                        page -= 1;
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
                if (load && page > 1) {
                    page -= 1;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            switch (what) {
                case 0:
                    // On failure, a load-more gives back its page, while the first load or a
                    // refresh closes the progress dialog.
                    if (load) {
                        if (page > 1) {
                            page -= 1;
                        }
                        xRecyclerview.loadMoreComplete();
                    } else {
                        xRecyclerview.refreshComplete();
                        DialogTool.closeProgressDialog();
                    }

                    break;
            }
        }
    };
}
