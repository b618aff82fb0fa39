/*
 * Shows one order's details, fetched by order id, and lets the user call the activity's phone
 * number, join its chat group or cancel the order. Every onResume sends a GET for the order; the
 * shared httpListener parses the JSON reply into orderInfo, and initData fills the bound views and
 * the participant list. Button clicks read orderInfo, so they do nothing until the first fetch has
 * succeeded. Cancellation is posted under request code 1, and its success handler raises a flag on
 * ForThePaymentActivity and closes this screen.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ToBePaidAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.OrderInfo;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.NoScrollListView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class ToBePaidActivity extends BaseActivity {


    @Bind(R.id.activity_img_url)
    SimpleDraweeView activityImgUrl;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;
    @Bind(R.id.tv_activity_money)
    TextView tvActivityMoney;
    @Bind(R.id.lv_data)
    NoScrollListView lvData;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_ctime)
    TextView tvCtime;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_btn2)
    LinearLayout llBtn2;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.ll_qunliao)
    LinearLayout llQunliao;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    private ToBePaidAdapter mAdapter;

    /**
     * Participant rows shown by lvData; the adapter keeps this same list instance, so updates go
     * through clear and addAll rather than reassignment.
     */
    private List<OrderInfo.UserDataBean> mData = new ArrayList<>();
    private OrderInfo orderInfo;
    private String id;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_to_bepaid);
    }

    @Override
    protected void aadListener() {
        // mAdapter must exist before a fetch reply reaches initData, which calls
        // notifyDataSetChanged on it.
        mAdapter = new ToBePaidAdapter(this, mData);
        lvData.setAdapter(mAdapter);
        tvCancel.setOnClickListener(this);
        llQunliao.setOnClickListener(this);
        llPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // orderInfo stays null until the first order fetch succeeds, so taps before then are
        // ignored.
        if (orderInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_phone:
                // A null, empty or whitespace-only phone number shows a toast instead of dialing;
                // ACTION_CALL dials directly and needs the CALL_PHONE permission.
                if (orderInfo.getOrderData().getActivity_phone() != null && !orderInfo.getOrderData().getActivity_phone().trim().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + orderInfo.getOrderData().getActivity_phone()));
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("为获取到活动电话！");
                    return;
                }
                break;
            case R.id.ll_qunliao:
                // A null or empty group id means there is no chat to join yet, so a toast asks the
                // user to wait for review approval.
                if (orderInfo.getOrderData().getIm_group_id() == null || orderInfo.getOrderData().getIm_group_id().equals("")) {
                    CommonUtils.showToast("请耐心等待审核通过后即可加入群聊哦");
                    return;
                }
                // joinGroup is a blocking network call, so it runs on a new thread; a
                // HyphenateException is only printed, and the chat screen opens anyway.
                new Thread(new Runnable() {
                    public void run() {

                        try {
                            EMClient.getInstance().groupManager().joinGroup(orderInfo.getOrderData().getIm_group_id());
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(ToBePaidActivity.this, ChatActivity.class);
                        // 2 = group chat
                        intent.putExtra("chatType", 2);
                        intent.putExtra("userId", orderInfo.getOrderData().getIm_group_id());
                        ToBePaidActivity.this.startActivityForResult(intent, 0);
                    }
                }).start();
                break;
            case R.id.tv_cancel:
                CancellationOfOrder(orderInfo.getOrderData().getId());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the order after returning from the chat, the dialer
        // or any other screen.
        getData();
    }

    @Override
    protected void initVariables() {
        // Order id passed in the "one" extra; if the extra is absent, id is null and the fetch URL
        // carries the text null as orderId.
        id = getIntent().getStringExtra("one");
    }


    /**
     * Handles both requests: the what code 0 marks the order fetch and 1 the cancellation. A reply
     * is acted on only when the HTTP status is 200 and the JSON code field is 0; a nonzero code
     * shows the server's msg as a toast, and any other status is only logged.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    switch (what) {
                        case 0:
                            orderInfo = JSON.parseObject(jsonObject.getString("data"), OrderInfo.class);
                            initData();
                            break;
                        case 1:
                            CommonUtils.showToast("订单已取消！！！");
                            ForThePaymentActivity.Refresh = true;
                            finish();
                            break;
                    }

                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private void CancellationOfOrder(String id) {
        // Sends accessToken, userId and orderId as POST parameters under request code 1, so the
        // listener treats the reply as a cancellation; the request field is reassigned on every
        // call.
        request = NoHttp.createStringRequest(Constants.User.CANCEL, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("orderId", id);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private void getData() {
        // Builds the query string by plain concatenation onto GET_ORDER_INFO, with no URL
        // encoding, and sends it under request code 0 so the reply lands in the order branch of
        // the listener.
        request = NoHttp.createStringRequest(Constants.User.GET_ORDER_INFO + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&orderId=" + id, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private void initData() {
        // pay_state "1" hides the llBtn2 row whatever is_comment holds, "0" and "2" show it, and
        // any other value leaves its visibility as it was.
        if (orderInfo.getOrderData().getPay_state().equals("1")) {
            if (orderInfo.getOrderData().getIs_comment().equals("0")) {
                llBtn2.setVisibility(View.GONE);
            } else {
                llBtn2.setVisibility(View.GONE);
            }
        } else if (orderInfo.getOrderData().getPay_state().equals("0")) {
            llBtn2.setVisibility(View.VISIBLE);
        } else if (orderInfo.getOrderData().getPay_state().equals("2")) {
            llBtn2.setVisibility(View.VISIBLE);
        }
        activityImgUrl.setImageURI(orderInfo.getOrderData().getActivity_img_url());
        tvActivityName.setText(orderInfo.getOrderData().getActivity_name());
        tvActivityMoney.setText("￥" + orderInfo.getOrderData().getActivity_money());
        tvOrderNo.setText("订单编号:" + orderInfo.getOrderData().getOrder_no());
        tvCtime.setText("订单时间:" + orderInfo.getOrderData().getCtime());
        tvPayMoney.setText("￥" + orderInfo.getOrderData().getPay_money());
        // Clearing and refilling the list the adapter holds, then notifying it, replaces the
        // previous rows; for example, a reply with three users after one with five leaves exactly
        // three rows.
        mData.clear();
        mData.addAll(orderInfo.getUserData());
        mAdapter.notifyDataSetChanged();
    }

}
