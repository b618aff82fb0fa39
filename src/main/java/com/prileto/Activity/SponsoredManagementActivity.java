/*
 * Shows a paged list of sponsorships for one tribe in an XRecyclerView, split into two tabs by
 * TYPE. Every load goes through getData, which builds a GET URL from the logged-in user's token
 * and id, the tribe id, TYPE and page. httpListener then ends the refresh header or load-more
 * footer and appends the parsed rows to mData, the list the adapter also holds. Resuming, a tab
 * click and pull-to-refresh each clear mData and restart at page 1, while load-more advances page
 * and keeps the rows already shown.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.SponsoredManagementAdapter;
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

public class SponsoredManagementActivity extends BaseActivity {

    @Bind(R.id.tv_published)
    TextView tvPublished;
    @Bind(R.id.tv_announced)
    TextView tvAnnounced;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    /**
     * The adapter holds this same list, so rows change only when it is edited in place and
     * notifyDataSetChanged is called.
     */
    private List<SponsoredManagment> mData=new ArrayList<>();
    private SponsoredManagementAdapter mAdapter;
    /**
     * Sent as the type parameter: onClick sets 0 for the published tab and 1 for the announced
     * tab.
     */
    private int TYPE=0;
    private String tribeId;
    /**
     * 1-based page sent to the server; onLoadMore raises it and onFailed lowers it again after a
     * failed load-more.
     */
    private int page=1;
    /**
     * True while the latest request is a load-more, so the listener ends the footer instead of the
     * refresh header and progress dialog.
     */
    private boolean isdown=false;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_sponsored_management);
    }

    @Override
    protected void aadListener() {
        tvAnnounced.setOnClickListener(this);
        tvPublished.setOnClickListener(this);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The 500 ms delay keeps the refresh header showing briefly before the list is
                // emptied and page 1 is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isdown=false;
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
                    @Override
                    public void run() {
                        isdown=true;
                        // Example: with pages 1 and 2 shown, page becomes 3 and its rows are
                        // appended below the existing ones.
                        page++;
                        getData();

                    }
                }, 500);
            }
        });
    }

    @Override
    protected void initVariables() {
        // The tribe id arrives in the intent extra "one" and is passed unchanged into every
        // request URL.
        tribeId=getIntent().getStringExtra("one");
        // mAdapter must exist before onResume, the loading callbacks or onClick run, since each of
        // them calls notifyDataSetChanged on it.
        mAdapter=new SponsoredManagementAdapter(this,mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen becomes visible the current tab is reloaded from page 1, replacing
        // whatever rows were shown.
        page = 1;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        // A list request still in flight is for the tab or page before this one: it is cancelled,
        // so its late answer is not appended to the emptied list. A cancelled request gets no
        // answer, so a request that is not a load-more ends the footer of one it cancels here.
        if(request!=null) request.cancel();
        if(!isdown) xRecyclerview.loadMoreComplete();
        // The token and user id come from the login info held by MyApplication, which
        // StartActivity sets after a valid token check; what 0 is the only value the listener acts
        // on.
        request= NoHttp.createStringRequest(Constants.User.GET_SPONSOR_LIST+"accessToken="+ MyApplication.getInstance().getLoInfo().getData().getAccess_token()+"&userId="+ MyApplication.getInstance().getLoInfo().getData().getUser_id()+"&tribeId="+tribeId+"&type="+TYPE+"&page="+page, RequestMethod.GET);
        if(request!=null)
            CallServer.getRequestInstance().add(this,0,request,httpListener,true,false);
    }

    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The indicator is ended first, so it stops whatever the status code or body turns out
            // to be.
            if(what==0){
                if(isdown==true)
                    xRecyclerview.loadMoreComplete();
                else{
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }

            }
            int responseCode = response.getHeaders().getResponseCode();
            if(responseCode==200){
                JSONObject jsonObject= JSONObject.parseObject(response.get());
                int code=jsonObject.getIntValue("code");
                if(code==0){
                    switch (what){
                        case 0:
                            // The data field is parsed as an array of SponsoredManagment and
                            // appended, so a load-more page extends the list rather than replacing
                            // it.
                            List<SponsoredManagment> sponsorships= JSON.parseArray(jsonObject.getString("data"),SponsoredManagment.class);
                            mData.addAll(sponsorships);
                            mAdapter.notifyDataSetChanged();
                            break;

                    }
                }else{
                    if(what==0){
                        // A non-zero code is treated as an empty result: page > 1 means load-more
                        // ran past the end, and page 1 means the tab has no sponsorships.
                        if(page > 1)
                            CommonUtils.showToast("没有更多数据了!!!");
                        else
                            CommonUtils.showToast("目前没有赞助!!!");
                    }

                }
            }else{
                CommonUtils.tag("服务器响应码:"+responseCode );
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if(what==0){
                if(isdown==true) {
                    xRecyclerview.loadMoreComplete();
                    // Undoes onLoadMore's increment so the next load-more asks for the same page
                    // again; example: a failed page 3 leaves page at 2.
                    if(page>1) page--;
                } else{
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }

            }
        }
    };
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_published:
                // The chosen tab takes the theme color and the other the secondary text color;
                // then the list restarts at page 1 for the new TYPE.
                tvPublished.setTextColor(getResources().getColor(R.color.theme_color));
                tvAnnounced.setTextColor(getResources().getColor(R.color.text_color2));
                mData.clear();
                mAdapter.notifyDataSetChanged();
                TYPE=0;
                page = 1;
                getData();
                break;
            case R.id.tv_announced:
                tvAnnounced.setTextColor(getResources().getColor(R.color.theme_color));
                tvPublished.setTextColor(getResources().getColor(R.color.text_color2));
                mData.clear();
                mAdapter.notifyDataSetChanged();
                TYPE=1;
                page = 1;
                getData();
                break;
        }
    }
}
