/*
 * Shows one brand task with its details, a grid of its apply data and a list of comments, plus
 * rows that open chat, management, commenting, RollMyActivity or VituceRollActivity. On every
 * resume it empties the comment list and sends two GET requests through CallServer, tagged 0 for
 * the task and 1 for the comments. The shared httpListener uses that tag to tell the replies
 * apart. The task reply is parsed into taskInfo and rendered by initTask, which also refills the
 * grid and decides which action rows are visible; the comment reply is appended to list. The
 * message, getup and comment handlers do nothing until the task reply has arrived.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.MissionGridAdapter;
import com.prileto.Adapter.MissionListAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.SponsorCommentList;
import com.prileto.Bean.TaskInfo;
import com.prileto.Bean.UserList;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.NoScrollGridView;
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

/**
 * 品牌  任务详情
 */
public class MissionDetailsActivity extends BaseActivity {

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
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_appeal)
    TextView tvAppeal;
    @Bind(R.id.tv_cash)
    TextView tvCash;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_other)
    TextView tvOther;
    @Bind(R.id.gridview)
    NoScrollGridView gridview;
    @Bind(R.id.ll_vituce)
    LinearLayout llVituce;
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_tribe_name)
    TextView tvTribeName;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.ll_getup)
    LinearLayout llGetup;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.ll_manage)
    LinearLayout llManage;
    @Bind(R.id.ll_sponsor)
    LinearLayout llSponsor;
    @Bind(R.id.listview)
    XRecyclerView listview;
    @Bind(R.id.sl_view)
    ScrollView slView;

    /**
     * Backing list for gridadapter, which holds this same instance, so initTask clears and refills
     * it rather than assigning a new list.
     */
    private ArrayList<TaskInfo.DataBean.ApplyDataBean> gridlist=new ArrayList<>();
    private MissionGridAdapter gridadapter;
    /**
     * Comment rows shown by listadapter; emptied in onResume and appended to by the tag-1 reply,
     * so it holds only the latest load.
     */
    private ArrayList<SponsorCommentList> list=new ArrayList<>();
    private MissionListAdapter listadapter;
    /**
     * Null until the first tag-0 reply is parsed; the message, getup and comment handlers check
     * for that before using it.
     */
    private TaskInfo taskInfo;

    /**
     * Task id read from the "one" extra, sent with both requests and passed on to the activities
     * opened from here.
     */
    private String brandTaskId = "";
    private boolean isdown = false;
    /**
     * Page number sent with the comment request; it stays at 1 in this class, so only the first
     * page is fetched.
     */
    private int page = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_missiondetails);
    }

    /**
     * Sends the back button and five rows to onClick. A tap on any grid cell opens
     * VituceRollActivity with the task id, whatever the position.
     */
    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        llGetup.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llManage.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        llVituce.setOnClickListener(this);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(MissionDetailsActivity.this,VituceRollActivity.class);
                intent.putExtra("one",brandTaskId);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the task id and attaches both adapters to empty lists; the data arrives later from
     * onResume, which needs listadapter to exist already.
     */
    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        // Scrolls the page to 20 pixels from the top.
        slView.smoothScrollTo(0, 20);
        brandTaskId = getIntent().getStringExtra("one");

        tvTitletwo.setVisibility(View.VISIBLE);
        imgTitleright.setVisibility(View.GONE);

        gridadapter=new MissionGridAdapter(MissionDetailsActivity.this,gridlist);
        gridview.setAdapter(gridadapter);
        // Clears the grid's item listener; whichever of this and aadListener runs last decides
        // whether grid taps open VituceRollActivity.
        gridview.setOnItemClickListener(null);

        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this);
        listview.setLayoutManager(linearLayoutManage);
        linearLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        // Refresh and load-more are off and nested scrolling is disabled, so the list does not
        // scroll on its own inside slView; new data comes only from onResume.
        listview.setPullRefreshEnabled(false);
        listview.setLoadingMoreEnabled(false);
        listview.setNestedScrollingEnabled(false);
        listadapter = new MissionListAdapter(this,list);
        listview.setAdapter(listadapter);
    }

    /**
     * Reloads on every resume, so returning from the comment, getup or manage screens shows fresh
     * data. list is cleared first because the comment reply is appended, and without the clear
     * each resume would repeat the rows. The task id goes into the URL, while the comment request
     * carries its parameters through set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        list.clear();
        listadapter.notifyDataSetChanged();
        request = NoHttp.createStringRequest(Constants.Activitys.GET_TASK_INFO + "id=" + brandTaskId, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
        getApply();
    }

    /**
     * 任务详情
     */
    private void initTask() {
        tvTitletwo.setText(taskInfo.getData().getName());
        tvIntroduce.setText(taskInfo.getData().getIntroduce());
        // Keeps only the first ten characters of the start and end times, the date part of values
        // in the yyyy-MM-dd HH:mm form that getTime parses.
        tvTime.setText(taskInfo.getData().getStart_time().substring(0,10)+"  "+taskInfo.getData().getEnd_time().substring(0,10));
        tvUserName.setText(taskInfo.getData().getUser_name());
        tvAppeal.setText(taskInfo.getData().getAppeal());
        // A null or empty cash, goods or other value shows the placeholder text instead of a blank
        // field.
        if(taskInfo.getData().getCash() != null && !taskInfo.getData().getCash().equals("")) {
            tvCash.setText(taskInfo.getData().getCash());
        } else {
            tvCash.setText("无");
        }
        if(taskInfo.getData().getGoods() != null && !taskInfo.getData().getGoods().equals("")) {
            tvGoods.setText(taskInfo.getData().getGoods());
        } else {
            tvGoods.setText("无");
        }
        if(taskInfo.getData().getOther() != null && !taskInfo.getData().getOther().equals("")) {
            tvOther.setText(taskInfo.getData().getOther());
        } else {
            tvOther.setText("无");
        }
        // The manage row appears only for a logged-in user whose id equals the task's user_id;
        // logged-out users and every other user never see it.
        if(MyApplication.isLogin) {
            if(taskInfo.getData().getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
                llManage.setVisibility(View.VISIBLE);
            } else {
                llManage.setVisibility(View.GONE);
            }
        } else {
            llManage.setVisibility(View.GONE);
        }

        // The sponsor section is always hidden by this method.
        llSponsor.setVisibility(View.GONE);
        // Replaces the grid contents in place, so gridadapter, which holds gridlist, sees the new
        // items after the notify.
        gridlist.clear();
        gridlist.addAll(taskInfo.getData().getApply_data());
        gridadapter.notifyDataSetChanged();
        // Hides the getup row once the end time is strictly earlier than the current minute. It
        // stays visible otherwise, including during the minute the task ends.
        if(getTime(taskInfo.getData().getEnd_time())) {
            llGetup.setVisibility(View.GONE);
        } else {
            llGetup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断给定时间是否已早于当前时间
     * @param DATE
     */
    private boolean getTime(String DATE) {
        // Compares to the minute. The current time is formatted with seconds and then parsed with
        // a pattern that stops at minutes; parse reads from the start and ignores the remaining
        // ":ss ", so the seconds drop out. Example: an end of 10:30 against a current time of
        // 10:30:45 gives two equal instants and returns false; at 10:31:00 the end is earlier and
        // the result is true.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        Date curDate  = new Date(System.currentTimeMillis());//获取当前时间
        String DATE2 = formatter.format(curDate);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt1 = null;
        try {
            dt1 = df.parse(DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date dt2 = null;
        try {
            dt2 = df.parse(DATE2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The nested checks reduce to dt1 < dt2; equal instants fall through to false.
        if (dt1.getTime() <= dt2.getTime()) {
            if (dt1.getTime() < dt2.getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests the comment list for the task and the current page under tag 1; the reply is
     * appended, so callers empty list first.
     */
    private void getApply() {
        request = NoHttp.createStringRequest(Constants.Activitys.GET_SPONSOR_COMMENT_LIST, RequestMethod.GET);
        if (request != null) {
            request.set("taskId",brandTaskId);
            request.set("page", String.valueOf(page));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * One listener serves both requests; what is the tag given to add, 0 for the task and 1 for
     * the comments.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // A non-200 status is only logged. A 200 reply whose code is not 0 is dropped without
            // notice, leaving the screen unchanged.
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // The whole response object, code included, is parsed into TaskInfo
                            // and then rendered.
                            taskInfo = JSON.parseObject(jsonObject.toJSONString(),TaskInfo.class);
                            initTask();
                            break;
                        case 1:
                            // The data field holds the comment array. Because it is appended, only
                            // the clear in onResume keeps the list from growing across resumes.
                            List<SponsorCommentList> sponsorCommentLists = JSON.parseArray(jsonObject.getString("data"),SponsorCommentList.class);
                            list.addAll(sponsorCommentLists);
                            listadapter.notifyDataSetChanged();
                            break;
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        // A failed request leaves whatever the screen showed before.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens BrandManagementTasksActivity with the task's brand id, not the task id.
            case R.id.ll_manage://管理
                if(MyApplication.isLogin){
                    Intent intent = new Intent(this, BrandManagementTasksActivity.class);
                    intent.putExtra("one",taskInfo.getData().getBrand_id());
                    startActivity(intent);
                }else{
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_message:
                // Breaks out until the task reply has been parsed, because the chat target comes
                // from taskInfo.
                if(taskInfo == null) break;
                if(MyApplication.isLogin){
                    // Refuses a chat with oneself by comparing the logged-in user id with the task
                    // owner's id.
                    if( MyApplication.getInstance().getLoInfo().getData().getUser_id().equals(taskInfo.getData().getUser_id())){
                        CommonUtils.showToast("不能和自己聊天");
                    }else {
                        // Adds the owner to the static IsLoggedInFragment.userLists before opening
                        // ChatActivity with that user id; each tap appends one more entry.
                        UserList userList = new UserList();
                        userList.setNick_name(taskInfo.getData().getUser_name());
                        userList.setHead_img(taskInfo.getData().getHead_img());
                        userList.setUser_id(taskInfo.getData().getUser_id());
                        IsLoggedInFragment.userLists.add(userList);
                        startActivity(new Intent(MissionDetailsActivity.this, ChatActivity.class).putExtra("userId", taskInfo.getData().getUser_id()));
                    }
                }else{
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_getup:
                if(taskInfo == null) break;
                if(MyApplication.isLogin){
                // An is_sponsor value of "1" blocks with a toast; any other value opens
                // RollMyActivity with the task id and name.
                if(taskInfo.getData().getIs_sponsor().equals("1")) {
                    CommonUtils.showToast("该任务已被揭榜！");
                } else {
                    Intent intent = new Intent(this,RollMyActivity.class);
                    intent.putExtra("one",brandTaskId);
                    intent.putExtra("tow",taskInfo.getData().getName());
                    startActivity(intent);
                }
                }else{
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Same destination as a grid tap, with no login check and no need for taskInfo.
            case R.id.ll_vituce:
                Intent intent=new Intent(MissionDetailsActivity.this,VituceRollActivity.class);
                intent.putExtra("one",brandTaskId);
                startActivity(intent);
                break;
            case R.id.tv_comment:
                if(taskInfo == null) break;
                // Logged-out users get a toast and the login screen, the same as on the other
                // guarded rows.
                if(MyApplication.isLogin){
                    Intent commentintent = new Intent(this,MissionCommentActivity.class);
                    commentintent.putExtra("one",brandTaskId);
                    commentintent.putExtra("tow",taskInfo.getData().getName());
                    commentintent.putExtra("Three","2");
                    startActivity(commentintent);
                }else{
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }
}
