/*
 * Shows a paged list of activity comments for the logged-in user in a pull-to-refresh
 * XRecyclerView. Each fetch requests one page and appends its parsed items to mData, which backs
 * the adapter. A refresh, and every onResume, clears the list and starts again at page 1. The
 * loading callbacks and httpListener share page and isdown. isdown says whether the latest fetch
 * was a load-more, which decides which indicator to close and whether a failed page number is
 * rolled back.
 */
package com.prileto.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.CommentOnNewsAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActivityComment;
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

public class CommentOnNewsActivity extends BaseActivity {

    private CommentOnNewsAdapter mAdapter;
    /**
     * Items accumulate across pages, so every restart from page 1 must clear this list first or
     * entries repeat.
     */
    private List<ActivityComment> mData = new ArrayList<>();

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    //控制刷新和加载更多模块的变量
    private boolean isdown = false;
    private int page = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_comment_on_news);
    }

    @Override
    protected void initVariables() {

        mAdapter = new CommentOnNewsAdapter(this, mData);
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
        // Any fetch still in flight is cancelled before the list is emptied and page 1 is
        // requested.
        cancelPending();
        mData.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData() {
        // The token, user id and page are appended as query parameters to the list endpoint, so
        // login data must already be loaded.
        request = NoHttp.createStringRequest(Constants.User.GET_ACTIVITY_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Cancels the stored request. When that request was a load-more, the footer indicator is
     * closed here as well, so it is not left spinning.
     */
    private void cancelPending() {
        if (request != null) {
            request.cancel();
            if (isdown) {
                xRecyclerview.loadMoreComplete();
            }
        }
    }

    /**
     * Rolls back the increment made by onLoadMore. For example, a failed page 3 returns page to 2,
     * so the next load-more asks for 3 again. Page 1 and refreshes are never changed.
     */
    private void undoLoadMorePage() {
        if (isdown && page > 1) {
            page--;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            final int code = response.getHeaders().getResponseCode();
            // The matching indicator is closed before the response is checked, so it stops
            // whatever the outcome.
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
            if (code == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // A successful page also resets the participant's org_com_num counter
                            // to 0.
                            MyApplication.getInstance().getparticipant().setOrg_com_num(0);
                            List<ActivityComment> list = JSON.parseArray(jsonObject.getString("data"), ActivityComment.class);
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                } else {
                    // A non-zero code on load more steps page back.
                    undoLoadMorePage();
                    CommonUtils.showToast("暂时没有消息");
                }
            } else {
                // Non-200 status codes are only logged through CommonUtils.tag, after any
                // load-more page is rolled back.
                undoLoadMorePage();
                CommonUtils.tag("服务器响应码:" + code);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            undoLoadMorePage();
            if (!isdown) {
                xRecyclerview.refreshComplete();
            } else {
                xRecyclerview.loadMoreComplete();
            }
        }
    };

    @Override
    protected void aadListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both callbacks defer their work by 500 ms through a Handler bound to the calling
                // thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelPending();
                        page = 1;
                        isdown = false;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike refresh, load-more does not cancel a pending request and keeps
                        // the loaded items, appending the next page to them.
                        page++;
                        isdown = true;
                        getData();
                    }
                }, 500);
            }
        });
    }
}
