/*
 * Shows a paged, pull-to-refresh list of shares for one tribe, whose id comes from the "one"
 * intent extra. initVariables sets up the title bar and calls initRecyclerView, which wires the
 * adapter to the shared list and makes the first GetData call. Each GetData request reports back
 * to httpListener, which appends the parsed rows to that list. Refresh and load-more change page
 * and isdown first, so the listener knows which spinner to stop and whether to roll the page back
 * on failure.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.TribeShareAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.TribeShare;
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

public class TribeShareActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_titleright)
    TextView tvTitleright;
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;

    /**
     * Set true by load-more and false by refresh; the HTTP callbacks read it to pick which spinner
     * to stop.
     */
    private boolean isdown = false;
    /**
     * 1-based page number sent with each request; load-more raises it before fetching, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    private ArrayList<TribeShare> list;
    private TribeShareAdapter adapter;
    private String tribeId;



    @Override
    protected void initLayout() {
        this.setContentView(R.layout.activity_tribeshare);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        tribeId = getIntent().getStringExtra("one");
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("分享");
        tvTitleright.setText("发布分享");
        tvTitleright.setVisibility(View.VISIBLE);
        tvTitleright.setOnClickListener(this);
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_titleright:{
                // Publishing needs a logged-in user; otherwise a toast is shown and the login
                // screen opens instead.
                if(MyApplication.isLogin){
                    startActivity(new Intent(TribeShareActivity.this,IssuedShareActivity.class));
                }else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(TribeShareActivity.this,LoginActivity.class));
                }
            }break;
        }
    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingListener(loadingListener);
        adapter = new TribeShareAdapter(this, list);
        xRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                // Every row opens the same tribe home page with tribeId; neither position nor
                // model is used.
                startActivity(new Intent(TribeShareActivity.this,OrganizationHomePageActivity.class).putExtra("one", tribeId));
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });
        // First fetch, made with page 1 and isdown false, so its result ends with refreshComplete.
        GetData();
    }
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // page is reset at once, but the list is cleared only when the delayed runnable runs
            // 500 ms later, so the old rows stay visible until the new fetch starts.
            page = 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = false;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    GetData();
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = true;
                    GetData();
                }
            }, 500);
            // This increment runs immediately, before the posted runnable, so GetData 500 ms later
            // already sees the next page: page 1 becomes 2 and the request asks for page=2.
            page++;
        }
    };

    private void GetData(){
        // Builds the query by plain concatenation; for example, tribeId "7" and page 2 give
        // ...tribeId=7&page=2.
        String url = Constants.Share.GET_ARTICLE_ALL_LIST+"tribeId=" + tribeId+"&page="+page;
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        if (request != null) {
            // what 0 tags the request so onSucceed can dispatch on it; the inherited request field
            // is overwritten by each call.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            // The matching spinner is stopped before any parsing, so it stops even when the body
            // code is not 0.
            if(isdown){
                xRecyclerview.loadMoreComplete();
            }else {
                xRecyclerview.refreshComplete();
                DialogTool.closeProgressDialog();
            }
            int code = response.getHeaders().getResponseCode();
            if (code == 200) {
                String jsonstring = response.get();
                JSONObject jsonObject = JSONObject.parseObject(jsonstring);
                int codes = jsonObject.getIntValue("code");
                // Body code 0 means rows were returned; each page is appended, so the order on
                // screen follows the order of requests.
                if (codes == 0) {
                    switch (what) {
                        case 0:
                            String string = jsonObject.getString("data");
                            List<TribeShare> tribeShares = JSON.parseArray(string, TribeShare.class);
                            list.addAll(tribeShares);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A non-zero body code is read as the end of the data: after the first page
                    // the toast says there are no more shares, and on page 1 it says there are
                    // none.
                    if(page>1){
                        CommonUtils.showToast("没有分享了！！！");
                    }else {
                        CommonUtils.showToast("没有分享");
                    }
                }
            } else {
                // Non-200 HTTP codes are only logged; the list is left unchanged.
                CommonUtils.tag("服务器响应码:" + code);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if(isdown){
                xRecyclerview.loadMoreComplete();
                // Undoes the increment made in onLoadMore, so the next load-more retries the same
                // page; a failed page 3 leaves page at 2.
                page--;
            }else {
                xRecyclerview.refreshComplete();
                DialogTool.closeProgressDialog();
            }
        }
    };


}
