/*
 * Lists the shared articles of one tribe page by page in an XRecyclerView and lets a row be
 * deleted or edited from a popup. onResume and pull-to-refresh empty mData and load page 1,
 * load-more raises page, and getArticlelist sends the GET with request id 0. The adapter's
 * listener hands over a row index, kept in type, along with the row's view, which anchors the
 * popup. The popup's delete item posts a request with id 1, and its modify item opens
 * ModifyShanreActivity for that row. httpListener handles both ids: isLoad chooses the indicator
 * to end, id 0 appends parsed ArticleList rows, and id 1 removes deleteItem.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ManagementToShareActivity extends BaseActivity {

    private PopupWindow mPopupWindow;
    /**
     * 开启分页的页数
     */
    private int page = 1;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    private ManagementToShareAdapter mAdapter;

    /**
     * Set only by the loading callbacks: true after a load-more, false after a refresh. onResume
     * and delete leave it as it is, and every answer ends the indicator it selects.
     */
    private boolean isLoad = false;
    private String tribeId;
    /**
     * Index into mData of the row whose popup was opened; delete and modify both read the row at
     * this index.
     */
    private int type;
    /**
     * The item a pending delete was sent for.
     */
    private ArticleList deleteItem;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_management_to_share);
    }

    private List<ArticleList> mData = new ArrayList<>();

    @Override
    protected void initVariables() {
        page = 1;
        tribeId = getIntent().getStringExtra("one");
        mAdapter = new ManagementToShareAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(linearLayoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen empties the list and reloads page 1.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getArticlelist();
    }

    private void getArticlelist() {
        // Parameters are joined into the URL as they are; page 3, for example, adds &page=3 before
        // &tribeId.
        request = NoHttp.createStringRequest(Constants.Share.GET_TRIBE_ARTICLE +
                "accessToken=" +
                MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" +
                MyApplication.getInstance().getLoInfo().getData().getUser_id() +
                "&page=" +
                page +
                "&tribeId=" +
                tribeId,
                RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        mAdapter.setListener(new ManagementToShareAdapter.Listener() {
            @Override
            public void seleted(int types, View view) {
                type = types;
                showPopupWindow(view);
            }
        });

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoad = false;
                page = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getArticlelist();
            }

            @Override
            public void onLoadMore() {
                // page goes up before the request, for example from 1 to 2; a failed answer brings
                // it back.
                isLoad = true;
                page++;
                getArticlelist();
            }
        });
    }

    /**
     * 显示PopupWindow
     */
    private void showPopupWindow(View anchorView) {
        // A fresh content view and popup are built on each call, and its buttons dismiss whatever
        // mPopupWindow holds at click time.
        View contentView = getPopupWindowContentView();

        // The last argument makes the popup focusable; with the background drawable set below, a
        // touch outside dismisses it.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // 获取popupWindow显示的位置
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(anchorView, contentView);
        // 设置水平的偏移
        windowPos[0] -= 20;
        // 设置位置
        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START,
                windowPos[0], windowPos[1]);
    }

    private View getPopupWindowContentView() {
        int layoutId = R.layout.popwindow_mangement;
        // Inflated with no parent, so the root's layout_ attributes are dropped and the popup's
        // WRAP_CONTENT size applies.
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        LinearLayout ll_delete = (LinearLayout) contentView.findViewById(R.id.ll_delete);
        LinearLayout tv_modify = (LinearLayout) contentView.findViewById(R.id.ll_modify);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                delete();
            }
        });
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(ManagementToShareActivity.this, ModifyShanreActivity.class);
                // The edit screen gets the id of the row at index type as its "one" extra.
                intent.putExtra("one", mData.get(type).getId());
                startActivity(intent);
            }
        });
        return contentView;
    }

    /**
     * Sends a POST with request id 1. On success the listener removes the item the delete was
     * sent for.
     */
    private void delete() {
        request = NoHttp.createStringRequest(Constants.Share.DELETE_ARTICLE, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            // The row is kept at send time, so the answer removes this object even if rows move
            // meanwhile; remove matches by equals, and with no match the list stays as it is.
            deleteItem = mData.get(type);
            request.set("articleId", deleteItem.getId());
            // Request id 1 routes the answer to the delete branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Every answer, delete ones included, ends the indicator that isLoad selects, before
            // the status is checked.
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int resultCode = jsonObject.getIntValue("code");
                // getIntValue gives 0 when "code" is absent, so such a body counts as a success.
                if (resultCode == 0) {
                    switch (what) {
                        case 0:
                            List<ArticleList> articleLists = JSON.parseArray(jsonObject.getString("data"), ArticleList.class);
                            mData.addAll(articleLists);
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            CommonUtils.showToast("删除成功！！！");
                            // Removes the item the delete was sent for, not an index.
                            mData.remove(deleteItem);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // Only list requests get a toast for a non-zero code: a page above 1 means no
                    // more rows, and page 1 means no shares at all. A delete with a non-zero code
                    // shows nothing.
                    if (what == 0) {
                        if (page > 1) {
                            CommonUtils.showToast("没有更多数据了");
                        } else {
                            CommonUtils.showToast("目前没有分享");
                        }
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure stops the indicator. A failed load-more steps page back; mData stays.
            if (!isLoad) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
                // Only a list request steps back, and only above page 1: a load-more from 2 to 3
                // that fails returns page to 2, while a failed delete leaves page alone.
                if (what == 0 && page > 1) {
                    page--;
                }
            }
        }
    };
}
