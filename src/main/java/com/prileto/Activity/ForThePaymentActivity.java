/*
 * Shows one category of the signed-in user's orders in a pull-to-refresh, load-more list, and lets
 * the user cancel an order from a row. The category code comes from the "one" intent extra; it
 * picks the title and is sent as the type query parameter, with pages starting at 1. Every network
 * call goes through CallServer with request code 0 for a list page or 1 for a cancellation. One
 * shared listener routes each result by that code: it appends rows, adjusts the page counter and
 * stops the list's refresh or load-more spinner. The static Refresh flag decides whether onResume
 * reloads, and a successful page load clears it.
 */
package com.prileto.Activity;

import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ForThePaymentAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.OrderList;
import com.prileto.Fragment.IsLoggedInFragment;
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

public class ForThePaymentActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Static, so it is shared by all instances and can be set from other classes; it is set true
     * in initVariables and cleared after a list page loads, so coming back to this screen reloads
     * only if something set it again.
     */
    public static boolean Refresh = true;
    private String type;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    //数据对象
    private List<OrderList> mData = new ArrayList<>();
    private int page = 1;
    /**
     * True when the last list request was a load-more and false for a refresh; the listener uses
     * it to pick which spinner to stop and whether to roll the page back.
     */
    private boolean isdown = false;
    /**
     * Label of the row whose cancel was tapped, kept so the cancel reply can mark that row.
     */
    TextView tvCancel;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_for_the_payment);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initVariables() {
        // Resetting both here means a newly created screen starts from page 1 and loads in
        // onResume even if the flag was cleared by an earlier instance.
        Refresh = true;
        page = 1;
        type = getIntent().getStringExtra("one");
        // Codes other than 1 to 4 leave the layout's title unchanged but are still sent to the
        // server as the type.
        if (type.equals("1")) {
            tvTitle.setText("全部活动");
        } else if (type.equals("2")) {
            tvTitle.setText("待付款");
        } else if (type.equals("3")) {
            tvTitle.setText("已报名");
        } else if (type.equals("4")) {
            tvTitle.setText("已完成");
        }

        //适配器
        //传入数据、上下文
        mAdapter = new ForThePaymentAdapter(this, mData);
        xRecyclerview.setAdapter(mAdapter);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(linearLayout);
        xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before fetching keeps the fetched page from being appended to old rows.
        if(Refresh){
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getOrder();
        }
    }
    private ForThePaymentAdapter mAdapter;

    private void getOrder() {
        // Appends token, user id, type and page as query parameters to the GET_ORDER_LIST
        // constant, reading the token and id from the application's stored login info; request
        // code 0 marks it as a list load for the listener.
        request = NoHttp.createStringRequest(Constants.User.GET_ORDER_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&type="+type+"&page=" + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        mAdapter.setListener(new ForThePaymentAdapter.Listener() {
            @Override
            public void seleted(TextView textView, int type, String id) {
                tvCancel = textView;
                CancellationOfOrder(id);
            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both loaders wait 500 ms on a Handler before touching the list and sending the
                // request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh restarts at page 1 and empties the list, so the new first page
                        // replaces the old rows.
                        isdown = false;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        page = 1;
                        getOrder();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more advances the page before requesting; if that page comes back
                        // empty or fails, the listener steps it back (for example page 3 with no
                        // data returns to 2, so the next pull asks for 3 again).
                        isdown = true;
                        page = page + 1;
                        getOrder();

                    }
                }, 500);
            }
        });

    }

    private void CancellationOfOrder(String id) {
        // A POST carrying token, user id and order id as parameters; request code 1 tells the
        // listener to treat the reply as a cancel result.
        request = NoHttp.createStringRequest(Constants.User.CANCEL, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("orderId", id);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The spinner is stopped before the response is examined, so it ends on every
            // delivered response whatever its status; a cancel reply (what 1) always stops the
            // refresh spinner.
            if (isdown && what == 0) {
                xRecyclerview.loadMoreComplete();
            } else {
                xRecyclerview.refreshComplete();
            }
            // Only an HTTP 200 body is parsed, and a JSON code of 0 in it counts as success.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSON.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            List<OrderList> orderLists = JSON.parseArray(jsonObject.getString("data"), OrderList.class);
                            // Rows are appended: after a refresh the cleared list gets page 1, and
                            // after a load-more the list grows.
                            mData.addAll(orderLists);
                            mAdapter.notifyDataSetChanged();
                            Refresh = false;
                            break;
                        case 1:
                            // After a successful cancel the tapped label is marked, the list is
                            // reloaded from page 1 and IsLoggedInFragment's static isRefresh flag
                            // is set; isdown is left as it was, so the reload's spinner choice
                            // follows the last list request.
                            tvCancel.setText("订单已取消！");
                            tvCancel.setTextColor(Color.RED);
                            mData.clear();
                            page = 1;
                            mAdapter.notifyDataSetChanged();
                            CommonUtils.showToast("取消订单成功！！");

                            getOrder();

                            IsLoggedInFragment.isRefresh = true;
                            break;
                    }
                } else {
                    // For list loads a non-zero code above page 1 means no more data (for example,
                    // a load-more to page 2 with nothing left shows the message and returns page
                    // to 1); on page 1 it shows the no-data toast instead.
                    if (what == 1) {
                        CommonUtils.showToast("取消订单失败！");
                    } else if (page>1){
                        CommonUtils.showToast("没有更多信息了!!!");
                        if (isdown) {
                            page = page - 1;
                        }
                    }else {
                        CommonUtils.showToast("暂时没有数据！");
                    }

                }
            } else {
                // A non-200 status also gives a load-more's page back so the same page is asked
                // for next time.
                if (isdown && what == 0 && page > 1) {
                    page = page - 1;
                }
                CommonUtils.showToast("访问服务器失败！");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误：" + exception.getMessage());
            // A network failure mirrors the non-200 case: a load-more stops its spinner and
            // decrements page, never below 1, and any other request stops the refresh spinner.
            if (isdown && what == 0) {
                xRecyclerview.loadMoreComplete();
                if (page > 1) {
                    page = page - 1;
                }
            } else {
                xRecyclerview.refreshComplete();
            }
        }
    };
}
