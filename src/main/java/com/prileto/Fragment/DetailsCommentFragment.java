/*
 * Lists the comments of one activity, whose id arrives in the argument "one", under a header of
 * four radio filters. The first time the tab becomes visible with a known id and no adapter,
 * getCount requests the per-grade totals with what 0. On success setCount builds the header, then
 * sets up the recycler and requests page 1 of comments with what 1. Pull-to-refresh, load-more and
 * the filter buttons all call getData through the shared page, isdown and commodity fields. One
 * listener handles both request kinds, told apart by their what value.
 */
package com.prileto.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.prileto.Adapter.DetailsCommentAdapter;
import com.prileto.Base.BaseFragment;
import com.prileto.Bean.Comment;
import com.prileto.Bean.CommentCount;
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

public class DetailsCommentFragment extends BaseFragment {
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;

    private View headview;
    private RadioButton btn_one, btn_two, btn_three, btn_four;

    private boolean isVisible;
    /**
     * Page number sent with each comment request. It starts at 1, is reset by refresh and by
     * filter taps, and is stepped back after a failed load-more.
     */
    private int page=1;
    /**
     * True while the latest comment request is a load-more. The listener uses it to decide whether
     * to end the footer animation or the refresh animation.
     */
    private boolean isdown=false;
    private DetailsCommentAdapter adapter;
    /**
     * Backs the adapter; load-more appends to it, and refresh or a filter change clears it.
     */
    private ArrayList<Comment> list=new ArrayList<>();
    private String id="";
    private CommentCount commentCount = new CommentCount();
    /**
     * Sent as the grade parameter: "0" for the first button, then "1" to "3" for the three counted
     * grades.
     */
    private String commodity="0";  //判断好评 中评 差评

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            this.isVisible=true;
            // adapter stays null until setCount has run, so the counts are fetched only once, and
            // later visibility changes never add a second header.
            if (!id.equals("")&&adapter==null){
                getCount();
            }
        }else{
            this.isVisible=false;
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //接收传过来的值
        Bundle bundle = getArguments();
        if (bundle!=null){
            id = bundle.getString("one");
        }
        return inflater.inflate(R.layout.fragment_detailscomment, null);
    }

    @Override
    protected void initVariables() {
        // A tab opened straight away is shown before its view exists, when the id is not known yet.
        if (getUserVisibleHint()) setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void addListener() {

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        // Progress styles of the XRecyclerView library
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingListener(loadingListener);
        adapter = new DetailsCommentAdapter(getActivity(),list);
        xRecyclerview.setAdapter(adapter);
        // The first page is requested only after the header and adapter exist, so the results land
        // under the filter bar.
        getData(commodity);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // The work runs 500 ms later through a Handler created here, which posts it to the
            // thread that called onRefresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Refresh restarts at page 1 and clears isdown, so the listener ends the
                    // refresh animation rather than the load-more one.
                    page=1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    isdown=false;
                    getData(commodity);
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = true;
                    // The page is advanced before the request; the listener steps it back if that
                    // request fails.
                    page++;
                    getData(commodity);
                }
            }, 500);
        }
    };

    //获取好 中 差 评的个数
    private void getCount(){
        // Sent with what 0. On success the dialog stays open through setCount and is closed when
        // the first comment page (what 1) answers. Error paths close it directly.
        request= NoHttp.createStringRequest(Constants.Activitys.GET_COMMENT_COUNT, RequestMethod.GET);
        if (request!=null){
            request.add("activityId",id);
            CallServer.getRequestInstance().add(getActivity(),0, request,httpListener,true,false);
            DialogTool.progressDialog(getActivity());
        }
    }

    //设置好 中 差 评
    private void setCount(){
        // Each call adds another header, which is why setUserVisibleHint only calls getCount while
        // adapter is null.
        headview = LayoutInflater.from(getActivity()).inflate(R.layout.head_detailscomment,null);
        xRecyclerview.addHeaderView(headview);
        btn_one = (RadioButton) headview.findViewById(R.id.commodity_btn_one);
        btn_two = (RadioButton) headview.findViewById(R.id.commodity_btn_two);
        btn_three = (RadioButton) headview.findViewById(R.id.commodity_btn_three);
        btn_four = (RadioButton) headview.findViewById(R.id.commodity_btn_four);
        // Counts of 1000 or more are capped in the label. For example, 1234 good comments shows
        // 999+, while 999 is shown as is.
        if (commentCount.getGood_comment()<1000){
            btn_two.setText("好评 "+commentCount.getGood_comment());
        }else{
            btn_two.setText("好评 999+");
        }
        if (commentCount.getCentre_comment()<1000){
            btn_three.setText("中评 "+commentCount.getCentre_comment());
        }else{
            btn_three.setText("中评 999+");
        }
        if (commentCount.getBad_comment()<1000){
            btn_four.setText("差评 "+commentCount.getBad_comment());
        }else{
            btn_four.setText("差评 999+");
        }
        // btn_one starts checked, matching the initial commodity "0".
        btn_one.setChecked(true);
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);

        initRecyclerView();
    }

    private void getData(String grade) {
        request= NoHttp.createStringRequest(Constants.Activitys.GET_COMMENT,RequestMethod.GET);
        if (request!=null){
            request.add("activityId",id);
            request.add("grade",grade);
            // The current page goes out as a query parameter; what 1 routes the answer to the
            // comment branch of the listener.
            request.add("page",page);
            CallServer.getRequestInstance().add(getActivity(),1, request,httpListener,true,false);
        }
    }

    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Any answer stops one of the two animations. A count response (what 0) always ends
            // the refresh one.
            if (isdown&&what==1){
                xRecyclerview.loadMoreComplete();
            }else {
                xRecyclerview.refreshComplete();
            }
            if (what==1){
                DialogTool.closeProgressDialog();
            }
            if (responseCode==200){
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code")==0){
                    switch (what){
                        case 0:
                            commentCount=JSON.parseObject(jsonObject.getString("data"),CommentCount.class);
                            setCount();
                            break;
                        case 1:
                            DialogTool.closeProgressDialog();
                            List<Comment> comments = JSON.parseArray(jsonObject.getString("data"), Comment.class);

                            list.remove(comments);
                            // New comments are appended, so after a refresh or a filter change the
                            // list must already be empty; both callers clear it first.
                            list.addAll(comments);
                            if (isdown){
                                xRecyclerview.loadMoreComplete();
                            }else {
                                xRecyclerview.refreshComplete();
                            }
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }else{
                    // A non-zero code on a later page is treated as the end of the list, and on
                    // page 1 as no comments at all.
                    if (page>1) {
                        CommonUtils.showToast("没有跟多信息！！！");
                    }else{
                        CommonUtils.showToast("暂时没有评论！！！");
                    }
                    DialogTool.closeProgressDialog();
                }
            }else{
                DialogTool.closeProgressDialog();
                // Only a failed load-more page is rolled back. For example, page 3 returns to 2,
                // so the next load-more asks for page 3 again.
                if (isdown&&what==1&&page>1) page--;
                CommonUtils.tag("服务器响应码:"+responseCode);
            }
        }

        @Override
        public void onFailed(int what,String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            CommonUtils.tag("错误："+exception.getMessage());
            DialogTool.closeProgressDialog();
            // Same rollback as for a non-200 status, keeping page on the last page that loaded.
            if (isdown&&what==1){
                xRecyclerview.loadMoreComplete();
                if (page>1) page--;


            }else {
                xRecyclerview.refreshComplete();
            }
            if (what==1){
                DialogTool.closeProgressDialog();
            }
        }
    };
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Reset before the switch, so every filter request asks for page 1.
        page = 1;
        switch (v.getId()){
            // Each filter clears the list and starts again at page 1, then requests with the new
            // grade and shows a progress dialog that the code-1 response closes.
            case  R.id.commodity_btn_one :
                list.clear();
                adapter.notifyDataSetChanged();
                commodity="0";
                getData(commodity);
                DialogTool.progressDialog(getActivity());
                break;
            case R.id.commodity_btn_two://好评
                list.clear();
                adapter.notifyDataSetChanged();
                commodity="1";
                getData(commodity);
                DialogTool.progressDialog(getActivity());
                break;
            case R.id.commodity_btn_three://中评
                list.clear();
                adapter.notifyDataSetChanged();
                commodity="2";
                getData(commodity);
                DialogTool.progressDialog(getActivity());
                break;
            case R.id.commodity_btn_four://差评
                list.clear();
                adapter.notifyDataSetChanged();
                commodity="3";
                getData(commodity);
                DialogTool.progressDialog(getActivity());
                break;
        }
    }
}
