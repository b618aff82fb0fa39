/*
 * Searches activities by name and shows the results in a pull-to-refresh, paged list. Pressing
 * Enter with text, pulling to refresh, or scrolling to load more each sets page and isdown and
 * then calls getData, which sends the query under what code 0. httpListener reads the reply,
 * replaces or extends the shared list that the adapter draws from, and uses isdown to stop the
 * matching spinner. Tapping a result opens ContentdetailActivity with that item's id.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ActivityAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ActivirtyBean;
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

public class SearchActivity extends BaseActivity {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    private ActivityAdapter adapter;
    /**
     * Page sent to the server, starting at 1. It is reset to 1 for a new query or refresh and
     * incremented for load more.
     */
    private int page = 1;
    /**
     * True when the pending fetch is a load-more, so callbacks call loadMoreComplete; false makes
     * them call refreshComplete instead.
     */
    private boolean isdown = false;
    /**
     * Same list instance the adapter was built with, so changing it and calling
     * notifyDataSetChanged updates the screen.
     */
    private ArrayList<ActivirtyBean> list;
    XRecyclerView.LoadingListener loadingListener=new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // page is reset here and again after the one-second delay, just before the fetch,
            // together with isdown.
            page=1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown=false;
                    page=1;
                    getData();
                }
            },1000);
        }

        @Override
        public void onLoadMore() {
            // After a one-second delay, asks for the next page; e.g. page 2 becomes 3, and the
            // reply is appended rather than replacing the list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page++;
                    isdown=true;
                    getData();
                }
            },1000);
        }
    };
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void aadListener() {
        tvCancle.setOnClickListener(this);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on ACTION_DOWN, so a single Enter press runs one search instead of
                // two (down and up); returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(!TextUtils.isEmpty(etSearch.getText())) {
                        saveEditTextAndCloseIMM();
                        page = 1;
                        // Empties the old results before the new query; the page 1 reply also
                        // clears the list before adding.
                        list.clear();
                        getData();
                        DialogTool.progressDialog(SearchActivity.this);
                    }else{
                        CommonUtils.showToast("内容不能为空！！！");
                    }
                    //点击查询
                }
                return false;
            }
        });
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            //取消
            case R.id.tv_cancle:
                finish();
                saveEditTextAndCloseIMM();
                break;


        }
    }

    /**
     * 加载RecyclerView
     */
    private void initRecyclerView() {
        // The list must be created before the adapter, which keeps this same instance.
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingListener(loadingListener);

        adapter = new ActivityAdapter(this, list);
        xRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Intent intent = new Intent(SearchActivity.this, ContentdetailActivity.class);
                // model is the clicked ActivirtyBean; its id goes under the extra key "one".
                intent.putExtra("one",((ActivirtyBean)model).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {
            }
        });
    }

    /**
     * 请求网络
     */
    private void getData(){
        // classifyId and type are sent empty, so only name and page narrow the search; the 0
        // passed to add comes back as what in httpListener.
        request=NoHttp.createStringRequest(Constants.Activity, RequestMethod.GET);
        if(request!=null){
            request.add("classifyId","");
            request.add("name",etSearch.getText().toString());
            request.add("type","");
            request.add("page",page);
            CallServer.getRequestInstance().add(this,0,request,httpListener,false,false);
        }
    }
    /**
     * 回调函数
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if(jsonObject.getIntValue("code")==0){
                    switch (what){
                        case 0:
                            DialogTool.closeProgressDialog();
                            // A first page replaces the list; later pages append to it.
                            if(page==1){
                                list.clear();
                            }

                            List<ActivirtyBean> activirtyBean = JSON.parseArray(jsonObject.getString("data"), ActivirtyBean.class);
                            // Removing items equal to the received ones (by ActivirtyBean's
                            // equals) before adding keeps repeats out; e.g. list [A, B] and reply
                            // [B, C] give [A, B, C], with B now taken from the reply.
                            list.removeAll(activirtyBean);
                            list.addAll(activirtyBean);
                            adapter.notifyDataSetChanged();
                            // isdown decides which spinner to stop, matching whichever gesture
                            // started this fetch.
                            if(!isdown){
                                xRecyclerview.refreshComplete();
                            }else{
                                xRecyclerview.loadMoreComplete();
                            }
                            break;
                    }
                }else{
                    DialogTool.closeProgressDialog();
                    // The toast wording depends on whether this was a first page or a later one.
                    // Only a first page empties the list.
                    if (page > 1) {
                        CommonUtils.showToast("没有更多信息了！！！");
                    } else {
                        CommonUtils.showToast("无当前内容！！！");
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if(!isdown){
                        xRecyclerview.refreshComplete();
                    }else{
                        xRecyclerview.loadMoreComplete();
                    }
                }
            } else {
                // A non-200 status logs the code, closes the dialog and stops the spinner. The
                // list is left as it is.
                CommonUtils.tag("服务器响应码:" + responseCode);
                DialogTool.closeProgressDialog();
                if(!isdown){
                    xRecyclerview.refreshComplete();
                }else{
                    xRecyclerview.loadMoreComplete();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误："+exception.getMessage());
            DialogTool.closeProgressDialog();
            if(!isdown){
                xRecyclerview.refreshComplete();
            }else{
                xRecyclerview.loadMoreComplete();
                // Undoes the page increment of the failed load-more so the next attempt asks for
                // the same page again; e.g. a failed page 3 leaves page at 2, and the next
                // load-more requests 3.
                if(page>1) page--;
            }
        }
    };

}
