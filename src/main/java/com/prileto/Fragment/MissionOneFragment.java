/*
 * Shows a paged list of SponsorList items, filtered by a classification chosen from tabs in a
 * header row of an XRecyclerView. Start-up runs in two steps: initVariables requests the
 * classification list (request id 1), and only its successful reply calls initRecyclerView, which
 * builds the tabs, the adapter and the first page request (request id 0). Pull-to-refresh,
 * load-more and tab changes all reset or advance page and then call GetData. The one httpListener
 * tells the two replies apart by their what id. The request field from BaseFragment is shared, so
 * each new request first runs removeAll on the previous one and then reassigns it.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.MissionDetailsOneActivity;
import com.prileto.Adapter.MissionOneAdapter;
import com.prileto.Base.BaseFragment;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.Classification;
import com.prileto.Bean.SponsorList;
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

public class MissionOneFragment extends BaseFragment {
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    /**
     * Cleared at the end of the first initRecyclerView, so the header, listeners and adapter are
     * built only once.
     */
    private boolean ishave = true;//是否出现recyview
    private View headview;//recyview头布局
    private TabLayout tabLayout;
    private RelativeLayout rlScreen;
    private TextView tvChooseone;
    private TextView tvChoosetwo;
    private TextView tvChoosethree;
    private TextView tvChoosefour;
    private MissionOneAdapter mAdapter;
    private ArrayList<SponsorList> mData;
    private ArrayList<TextView> textlist = new ArrayList<>();
    private List<Classification> classification = new ArrayList<>();//分类
    private String classificationId = "";//选中的分类id
    /**
     * 1-based page number sent as the page parameter; refresh and tab changes set it back to 1,
     * and load-more increments it.
     */
    private int page = 1;
    /**
     * True when the latest request came from load-more; the listener then stops the load-more
     * indicator instead of the refresh one, and may step page back on failure.
     */
    private boolean isdown = false;
    /**
     * Handles replies to both requests: what 0 is a page of SponsorList, what 1 is the
     * classification list.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a page request made by load-more ends the load-more indicator; every other
            // reply, the classification reply included, ends the refresh indicator.
            if (isdown && what == 0) {
                xRecyclerview.loadMoreComplete();
            } else {
                xRecyclerview.refreshComplete();
            }
            int responseCode = response.getHeaders().getResponseCode();
            // Any HTTP status other than 200 only closes the dialog; the body is not parsed and
            // the list keeps its rows.
            if (responseCode != 200) {
                DialogTool.closeProgressDialog();
                return;
            }
            JSONObject jsonObject = JSON.parseObject(response.get());
            if (jsonObject.getIntValue("code") == 0) {
                switch (what) {
                    case 0:
                        DialogTool.closeProgressDialog();
                        List<SponsorList> activirtyBean = JSON.parseArray(jsonObject.getString("data"), SponsorList.class);
                        // Removing equal items before appending keeps one copy of each, judged by
                        // SponsorList.equals: with [B, A] shown and [B, C] returned, the list
                        // becomes [A, B, C], so B moves to the end.
                        mData.removeAll(activirtyBean);
                        mData.addAll(activirtyBean);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 1://分类
                        // The header tabs and the default classificationId both come from this
                        // list, so it must arrive before the recycler is set up.
                        classification = JSON.parseArray(jsonObject.getString("data"), Classification.class);
                        initRecyclerView();
                        break;
                }
            } else {
                // A non-zero code gives a toast, one text once page is past 1 and another on the
                // first page; the list is left unchanged.
                if (page > 1) {
                    CommonUtils.showToast("\u6ca1\u6709\u66f4\u591a\u4fe1\u606f\u4e86!!!");
                } else {
                    CommonUtils.showToast("\u6ca1\u6709\u6c42\u8d5e\uff01\uff01\uff01");
                }
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("\u9519\u8bef\uff1a" + exception.getMessage());
            // A failed load-more steps page back, never below 1, so the next load-more asks for
            // the same page again: a failure on page 3 leaves page at 2, and the next pull
            // requests 3.
            if (isdown && what == 0) {
                xRecyclerview.loadMoreComplete();
                if (page > 1) page--;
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
            // The work runs 500 ms later on a Handler bound to the calling thread's Looper, so the
            // state changes happen then and not when the gesture fires.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Refresh drops all rows and restarts at page 1, keeping the current
                    // classificationId.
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
                    // Load-more keeps the rows and asks for the next page; the reply is appended
                    // by the page handler.
                    isdown = true;
                    page++;
                    GetData();
                }
            }, 500);

        }
    };

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout attributes of the root view are not turned into
        // LayoutParams here.
        return inflater.inflate(R.layout.fragment_missionone, null);
    }

    @Override
    protected void initVariables() {
        // Only the classification request starts here; the recycler setup waits for its reply.
        getClassification();
    }

    private void getClassification() {
        DialogTool.progressDialog(getActivity());
        if (request != null) {
            //移除之前的请求,所以在用的时候要注意了
            request.removeAll();
        }
        //实例化
        request = NoHttp.createStringRequest(Constants.ReleaseActivity.CLASSIFY_LIST, RequestMethod.GET);
        //添加到请求队列
        if (request != null) {
            // Request id 1 routes the reply to the classification branch of httpListener.
            CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, false, false);
        }

    }

    @Override
    protected void addListener() {
    }

    /**
     * recyview 初始化
     */
    private void initRecyclerView() {
        // This is the list the adapter wraps below; the page handler fills it in place.
        mData = new ArrayList<>();
        if (ishave) {   //判断是否是第一次出现recyview

            headview = LayoutInflater.from(getActivity()).inflate(R.layout.head_tab_layout, null);
            tabLayout = (TabLayout) headview.findViewById(R.id.ac_tab_layout);

            // One tab per classification, in the order received, labelled with its name.
            for (int l = 0; l < classification.size(); l++) {
                tabLayout.addTab(tabLayout.newTab().setText(classification.get(l).getName()));
            }
            // The listener is attached after all tabs are added, so no selection made while adding
            // them reaches it.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tab is matched back to its classification by its label text; if two
                    // classifications share a name, each match resets the list and requests again,
                    // and the last match's id is kept.
                    for (int l = 0; l < classification.size(); l++) {
                        if (classification.get(l).getName().equals(tab.getText().toString())) {
                            classificationId = classification.get(l).getId();
                            page = 1;
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            GetData();
                            DialogTool.progressDialog(getActivity());
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Keeps classificationId and starts again from page 1 in an empty list.
                    page = 1;
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    GetData();
                    DialogTool.progressDialog(getActivity());
                }
            });
            // The tab row goes in as a header view above the list rows.
            xRecyclerview.addHeaderView(headview);
            xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置刷新动画的效果
            xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);//设置上拉加载的刷新动画效果
            xRecyclerview.setLoadingListener(loadingListener);
            ishave = false;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerview.setLayoutManager(layoutManager);
            // This first page request is made while classificationId is still empty, so GetData
            // falls back to the first classification.
            GetData();
            mAdapter = new MissionOneAdapter(getActivity(), mData);
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object model) {
                    SponsorList bean = (SponsorList) model;
                    Intent intent = new Intent(getActivity(), MissionDetailsOneActivity.class);
                    // The detail screen receives the item id under the key one.
                    intent.putExtra("one", bean.getId());
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position, Object model) {

                }
            });
            xRecyclerview.setAdapter(mAdapter);
        }

    }

    /**
     * 获取求赞列表
     */
    private void GetData() {
        if (request != null) {
            //移除之前的请求,所以在用的时候要注意了
            request.removeAll();
        }
        //实例化
        request = NoHttp.createStringRequest(Constants.Activitys.GET_SPONSOR_LIST, RequestMethod.GET);
        //添加到请求队列
        if (request != null) {
            // Falls back to the first classification. With an empty classification list the id
            // stays empty.
            if (classificationId.equals("") && !classification.isEmpty()) {
                classificationId = classification.get(0).getId();
            }
            // The classification id, an empty name and the page number are the request parameters.
            request.add("classifyId", classificationId);
            request.add("name", "");
            request.add("page", String.valueOf(page));
            // Request id 0 marks the reply as a page of the list.
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, false, false);
        }

    }


}
