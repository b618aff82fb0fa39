/*
 * Shows a paged list of BrandTaskList items in an XRecyclerView with pull-to-refresh and
 * load-more, and opens MissionDetailsActivity for a tapped row. initVariables sets up the recycler
 * and requests page 1 at once, always with classifyId 0 and no classification step. Refresh and
 * load-more change page and isdown after a 500 ms delay and then call GetData. httpListener
 * appends the reply, which comes in one kind only (what 0), to mData. The request field from
 * BaseFragment is shared, so GetData runs removeAll on the previous request before reassigning it.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.MissionDetailsActivity;
import com.prileto.Adapter.MissionTwoAdapter;
import com.prileto.Base.BaseFragment;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.BrandTaskList;
import com.prileto.Bean.Classification;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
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
 * 任务二
 */
public class MissionTwoFragment extends BaseFragment {
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    private MissionTwoAdapter mAdapter;
    private ArrayList<BrandTaskList> mData;
    /**
     * 1-based page number sent with each request; refresh resets it and load-more increments it.
     */
    private int page = 1;
    /**
     * True after load-more, so replies end the load-more indicator and failures step page back.
     */
    private boolean isdown = false;
    private boolean ishave = true;
    private ArrayList<TextView> textlist = new ArrayList<>();
    private List<Classification> classification = new ArrayList<>();//分类
    private String classificationId = "";//选中的分类id
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only load-more page replies end the load-more indicator; all others end the refresh
            // indicator.
            if (isdown && what == 0) {
                xRecyclerview.loadMoreComplete();
            } else {
                xRecyclerview.refreshComplete();
            }
            int responseCode = response.getHeaders().getResponseCode();
            // A non-200 status closes the dialog and leaves the list as it is.
            if (responseCode != 200) {
                DialogTool.closeProgressDialog();
                return;
            }
            JSONObject jsonObject = JSON.parseObject(response.get());
            if (jsonObject.getIntValue("code") == 0) {
                switch (what) {
                    case 0:
                        DialogTool.closeProgressDialog();
                        List<BrandTaskList> activirtyBean = JSON.parseArray(jsonObject.getString("data"), BrandTaskList.class);
                        // Items equal to incoming ones by BrandTaskList.equals are removed before
                        // appending, so a repeated item appears once, moved to its new place at
                        // the end.
                        mData.removeAll(activirtyBean);
                        mData.addAll(activirtyBean);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            } else {
                // A non-zero code gives one toast past page 1 and another on the first page.
                if (page > 1) {
                    CommonUtils.showToast("\u6ca1\u6709\u66f4\u591a\u4fe1\u606f\u4e86!!!");
                } else {
                    CommonUtils.showToast("\u6ca1\u6709\u4efb\u52a1\uff01\uff01\uff01");
                }
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("\u9519\u8bef\uff1a" + exception.getMessage());
            // A failed load-more steps page back so the next load-more retries that page: a
            // failure on page 2 returns page to 1.
            if (isdown) {
                xRecyclerview.loadMoreComplete();
                page--;
            } else {
                xRecyclerview.refreshComplete();
            }
            DialogTool.closeProgressDialog();
        }
    };
    /**
     * 下拉刷新与上拉加载
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Deferred 500 ms on a Handler of the calling thread; rows are cleared and page reset
            // only when it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = false;
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    page = 1;
                    GetData();
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rows are kept, and the reply appends the next page.
                    isdown = true;
                    page++;
                    GetData();
                }
            }, 500);

        }
    };


    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_missionone layout, which is why the binder looks up
        // R.id.xRecyclerview; with a null parent, the root's layout attributes are not applied as
        // LayoutParams.
        return inflater.inflate(R.layout.fragment_missionone, null);
    }

    @Override
    protected void initVariables() {
        // Setup and the first request both happen here; no classification list is fetched.
        initRecyclerView();
    }

    @Override
    protected void addListener() {

    }

    private void initRecyclerView() {
        // This is the list the adapter wraps, and the reply handler fills it in place.
        mData = new ArrayList<>();
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置刷新动画的效果
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置上拉加载的刷新动画效果
        xRecyclerview.setLoadingListener(loadingListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        GetData();
        mAdapter = new MissionTwoAdapter(getActivity(), mData);
        xRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                BrandTaskList bean = (BrandTaskList) model;
                Intent intent = new Intent(getActivity(), MissionDetailsActivity.class);
                // The item id goes to the detail screen under the key one.
                intent.putExtra("one", bean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });
    }

    /**
     * 品牌列表
     */
    private void GetData() {
        if (request != null) {
            //移除之前的请求,所以在用的时候要注意了
            request.removeAll();
        }
        //实例化
        request = NoHttp.createStringRequest(Constants.Activitys.GET_BRAND_, RequestMethod.GET);
        //添加到请求队列
        if (request != null) {
            // classifyId is fixed at 0 and name is empty, so only page changes between requests.
            request.add("classifyId",0);
            request.add("name","");
            request.add("page",String.valueOf(page));
            // Request id 0 matches the only case the listener handles.
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, false, false);
        }

    }
}
