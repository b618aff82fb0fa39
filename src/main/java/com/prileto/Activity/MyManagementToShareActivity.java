/*
 * Shows the signed-in user's shared articles in a list that loads them a page at a time, with
 * pull-to-refresh and load-more, and lets each row open a popup to delete or edit that article.
 * Both requests go through CallServer with one listener, which tells them apart by the what code:
 * 0 for a list fetch and 1 for a delete. Refresh and load-more set isLoad and page before
 * fetching, and the listener reads isLoad to end the matching spinner. The row index picked in the
 * adapter callback is kept in type, and both popup actions read it.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ManagementToShareAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ArticleList;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.PopupWindowUtil;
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
 * 个人中心*我分享的游记的Activity
 */
public class MyManagementToShareActivity extends BaseActivity {


    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private ManagementToShareAdapter mAdapter;
    /**
     * One-based page number sent with each list request; load-more raises it, refresh resets it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Index into mData of the row whose popup was last opened; delete and modify read it, and a
     * successful delete removes that index.
     */
    private int type;
    private PopupWindow mPopupWindow;
    /**
     * True after a load-more and false after a refresh or the first load; it decides which
     * XRecyclerView completion call ends the spinner.
     */
    private boolean isLoad = false;
    private List<ArticleList> mData = new ArrayList<>();


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_management_to_share);
    }

    @Override
    protected void initVariables() {
        // Page 1 is fetched at startup while isLoad is still false, so its response ends the
        // refresh spinner.
        getArticlelist();
        mAdapter = new ManagementToShareAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }


    // 游记列表获取
    private void getArticlelist() {
        // The base URL is joined directly to "accessToken=", so it must carry its own separator;
        // on the second page the URL ends with "&page=2".
        request = NoHttp.createStringRequest(Constants.Share.GET_ARTICLE_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            // What code 0 makes httpListener parse the body as one page of articles.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The spinner is ended before the status is checked, so it stops even on a non-200
            // status or an error body; a delete response also comes here and uses whatever isLoad
            // was last set.
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success; any other code on a list fetch is taken to mean
                // there is nothing more to show.
                if (0==jsonObject.getIntValue("code")){
                    switch (what) {
                        case 0:
                            // The data field is parsed as an ArticleList array and appended, so
                            // page 2 goes after the page 1 rows instead of replacing them.
                            List<ArticleList> articleLists = JSON.parseArray(jsonObject.getString("data"), ArticleList.class);
                            mData.addAll(articleLists);
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            CommonUtils.showToast("删除成功！！！");
                            // Removes the row saved when its popup opened; deleting the third row
                            // removes mData index 2.
                            mData.remove(type);
                            mAdapter.notifyDataSetChanged();
                            break;

                    }
                }else {
                    // With page above 1 this reports that there is no more data; on page 1 it
                    // reports that the user has no shares. A failed delete shows nothing.
                    if (0==what){
                        if (page>1){
                            CommonUtils.showToast("没有更多数据了");
                        }else {
                            CommonUtils.showToast("目前没有分享");
                        }
                    }
                }
            } else {
                // Other HTTP statuses are only logged with their code, and the list is left as it
                // was.
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                // Undoes the page++ from onLoadMore, so the next load-more asks for the same page
                // again; if page 3 fails, page goes back to 2.
                if (what == 0 && page > 1) page--;
            }
        }
    };


    @Override
    protected void aadListener() {
        mAdapter.setListener(new ManagementToShareAdapter.Listener() {
            @Override
            public void seleted(int types, View view) {
                // The index is saved before the popup opens, so the popup actions know which
                // article to act on.
                type = types;
                showPopupWindow(view);
            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoad = false;
                // Refresh starts again at page 1 and empties the list before fetching, so the new
                // first page replaces the old rows instead of being added to them.
                page = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getArticlelist();
            }

            @Override
            public void onLoadMore() {
                // isLoad is set before page is raised, so the response ends the load-more spinner
                // and is appended after the current rows.
                isLoad = true;
                page++;
                getArticlelist();
            }
        });


    }


    /**
     * 显示popupWindow，并在显示期间调暗窗口背景
     */
    private void showPopupWindow(View anchorView) {
        View contentView = getPopupWindowContentView();
        // The last argument makes the popup focusable, and with the background set on the next
        // line, an outside touch or the back key dismisses it.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(anchorView, contentView);
        // Moves the computed x position 20 pixels to the left.
        windowPos[0] = windowPos[0] - 20;
        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 0.7 alpha while the popup is shown; the dismiss listener
        // sets it back to 1, so the window is restored however the popup closes.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 创建PopupWindow的ContentView
     */
    private View getPopupWindowContentView() {
        int layoutId = R.layout.popwindow_mangement;
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        LinearLayout ll_delete = (LinearLayout) contentView.findViewById(R.id.ll_delete);
        LinearLayout tv_modify = (LinearLayout) contentView.findViewById(R.id.ll_modify);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first also restores the window alpha through the dismiss listener,
                // before the request for the row at index type is sent.
                mPopupWindow.dismiss();
                delete();
            }

        });
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(MyManagementToShareActivity.this, ModifyShanreActivity.class);
                // Passes the selected article's id to the edit screen under the key "one".
                intent.putExtra("one", mData.get(type).getId());
                startActivity(intent);
            }
        });
        return contentView;
    }


    //删除
    private void delete() {
        // A POST whose form fields carry the token, the user id and the id of the article at index
        // type; what code 1 makes the listener remove that row when the server returns code 0.
        request = NoHttp.createStringRequest(Constants.Share.DELETE_ARTICLE, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("articleId", mData.get(type).getId());
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }
}
