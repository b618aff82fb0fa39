/*
 * Lists image comments, fetched with the logged-in user's access token and id, in a list that
 * supports pull-to-refresh and load-more. onResume and pull-to-refresh both reset to page 1, clear
 * the list and fetch again. Load-more increments page and appends the results. isdown records
 * which gesture started the current request, so the listener can stop the matching spinner. Each
 * successful load also sets the application's participant img_com_num to 0.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ImgCommentAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ImgComment;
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
 * @Description:点评
 */
public class ImgCommentActivity extends BaseActivity {
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private ImgCommentAdapter mAdapter;
    private List<ImgComment> mData=new ArrayList<>();
    /**
     * false for a page-1 load (on resume or refresh), true for a load-more request.
     */
    private boolean isdown=false;
    /**
     * The server page number, starting at 1. It is reset to 1 on every resume and refresh.
     */
    private int page=1;
    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // The spinner is stopped before the status is checked, so it stops whatever the
            // outcome.
            if (!isdown){
                xRecyclerview.refreshComplete();
            }else {
                xRecyclerview.loadMoreComplete();
            }
            if (responseCode==200){
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code")==0){
                    switch (what){
                        case 0:
                            // Runs on any successful load, including later pages, and clears the
                            // participant's image comment count.
                            MyApplication.getInstance().getparticipant().setImg_com_num(0);
                            List<ImgComment> praises = JSON.parseArray(jsonObject.getString("data"), ImgComment.class);
                            // The new page is appended. Because refresh clears the list first,
                            // mData holds pages 1 through page in order.
                            mData.addAll(praises);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                }else {
                    // Any non-zero code shows this same toast, whatever the server's reason.
                    CommonUtils.showToast("暂时没有消息");
                }
            }else {
                CommonUtils.tag("服务器响应码:"+responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (!isdown){
                xRecyclerview.refreshComplete();
            }else {
                xRecyclerview.loadMoreComplete();
                // A failed load-more rolls page back, so the next attempt requests the same page
                // again. For example, if page 3 fails, page becomes 2, and the next load-more asks
                // for 3 again. The guard keeps page at 1 or more.
                if (page > 1) page--;
            }
        }
    };
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_img_comment);
    }

    @Override
    protected void initVariables() {
        // The adapter shares mData, so every change to the list is followed by
        // notifyDataSetChanged.
        mAdapter=new ImgCommentAdapter(ImgCommentActivity.this,mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ImgCommentActivity.this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page, replacing whatever was shown.
        page=1;
        isdown=false;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        // The query carries the access token, user id and page, all read from the login info.
        request= NoHttp.createStringRequest(Constants.User.GET_IMG_COMMENT +"accessToken="+ MyApplication.getInstance().getLoInfo().getData().getAccess_token()+"&userId="+MyApplication.getInstance().getLoInfo().getData().getUser_id()+"&page="+page, RequestMethod.GET);
        if (request!=null){
            CallServer.getRequestInstance().add(ImgCommentActivity.this,0,request,httpListener,true,false);
        }
    }

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each gesture waits 500 ms on a main-thread Handler and then resets the list
                // state, just as onResume does.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        isdown=false;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                    }
                },500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the request is sent; onFailed rolls it back if the
                        // request fails.
                        page++;
                        isdown=true;
                        getData();
                    }
                },500);
            }
        });
    }
}
