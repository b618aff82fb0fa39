/*
 * Shows the comments for one activity, split by grade into four tabs, in a paged, pull-to-refresh
 * list. The activity id comes from the intent extra "one". A count request fills the tab labels,
 * and its success checks the first tab, whose change listener then loads page 1 of grade "0". Tab
 * changes, refresh and load more all call getData using the shared page, commodity and isdown
 * fields. One listener handles both request kinds, telling them apart by the what code: 0 for
 * counts and 1 for a comment page.
 */
package com.prileto.Activity;

import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.DetailsCommentAdapter;
import com.prileto.Base.BaseActivity;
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

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * desc： 活动评论界面
 */
public class ActivityCommentsActivity extends BaseActivity {

    /**
     * button1 to button4 are the tabs inside segmented. Choosing them sends grades "0", "1", "2"
     * and "3" in that order, and setCount writes counts into the labels of the last three.
     */
    @Bind(R.id.button1)
    RadioButton button1;
    @Bind(R.id.button2)
    RadioButton button2;
    @Bind(R.id.button3)
    RadioButton button3;
    @Bind(R.id.button4)
    RadioButton button4;
    @Bind(R.id.segmented)
    SegmentedGroup segmented;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    private View headview;
    /**
     * One-based page number sent with each comment request. A tab change or a refresh resets it to
     * 1, load more raises it, and a failed load more lowers it again.
     */
    private int page = 1;
    /**
     * True after a load more and false after a refresh. It picks loadMoreComplete or
     * refreshComplete when a reply or failure arrives.
     */
    private boolean isdown = false;
    private DetailsCommentAdapter mAdapter;
    private ArrayList<Comment> mData = new ArrayList<Comment>();
    private String id = "";//活动Id
    private CommentCount commentCount = new CommentCount();
    /**
     * Grade of the selected tab, "0" to "3". Refresh and load more reuse it so they stay on the
     * current tab.
     */
    private String commodity = "0";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_activity_comments);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("one");//获得活动ID
        segmented.setTintColor(Color.parseColor("#06C1AE"), Color.parseColor("#ffffff"));
        mAdapter = new DetailsCommentAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // The first comment page is not requested here. It follows from the count request, whose
        // success checks button1 and so fires the tab listener when that changes the checked tab.
        // With an empty id neither request is sent.
        if (!id.equals(""))
            getCount();
    }

    //获取评论数量
    private void getCount() {
        request = NoHttp.createStringRequest(Constants.Activitys.GET_COMMENT_COUNT, RequestMethod.GET);
        if (request != null) {
            request.add("activityId", id);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            DialogTool.progressDialog(this);
        }
    }

    /**
     * Each label shows the real count below 1000 and "999+" from 1000 up: a good count of 42 gives
     * "好评 42", and 1500 gives "好评 999+". Checking button1 last starts the first comment load.
     */
    private void setCount() {
        if (commentCount.getGood_comment() < 1000)
            button2.setText("好评 " + commentCount.getGood_comment());
        else
            button2.setText("好评 999+");
        if (commentCount.getCentre_comment() < 1000)
            button3.setText("中评 " + commentCount.getCentre_comment());
        else
            button3.setText("中评 999+");
        if (commentCount.getBad_comment() < 1000)
            button4.setText("差评 " + commentCount.getBad_comment());
        else
            button4.setText("差评 999+");
        button1.setChecked(true);
    }

    @Override
    protected void aadListener() {
        segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.button1:
                        // The list is emptied before the request so the new grade does not append
                        // to the previous tab's rows. page is reset above, so the first
                        // page is sent.
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        commodity = "0";
                        getData(commodity);
                        DialogTool.progressDialog(ActivityCommentsActivity.this);
                        break;
                    case R.id.button2:
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        commodity = "1";
                        getData(commodity);
                        DialogTool.progressDialog(ActivityCommentsActivity.this);
                        break;
                    case R.id.button3:
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        commodity = "2";
                        getData(commodity);
                        DialogTool.progressDialog(ActivityCommentsActivity.this);
                        break;
                    case R.id.button4:
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        commodity = "3";
                        getData(commodity);
                        DialogTool.progressDialog(ActivityCommentsActivity.this);
                        break;
                }
            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reset and request run 500 ms after the pull. isdown is cleared so that the
                // reply ends the refresh indicator and not the load-more one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        isdown = false;
                        getData(commodity);
                    }
                }, 500L);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the request so the next page is asked for.
                        // onFailed lowers it again if the request fails.
                        isdown = true;
                        page++;
                        getData(commodity);
                    }
                }, 500L);

            }
        });
    }

    //获取评论
    private void getData(String grade) {
        request = NoHttp.createStringRequest(Constants.Activitys.GET_COMMENT, RequestMethod.GET);
        if (request != null) {
            request.add("activityId", id);
            request.add("grade", grade);
            request.add("page", page);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // The indicator is stopped before the status is checked, so it ends even on a non-200
            // or error-code reply. Only a load-more comment page ends the load-more indicator;
            // anything else, the count reply included, ends refresh.
            if (isdown && what == 1)
                xRecyclerview.loadMoreComplete();
            else
                xRecyclerview.refreshComplete();
            if (what == 1)
                DialogTool.closeProgressDialog();
            // Only HTTP 200 bodies are parsed. The body is a JSON object whose code 0 means
            // success and whose data field holds the payload.
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            commentCount = JSON.parseObject(jsonObject.getString("data"), CommentCount.class);
                            setCount();
                            break;
                        case 1:
                            DialogTool.closeProgressDialog();
                            List<Comment> comments = JSON.parseArray(jsonObject.getString("data"), Comment.class);
                            mData.remove(comments);
                            // After a tab change or a refresh the list was already emptied, so
                            // this fills page 1. After a load more it appends the next page below
                            // the rows already shown.
                            mData.addAll(comments);
                            if (isdown)
                                xRecyclerview.loadMoreComplete();
                            else
                                xRecyclerview.refreshComplete();
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A non-zero code for a comment page is read as running out of rows: past page
                    // 1 it means no more data, and on page 1 it means there are no comments.
                    if (what == 1) {
                        if (page > 1)
                            CommonUtils.showToast("没有数据了！！！");
                        else
                            CommonUtils.showToast("目前没有评论！！！");
                    }
                    DialogTool.closeProgressDialog();
                }
            } else {
                DialogTool.closeProgressDialog();
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            CommonUtils.tag("错误：" + exception.getMessage());
            DialogTool.closeProgressDialog();
            // A failed load more gives back the page it took. If page 3 fails, page returns to 2
            // and the next load more asks for 3 again; the guard keeps page from dropping below 1.
            if (isdown && what == 1) {
                xRecyclerview.loadMoreComplete();
                if (page > 1) page--;
            } else
                xRecyclerview.refreshComplete();
            if (what == 1)
                DialogTool.closeProgressDialog();
        }
    };
}
