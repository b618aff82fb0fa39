/*
 * Shows one shared article: a header with its details, then a paged list of replies, with praise,
 * reply, share and back-to-home actions. Loading is chained through one listener keyed by request
 * code. Code 0 fetches the article; once that response arrives, the header is built and reply page
 * 1 is requested with code 1. Code 4 posts a praise. The page counter and the load flag decide
 * which reply page is asked for and which pull-to-refresh completion is signalled. A public static
 * refresh flag, cleared here after a reply page arrives, makes onResume reload the replies from
 * page 1 while it is true.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.TravelDetailsAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.TravelDetails;
import com.prileto.Bean.TravelDetailsList;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.prileto.onekeyshare.OnekeyShare;
import com.prileto.onekeyshare.ShareContentCustomizeCallback;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class TravelDetailsActivity extends BaseActivity {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    /**
     * Passed to the adapter at construction; after each change here the adapter is notified so the
     * list redraws.
     */
    private List<TravelDetailsList> mData=new ArrayList<>();
    private TravelDetailsAdapter mAdapter;//适配器
    /**
     * One-based reply page; raised before a load-more request and lowered again if that request
     * fails, so the next attempt asks for the same page.
     */
    private int page=1;
    private String articleId;
    /**
     * Records whether the latest reply request was a load-more (true) or a refresh (false), which
     * decides whether loadMoreComplete or refreshComplete stops the spinner.
     */
    private boolean load=false;//false刷新

    /**
     * Lives in the header built by initHeadView and is written by the praise handler, so it is
     * null until the article has loaded.
     */
    private TextView tvPraise;
    private TravelDetails travelDetails;

    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_more)
    RelativeLayout rlMore;

    /**
     * Public and static so it can be raised without a reference to this activity; while true, each
     * resume restarts the reply list, and a successful reply page clears it.
     */
    public  static boolean refresh=false;//是否刷新

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1 and empties the list before refetching, so the reloaded replies replace
        // the old ones instead of being appended; the header view stays in place.
        if(refresh){
            page=1;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getData();

        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_travel_details);
    }

    @Override
    protected void initVariables() {
        // The popup is built here, before any click can reach showPopLay, which assumes
        // mPopupWindow already exists.
        initpop();
        // The article id arrives under the extra key "one" and is appended to every article, reply
        // and praise request.
        articleId = getIntent().getStringExtra("one");
        mAdapter=new TravelDetailsAdapter(this,mData);
        xRecyclerview.setAdapter(mAdapter);

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);

        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);

        // Only the article is fetched here; the reply list is requested after the article response
        // arrives, whether it succeeds or fails.
        getArticle();
    }

    private void getArticle() {
        DialogTool.progressDialog(this);
        // When logged in, the user id is added to the query; otherwise only the article id is
        // sent.
        if(MyApplication.isLogin) {
            request= NoHttp.createStringRequest(Constants.Share.ARTICLE_INFO+"articleId="+articleId+"&userId="+MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        }else {
            request= NoHttp.createStringRequest(Constants.Share.ARTICLE_INFO+"articleId="+articleId, RequestMethod.GET);
        }
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    /**
     * One callback serves all three request codes: 0 for the article, 1 for a reply page, 4 for a
     * praise. A new request type needs its own branch both here and in onFailed.
     */
    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // For reply pages the spinner is stopped before the body is checked, so it ends even
            // on a bad response.
            if(what==1){
                if(load){
                    xRecyclerview.loadMoreComplete();
                }else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }

            int responseCode=response.getHeaders().getResponseCode();
            // Only HTTP 200 is parsed; any other status just logs the code and closes the progress
            // dialog.
            if(responseCode==200){
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                CommonUtils.tag(jsonObject.toJSONString());
                // A body code of 0 means success; any other value is handled per request code in
                // the else branch.
                if(jsonObject.getIntValue("code")==0){
                        switch (what){
                            case 0:
                                // The parsed article is kept in travelDetails, which the header,
                                // the praise count and the share sheet read later.
                                travelDetails = JSON.parseObject(jsonObject.getString("data"), TravelDetails.class);
                                initHeadView();
                                break;
                            case 1:
                                refresh=false;
                                DialogTool.closeProgressDialog();
                                // Appends rather than replaces: refreshes empty mData before
                                // requesting, so page 1 starts from an empty list and later pages
                                // extend it.
                                List<TravelDetailsList> travelDetailsLists=JSON.parseArray(jsonObject.getString("data"),TravelDetailsList.class);
                                mData.addAll(travelDetailsLists);
                                mAdapter.notifyDataSetChanged();
                                break;
                            case 4:
                                CommonUtils.showToast("点赞成功");
                                // Shows the stored count plus one, e.g. a stored praise of "5"
                                // displays 6. travelDetails is not updated, so the base stays the
                                // value from the article load.
                                tvPraise.setText(""+(Integer.valueOf(travelDetails.getPraise())+1));
                                break;
                        }
                }else {
                    if(what==1){
                        // A non-zero code on a reply page is treated as the end of the list; page
                        // is not lowered on this path.
                        CommonUtils.showToast("没有更多信息了!!!");
                        DialogTool.closeProgressDialog();
                    }
                    if(what==4){
                        CommonUtils.showToast(jsonObject.getString("msg"));
                    }
                    // If the article call reports an error, replies are still requested, but
                    // without a header view.
                    if(what==0){
                        DialogTool.closeProgressDialog();
                        getData();
                    }
                }
            }else {
                CommonUtils.tag("服务器响应码:"+responseCode);
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are handled for list and article requests. Praise failures show
            // nothing.
            if(what==0){
                DialogTool.closeProgressDialog();
                getData();
            }
            // On a failed load-more the counter steps back, e.g. from 3 to 2, so the next
            // load-more asks for page 3 again; page 1 is never lowered.
            if(what==1){
                if(load){
                    if(page>1) page--;
                    xRecyclerview.loadMoreComplete();
                }else {
                    xRecyclerview.refreshComplete();
                    DialogTool.closeProgressDialog();
                }
            }
        }
    };

    /**
     * The header is inflated without a parent and added to the list, and every field comes from
     * travelDetails, so this must run only after the article response is parsed.
     */
    private void initHeadView() {

        View view= LayoutInflater.from(this).inflate(R.layout.head_travel_details,null);

        SimpleDraweeView myImageView = (SimpleDraweeView) view.findViewById(R.id.my_image_view);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvReplyNum = (TextView) view.findViewById(R.id.tv_reply_num);
        tvPraise = (TextView) view.findViewById(R.id.tv_praise);
        TextView tvPv = (TextView) view.findViewById(R.id.tv_pv);
        TextView tvNickName = (TextView) view.findViewById(R.id.tv_nick_name);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        LinearLayout llZan = (LinearLayout) view.findViewById(R.id.ll_zan);

        llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zan();
            }
        });

        // Articles of type "2" show no image; all other types load img_url into the drawee view.
        if(travelDetails.getType().equals("2")){
            myImageView.setVisibility(View.GONE);
        }else {
            myImageView.setVisibility(View.VISIBLE);
            myImageView.setImageURI(travelDetails.getImg_url());
        }
        tvName.setText(travelDetails.getName());
        tvReplyNum.setText(travelDetails.getReply_num());
        tvPraise.setText(travelDetails.getPraise());
        tvPv.setText(travelDetails.getPv());
        tvNickName.setText(travelDetails.getNick_name());
        tvTime.setText(travelDetails.getCtime());
        // The toolbar title shows the activity name, not the article name.
        tvTitle.setText(travelDetails.getActivity_name());


        xRecyclerview.addHeaderView(view);

        // Reply page 1 is requested only after the header is attached, so the header sits above
        // the replies.
        getData();
    }

    private void zan() {
        // Praise needs a logged-in user because the access token and user id go in the POST body;
        // otherwise a toast is shown and the login screen is opened.
        if(MyApplication.isLogin){
            request= NoHttp.createStringRequest(Constants.Share.ZAN_, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken",MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId",MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("articleId",articleId);
                // Request code 4 routes the result to the praise branch of httpListener.
                CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            }
        }else {
            CommonUtils.showToast("请先登录");
            startActivity(new Intent(this,LoginActivity.class));
        }

    }

    private void getData() {
        // Builds the reply list URL from the article id and the current page, so callers must set
        // page first.
        request= NoHttp.createStringRequest(Constants.Share.REPLY_LIST+"articleId="+articleId+"&page="+page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        // Both views route to this activity's onClick, which dispatches by view id.
        tvReply.setOnClickListener(this);
        rlMore.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                TravelDetailsList travelDetailsList= (TravelDetailsList) model;
                Intent intent=new Intent(TravelDetailsActivity.this,ImageMagnificationActivity.class);

                intent.putExtra("one",travelDetailsList.getUser_id());//被回复的用户id
                intent.putExtra("tow",travelDetailsList.getArticle_id());//帖子ID
                intent.putExtra("Three",travelDetailsList.getId());//回复的ID
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {
            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and empties the list; load=false makes the
                // response call refreshComplete.
                page=1;
                load=false;
                mData.clear();
                getData();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Raises the page before getData builds the URL, and marks the request as a
                // load-more for the completion callback.
                page++;
                getData();
                load=true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_reply:
                // Replying requires login; the article id is passed to the reply screen under the
                // key "one".
                if(MyApplication.isLogin){
                    Intent intent = new Intent(this, ReplyToPostsActivity.class);
                    intent.putExtra("one", articleId);
                    startActivity(intent);
                }else {
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this,LoginActivity.class));
                }

                break;
            case R.id.rl_more:
                showPopLay();
                break;
        }
    }

    /**
     * Popup menu with share and back-to-home entries, built once by initpop and shown under
     * rlMore.
     */
    protected PopupWindow mPopupWindow;
    protected View mPopView;
    protected LinearLayout ll_share;
    protected LinearLayout ll_first;
    private LinearLayout popid;

    private void initpop() {
        mPopView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        popid = (LinearLayout) mPopView.findViewById(R.id.pop_id);
        // Created focusable, so it takes focus while shown.
        mPopupWindow = new PopupWindow(mPopView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ll_share = (LinearLayout) mPopView.findViewById(R.id.ll_share);
        ll_first = (LinearLayout) mPopView.findViewById(R.id.ll_first);
        ll_share.setOnClickListener(onClickListener);
        ll_first.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_share:
                    mPopupWindow.dismiss();
                    showShare();
                    break;
                case R.id.ll_first:
                    // Raises the static isRefresh flags of two fragments before the main screen is
                    // started.
                    IsLoggedInFragment.isRefresh=true;
                    OrganizationIsLiggdeInFragment.isRefresh=true;

                    Intent intent=new Intent(TravelDetailsActivity.this, MainActivity.class);
                    // NEW_TASK combined with CLEAR_TASK finishes the activities in the current
                    // task, so the main screen becomes the new root and back does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空任务栈
                    startActivity(intent);
                    mPopupWindow.dismiss();
                    break;
            }
        }
    };

    public void showPopLay() {
        // A transparent background drawable is set so outside touches can dismiss the popup;
        // update() then applies the focus and outside-touch settings to the window that is already
        // showing.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        mPopupWindow.showAsDropDown(rlMore,0,0);
        mPopupWindow.setAnimationStyle(R.style.bottom_anim_style);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();

    }
    /**
     * 分享
     */
    private void showShare() {
        // Nothing is shared until the article has loaded.
        if(travelDetails==null){
            return;
        }
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Sets the share text per platform: one named platform gets the article name followed by
        // its share link, and every other platform gets a fixed short text.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                Log.e("Name",platform.getName());
                if(platform.getName().equals("SinaWeibo")){
                    paramsToShare.setText(travelDetails.getName() +"http://www.share-host.example/Wap/Share/article.html?articleId="+travelDetails.getId() );
                }else {
                    paramsToShare.setText("远航");
                }
            }
        });

        // The title, title link and page link all point at the article's share page, built from
        // the article id.
        oks.setTitle(travelDetails.getName());
        oks.setTitleUrl("http://www.share-host.example/Wap/Share/article.html?articleId="+travelDetails.getId());

        oks.setImageUrl(travelDetails.getImg_url());
        oks.setUrl("http://www.share-host.example/Wap/Share/article.html?articleId="+travelDetails.getId());

        oks.show(this);
    }
}
