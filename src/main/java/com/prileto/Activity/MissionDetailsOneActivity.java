/*
 * Shows one sponsorship request's details and its comment list, and routes taps to the sponsoring,
 * calling, commenting, messaging and related screens. The id arrives as the "one" intent extra.
 * Each onResume clears the comments and sends two GET requests through CallServer, tagged 0 for
 * the details and 1 for the comments, and the shared httpListener dispatches on that tag. A
 * details response fills sponsorInfo and the header views, builds the applicant grid, and hides
 * the sponsor button once the end time has passed. Click handling other than back waits until
 * sponsorInfo is set, because every other branch reads it.
 */
package com.prileto.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.DetailsActivityAdapter;
import com.prileto.Adapter.MissionListAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.SponsorCommentList;
import com.prileto.Bean.SponsorInfo;
import com.prileto.Bean.UserList;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MissionDetailsOneActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.tv_titleright)
    TextView tvTitleright;
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;
    @Bind(R.id.tv_nature)
    TextView tvNature;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.img_call)
    ImageView imgCall;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_names)
    TextView tvNames;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_demand)
    TextView tvDemand;
    @Bind(R.id.tv_feed_back)
    TextView tvFeedBack;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.ll_intentionbrand)
    LinearLayout llIntentionbrand;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.listview)
    XRecyclerView listview;
    @Bind(R.id.ll_getup)
    LinearLayout llGetup;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.sl_view)
    ScrollView slView;
    @Bind(R.id.ll_activity)
    LinearLayout llActivity;

    /**
     * Backs the six-column applicant grid; initSponsor replaces both this adapter and the list
     * below on each details response.
     */
    private DetailsActivityAdapter adapter;
    private List<SponsorInfo.DataBean.ApplyDataBean> list = new ArrayList<>();
    private MissionListAdapter listadapter;
    /**
     * Holds the comments shown by listadapter. onResume empties it and the comment response
     * appends to it, so after a resume it holds only that fetch's comments.
     */
    private List<SponsorCommentList> listviewlist = new ArrayList<>();
    /**
     * Null until the first details response arrives; onClick checks this to drop every tap except
     * back.
     */
    private SponsorInfo sponsorInfo;//定制赞助
    /**
     * Set from the "one" extra in initVariables and sent as the id of both requests;
     * getStringExtra makes it null if the extra is absent.
     */
    private String sponsorId = "";
    private boolean isdown = false;
    /**
     * Sent as the comment page number; nothing in this class changes it, so only page 1 is
     * requested.
     */
    private int page = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_missiondetailsone);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        llGetup.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        imgCall.setOnClickListener(this);
        llIntentionbrand.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        llActivity.setOnClickListener(this);

    }

    @Override
    protected void initVariables() {
        slView.smoothScrollTo(0, 20);
        sponsorId = getIntent().getStringExtra("one");
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        imgTitleright.setVisibility(View.GONE);
        //评论列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listview.setLayoutManager(layoutManager);
        listview.setPullRefreshEnabled(false);
        listview.setLoadingMoreEnabled(false);
        listview.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listadapter = new MissionListAdapter(this, listviewlist);
        listview.setAdapter(listadapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The comments are cleared before refetching so that returning from the comment screen
        // shows the list again without duplicates. Both requests are resent on every resume, so
        // the details and the grid are rebuilt as well.
        listviewlist.clear();
        listadapter.notifyDataSetChanged();
        getSponsor();//定制赞助
        getApply();
    }

    //定制赞助
    private void getSponsor() {
        // Uses the request field inherited from the base activity; tag 0 tells httpListener to
        // parse the response as SponsorInfo.
        request = NoHttp.createStringRequest(Constants.Activitys.GET_SPONSOR, RequestMethod.GET);
        if (request != null) {
            request.set("id", sponsorId);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private void initSponsor() {
        // Runs on each details response and expects sponsorInfo and its data to be present. A type
        // of "2" shows 战; any other value shows 单.
        tvTitletwo.setText(sponsorInfo.getData().getName());
        if (sponsorInfo.getData().getType().equals("2")) {
            tvNames.setText("战");
        } else {
            tvNames.setText("单");
        }
        tvNature.setText(sponsorInfo.getData().getNature());
        tvNum.setText(sponsorInfo.getData().getNum());
        tvUserName.setText(sponsorInfo.getData().getTribe_name() + "   " + sponsorInfo.getData().getUser_name());
        // Keeps only the first ten characters of each time, which is the yyyy-MM-dd part for times
        // in the yyyy-MM-dd HH:mm form that getTime parses. A string shorter than ten characters
        // makes substring throw.
        tvTime.setText(sponsorInfo.getData().getStart_time().substring(0, 10) + "-" + sponsorInfo.getData().getEnd_time().substring(0, 10));
        tvActivityName.setText(sponsorInfo.getData().getActivity_name());
        tvIntroduce.setText(sponsorInfo.getData().getIntroduce());
        // Builds the demand text from cash, goods and other. Cash always carries its label, while
        // goods and other get a label only when earlier text exists. For example, empty cash,
        // goods "A" and other "B" give "A", then a newline, the other label and "B".
        String demand = "";
        if (sponsorInfo.getData().getDemand_cash() != null && !sponsorInfo.getData().getDemand_cash().equals("")) {
            demand = "赞助需求现金:  " + sponsorInfo.getData().getDemand_cash();
        }
        if (sponsorInfo.getData().getDemand_goods() != null && !sponsorInfo.getData().getDemand_goods().equals("")) {
            if (demand != null && !demand.equals("")) {
                demand = demand + "\n赞助需求物品:  " + sponsorInfo.getData().getDemand_goods();
            } else {
                demand = sponsorInfo.getData().getDemand_goods();
            }
        }
        if (sponsorInfo.getData().getDemand_other() != null && !sponsorInfo.getData().getDemand_other().equals("")) {
            if (demand != null && !demand.equals("")) {
                demand = demand + "\n赞助需求其他:  " + sponsorInfo.getData().getDemand_other();
            } else {
                demand = sponsorInfo.getData().getDemand_other();
            }
        }
        tvDemand.setText(demand);
        //赞助回馈
        String feed = "";
        if (sponsorInfo.getData().getCash() != null && !sponsorInfo.getData().getCash().equals("")) {
            feed = "赞助回馈现金:  " + sponsorInfo.getData().getCash();
        }
        if (sponsorInfo.getData().getGoods() != null && !sponsorInfo.getData().getGoods().equals("")) {
            if (feed != null && !feed.equals("")) {
                feed = feed + "\n赞助回馈物品:  " + sponsorInfo.getData().getGoods();
            } else {
                feed = sponsorInfo.getData().getGoods();
            }
        }
        if (sponsorInfo.getData().getOther() != null && !sponsorInfo.getData().getOther().equals("")) {
            if (feed != null && !feed.equals("")) {
                feed = feed + "\n赞助回馈其他:  " + sponsorInfo.getData().getOther();
            } else {
                feed = sponsorInfo.getData().getOther();
            }
        }
        tvFeedBack.setText(feed);
        // Empties the previous list object before switching to the response's apply data. A new
        // adapter is built below around the new list.
        list.clear();
        list = sponsorInfo.getData().getApply_data();

        // Shows six applicants per row. Refresh, load-more and nested scrolling are off, as for
        // the comment list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(gridLayoutManager);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setNestedScrollingEnabled(false);
        adapter = new DetailsActivityAdapter(this, list);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        // Any applicant opens the intention brand screen for the whole sponsorship, the same
        // target as the ll_intentionbrand row; position and model are not used.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SponsorInfo.DataBean.ApplyDataBean>() {
            @Override
            public void onItemClick(View v, int position, SponsorInfo.DataBean.ApplyDataBean model) {
                Intent intent = new Intent(MissionDetailsOneActivity.this, IntentionBrandActivity.class);
                intent.putExtra("one", sponsorInfo.getData().getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position, SponsorInfo.DataBean.ApplyDataBean model) {
            }
        });
        // The sponsor button stays visible until the end time is in the past at minute precision.
        if (getTime(sponsorInfo.getData().getEnd_time())) {
            llGetup.setVisibility(View.GONE);
        } else {
            llGetup.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 判断时间是否超过了后台设置的时间
     */
    private boolean getTime(String DATE1) {
        // Returns true only when DATE1 is strictly earlier than now. Now is formatted with seconds
        // and a trailing space, but both strings are parsed with the minute pattern, and parse
        // stops once that pattern is matched, so the seconds drop out. For example, DATE1 ending
        // 10:30 and now at 10:30:45 both parse to 10:30 and give false; from 10:31 on, the result
        // is true.
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss ");// 设置日期格式
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String DATE2 = formatter.format(curDate);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 设置日期格式
        Date dt1 = null;
        try {
            dt1 = df.parse(DATE1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date dt2 = null;
        try {
            dt2 = df.parse(DATE2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Equal minutes fall through to the last branch and count as not yet passed.
        if (dt1.getTime() > dt2.getTime()) {
            return false;
        } else if (dt1.getTime() < dt2.getTime()) {
            return true;
        } else {
            return false;
        }
    }

    //获取评论列表
    private void getApply() {
        request = NoHttp.createStringRequest(Constants.Activitys.GET_COMMENT_lIST, RequestMethod.GET);
        if (request != null) {
            request.set("id", sponsorId);
            request.set("page", String.valueOf(page));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every branch below except back dereferences sponsorInfo, so those taps are dropped until
        // the details response has arrived.
        if (v.getId() != R.id.back && sponsorInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_getup: //赞助
                // Sponsoring needs a login. An is_sponsor value of "1" means the request is
                // already sponsored, and only a toast is shown; otherwise the id and name go to
                // SponsorMyActivity as "one" and "tow".
                if (MyApplication.isLogin) {
                    if (sponsorInfo.getData().getIs_sponsor().equals("1")) {
                        CommonUtils.showToast("该活动已被赞助");
                    } else {
                        Intent intent1 = new Intent(this, SponsorMyActivity.class);
                        intent1.putExtra("one", sponsorInfo.getData().getId());
                        intent1.putExtra("tow", sponsorInfo.getData().getName());
                        startActivity(intent1);
                    }
                } else {
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.img_call: //打电话
                // Asks for confirmation before dialing the number from the details; the positive
                // button starts a direct call intent.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);    //先得到构造器
                builder.setTitle("确定拨打电话？"); //设置标题
                builder.setMessage(sponsorInfo.getData().getPhone()); //设置内容
                //设置确定按钮
                builder.setPositiveButton(R.string.know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent phoneIntent = new Intent("android.intent.action.CALL",
                                Uri.parse("tel:" + sponsorInfo.getData().getPhone()));
                        //开启系统拨号器
                        try {
                            // Any exception from starting the call is logged and reported with a
                            // permission hint, and the dialog is dismissed either way.
                            startActivity(phoneIntent);
                        } catch (Exception e) {
                            LogHelper.i(e.getMessage());
                            Utility.showToast(MissionDetailsOneActivity.this, "拨打电话的权限未开启，请检查您的权限");
                        }
                        dialog.dismiss();
                    }
                });
                //设置取消按钮,null是什么都不做，并关闭对话框
                builder.setNegativeButton("取消", null);
                builder.show();    //显示对话框
                break;
            case R.id.tv_comment: //评论
                if (MyApplication.isLogin) {
                    // Passes the id from the intent rather than the one in sponsorInfo, along with
                    // the name and "Three" set to "1".
                    Intent intent = new Intent(this, MissionCommentActivity.class);
                    intent.putExtra("one", sponsorId);
                    intent.putExtra("tow", sponsorInfo.getData().getName());
                    intent.putExtra("Three", "1");
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_message: //私信
                if (MyApplication.isLogin) {
                    // Compares the logged-in user's id with the sponsor's to stop a user from
                    // chatting with themselves. Otherwise, each tap appends a UserList built from
                    // the sponsor to the shared IsLoggedInFragment.userLists before ChatActivity
                    // opens with the sponsor's user id.
                    if (MyApplication.getInstance().getLoInfo().getData().getUser_id().equals(sponsorInfo.getData().getUser_id())) {
                        CommonUtils.showToast("不能和自己聊天");
                    } else {
                        UserList userList = new UserList();
                        userList.setNick_name(sponsorInfo.getData().getUser_name());
                        userList.setHead_img(sponsorInfo.getData().getHead_img());
                        userList.setUser_id(sponsorInfo.getData().getUser_id());
                        IsLoggedInFragment.userLists.add(userList);
                        startActivity(new Intent(this, ChatActivity.class).putExtra("userId", sponsorInfo.getData().getUser_id()));
                    }
                } else {
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_activity://点击  详情
                // Opens the activity details only when the sponsorship names an activity id.
                if (sponsorInfo.getData().getActivity_id() != null) {
                    Intent intent1 = new Intent(this, ContentdetailActivity.class);
                    intent1.putExtra("one", sponsorInfo.getData().getActivity_id());
                    startActivity(intent1);
                }
                break;
            case R.id.ll_intentionbrand: //意向品牌
                Intent intent = new Intent(this, IntentionBrandActivity.class);
                intent.putExtra("one", sponsorInfo.getData().getId());
                startActivity(intent);
                break;
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 bodies with code 0 change the screen. Other body codes change nothing,
            // and other HTTP codes are only logged.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0: //定制赞助
                            // The whole body, not just its data field, is parsed as SponsorInfo,
                            // so getData() reads the body's data object.
                            sponsorInfo = JSON.parseObject(jsonObject.toJSONString(), SponsorInfo.class);
                            initSponsor();
                            break;
                        case 1: //评论
                            // The comment data array is appended, which relies on onResume having
                            // cleared the list first.
                            List<SponsorCommentList> sponsorCommentLists = JSON.parseArray(jsonObject.getString("data"), SponsorCommentList.class);
                            listviewlist.addAll(sponsorCommentLists);
                            listadapter.notifyDataSetChanged();
                            break;

                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

}
