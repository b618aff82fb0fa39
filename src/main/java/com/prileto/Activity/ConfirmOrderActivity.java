/*
 * Drives the signup confirmation screen for one activity, whose id arrives as the "one" intent
 * extra. On start it sends two GET requests through one shared httpListener that dispatches on a
 * request number. Request 0 loads the activity's details into the static confirmOrder and seeds
 * one blank entry in the static registrationDatas. Request 2 loads the user's saved people into
 * userRecords and builds the picker popup. The user adds entries with btn_add or by picking saved
 * people, removes them through the adapter callback popupListener, and submits with rl_bottom,
 * which posts request 1 and opens ConfirmFinishActivity.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.COListAdapter;
import com.prileto.Adapter.CoPopAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ConfirmOrder;
import com.prileto.Bean.Option;
import com.prileto.Bean.RegistrationData;
import com.prileto.Bean.UserRecord;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.View.NoScrollListView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 确定订单 activity
 */

public class ConfirmOrderActivity extends BaseActivity implements OnPopupListenter{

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
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_moneytop)
    TextView tvMoneytop;
    @Bind(R.id.ll_head)
    LinearLayout llHead;
    @Bind(R.id.listview)
    NoScrollListView listview;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.btn_choose)
    Button btnChoose;
    @Bind(R.id.btn_detele)
    Button btnDetele;
    @Bind(R.id.ll_choose)
    LinearLayout llChoose;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Created only in setData, and only when the activity allows at least one entry, so it can
     * still be null when buttons are pressed.
     */
    private COListAdapter adapter;
    /**
     * The entries to submit, one per person. It is public static so other classes can reach it.
     * The "one" extra passed to RegistrationSettingsActivity is an index into this list.
     */
    public static List<RegistrationData> registrationDatas;
    private int index = 1;
    /**
     * True while the list is out of delete mode; each btn_detele press flips it.
     */
    private boolean isdelete = true;
    /**
     * The parsed reply to request 0. Its data supplies the price, the entry limit user_apply_num
     * and the custom items. It stays null until that reply arrives.
     */
    public static ConfirmOrder confirmOrder;
    /**
     * The activity id, sent as activityId in requests 0 and 1.
     */
    private String id;
    private CoPopAdapter popadapter;
    /**
     * Saved people from request 2. popadapter wraps this same list object. isSelect "1" marks a
     * person whose name matches an entry.
     */
    private List<UserRecord> userRecords;

    protected View mPopView;                  //创建PopupWindow的视图

    protected PopupWindow mPopupWindow;       //创建popupWindow对象

    private XRecyclerView xRecyclerview;

    private Button btn_cencle;
    private View rl_item;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_confirmorder);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnChoose.setOnClickListener(this);
        btnDetele.setOnClickListener(this);
        rlBottom.setOnClickListener(this);

    }

    /**
     * Both lists are created before any request is queued, because the listener writes into them.
     * The form and bottom bar stay hidden until setData shows them. Request 0 is queued before
     * request 2.
     */
    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        id = getIntent().getStringExtra("one");
        registrationDatas = new ArrayList<>();
        userRecords =  new ArrayList<>();
        registrationDatas.clear();
        scrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        getData();
        tvTitletwo.setVisibility(View.VISIBLE);
        imgTitleright.setVisibility(View.GONE);
        tvTitletwo.setText("活动报名");
        getUserRecord();

    }

    /**
     * Request 2. The access token and user id from the stored login info are appended as query
     * parameters to the URL constant.
     */
    private void getUserRecord() {
        //接口地址
        request = NoHttp.createStringRequest(Constants.Activitys.GET_USER_RECORD +
                "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id());
        // request is a shared field that each call overwrites; it is queued right after it is
        // created.
        if (request != null) {
            //what为请求标识
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Request 0. It has the same parameters as request 2, plus the activity id.
     */
    private void getData() {
        //接口地址
        request = NoHttp.createStringRequest(Constants.Activitys.GET_APPLY +
                "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() +
                "&activityId=" + id);
        if (request != null) {
            //what为请求标识
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Resyncs the list when returning to this screen, for example from
     * RegistrationSettingsActivity. The total is the unit price times the entry count: money "50"
     * with 3 entries shows "￥150.0". In the flag loop, a person gets "1" and stops scanning at the
     * first entry with the same name. Otherwise the last comparison leaves "".
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(adapter != null && registrationDatas.size() > 0){
            adapter.notifyDataSetChanged();
            tvMoney.setText("￥" + Double.valueOf(confirmOrder.getData().getMoney()) * registrationDatas.size() + "");
            for (int i = 0; i < userRecords.size(); i++) {
                for (int j = 0; j < registrationDatas.size(); j++) {
                    if(userRecords.get(i).getName().equals(registrationDatas.get(j).getName())){
                        userRecords.get(i).setIsSelect("1");
                        break;
                    }else {
                        userRecords.get(i).setIsSelect("");
                    }
                }

            }
            // userRecords is filled only by the request 2 handler, which also builds popadapter
            // through initpop, so this guard keeps popadapter non-null.
            if (userRecords.size() > 0) {
                popadapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * One listener serves requests 0, 1 and 2; the what argument picks the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Closed on every reply, because add opens the progress dialog for request 1.
            DialogTool.closeProgressDialog();
            int code = response.getHeaders().getResponseCode();// 服务器响应码
            // Only HTTP 200 bodies are parsed. Any other status is only logged through
            // CommonUtils.tag.
            if (code == 200) {
                JSONObject jsonobject = JSONObject.parseObject(response.get());
                int status = jsonobject.getIntValue("code");
                // A JSON "code" of 0 marks success inside the body.
                if (status == 0) {
                    switch (what) {
                        case 0:
                            confirmOrder = JSON.parseObject(jsonobject.toJSONString(), ConfirmOrder.class);
                            setData();
                            break;
                        case 1:
                            // Sets the static flag on IsLoggedInFragment, then finish() removes
                            // this screen so going back from the finish screen does not land on
                            // the submitted form.
                            IsLoggedInFragment.isRefresh = true;
                            startActivity(new Intent(ConfirmOrderActivity.this,ConfirmFinishActivity.class));
                            finish();
                            break;
                        case 2:
                            // Clearing and refilling keeps the same list object that the popup
                            // adapter wraps. initpop then rebuilds the popup and its adapter on
                            // every successful reply.
                            userRecords.clear();
                            List<UserRecord> userRecordList = JSON.parseArray(jsonobject.getString("data"), UserRecord.class);
                            userRecords.addAll(userRecordList);
                            initpop();
                            break;
                    }
                } else {
                    // A failed request 2 is ignored, so userRecords stays empty and btn_choose
                    // only shows a toast. Failures of requests 0 and 1 show the server's "msg" and
                    // hide the form and bottom bar.
                    switch (what){
                        case 2:
                            break;
                        default:
                            CommonUtils.showToast(jsonobject.getString("msg"));
                            scrollView.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.GONE);
                            break;
                    }

                }

            } else {
                CommonUtils.tag("服务器响应码:" + code);
            }
        }

        // Network errors are only logged and the dialog is closed; the form stays as it was.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误：" + exception.getMessage());
            CommonUtils.tag("错误：" + exception.getMessage());
            DialogTool.closeProgressDialog();
        }
    };

    /**
     * The top and bottom prices show the raw money string. The list is then reset to one blank
     * placeholder entry. For example, with user_apply_num "3" there is one blank entry and two
     * more can be added.
     */
    private void setData() {
        scrollView.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.VISIBLE);
        imgHead.setImageURI(confirmOrder.getData().getImg_url());
        tvName.setText(confirmOrder.getData().getName());
        tvMoneytop.setText("￥" + confirmOrder.getData().getMoney());
        tvMoney.setText("￥" + confirmOrder.getData().getMoney());
        registrationDatas.clear();
        // The list was just cleared, so this tests whether user_apply_num is above 0. If it is
        // "0", no entry and no adapter are made. The value must parse as a whole number.
        if(Integer.valueOf(confirmOrder.getData().getUser_apply_num()) > registrationDatas.size()){
            RegistrationData registrationData  = new RegistrationData();
            List<RegistrationData.OtherInfoBean> otherInfoBean = new ArrayList<>();
            registrationData.setName("");
            registrationData.setOtherInfo(otherInfoBean);
            registrationDatas.clear();
            registrationDatas.add(registrationData);
            // A fresh adapter over the same static list, with this activity receiving its
            // row-removal callback.
            adapter= new COListAdapter(ConfirmOrderActivity.this, registrationDatas);
            adapter.setOnPopListenter(this);
            listview.setAdapter(adapter);
        }
    }

    /**
     * Handles clicks for both the screen and the popup, since initpop registers this activity on
     * rl_item and btn_cencle.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_bottom:
                add();
                break;
            case R.id.btn_add:
                addList();
                break;
            case R.id.btn_choose:
                showPopLay();
                break;
            case R.id.btn_detele:
                // adapter is null before request 0 succeeds, or when no entries are allowed.
                if (adapter == null) {
                    break;
                }
                // The first press puts the rows in delete mode through adapter.show and restyles
                // the button as "完成". The next press leaves delete mode and restores the "删除"
                // style. notifyDataSetChanged redraws the rows in the new mode.
                if (isdelete) {
                    adapter.show();
                    btnDetele.setText("完成");
                    btnDetele.setBackgroundDrawable(ContextCompat.getDrawable(ConfirmOrderActivity.this, R.drawable.mainright_btn_bg));
                    btnDetele.setTextColor(ContextCompat.getColor(ConfirmOrderActivity.this, R.color.theme_color));
                    isdelete = false;
                } else {
                    adapter.dismissshow();
                    btnDetele.setText("删除");
                    btnDetele.setBackgroundDrawable(ContextCompat.getDrawable(ConfirmOrderActivity.this, R.drawable.cm_btn_bg));
                    btnDetele.setTextColor(ContextCompat.getColor(ConfirmOrderActivity.this, R.color.gray_hint));
                    isdelete = true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.back:
                finish();
                saveEditTextAndCloseIMM();
                break;
            // These two ids exist only in the popup view, so mPopupWindow exists whenever they are
            // clicked.
            case R.id.rl_item:
                mPopupWindow.dismiss();
                break;
            case R.id.btn_cencle:
                mPopupWindow.dismiss();
                break;
        }
    }

    /**
     * Validates every entry and then posts them all. With an empty list nothing happens.
     */
    private void add() {
        if (registrationDatas!=null&&registrationDatas.size()>0){
            for (int i=0;i<registrationDatas.size();i++){
                // Any single entry with an empty name, ID card or phone stops the whole submit
                // with a toast.
                if (registrationDatas.get(i).getName().equals("")||registrationDatas.get(i).getIdCard().equals("")||
                        registrationDatas.get(i).getPhone().equals("")){
                    CommonUtils.showToast("请填写完整报名信息！！！");
                    return;
                }
            }
            //接口地址
            JSONArray jsonArray = (JSONArray) JSONArray.toJSON(registrationDatas);
            CommonUtils.tag(jsonArray.toJSONString());
            request = NoHttp.createStringRequest(Constants.Activitys.ORDER_ADD, RequestMethod.POST);
            if (request != null) {
                //what为请求标识
                request.add("accessToken",MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.add("userId",MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.add("activityId",id);
                request.add("userStr",jsonArray.toString());
                // Request 1. The progress dialog opens after queuing and is closed by whichever
                // listener callback runs.
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
                DialogTool.progressDialog(this);
            }

        }
    }


    /**
     * Appends a blank entry while the count is below user_apply_num. With a limit of 2 and one
     * entry, a second is added and the total becomes money × 2. With two entries, only a toast
     * appears.
     */
    private void addList() {
        if(Integer.valueOf(confirmOrder.getData().getUser_apply_num()) > registrationDatas.size()){
            RegistrationData registrationData  = new RegistrationData();
            List<RegistrationData.OtherInfoBean> otherInfoBean = new ArrayList<>();
            registrationData.setName("");
            registrationData.setOtherInfo(otherInfoBean);
            registrationDatas.add(registrationData);
            adapter.notifyDataSetChanged();
            tvMoney.setText("￥" + Double.valueOf(confirmOrder.getData().getMoney()) * registrationDatas.size() + "");
        }else {
            CommonUtils.showToast("不能再添加报名了！！！");
        }

    }

    /**
     * Inflates the popup with full width and content height, focusable from the constructor. Its
     * cancel button and backdrop row close it through onClick.
     */
    private void initpop() {
        mPopView = LayoutInflater.from(this).inflate(R.layout.popwindow_confirmorder, null);
        mPopupWindow = new PopupWindow(mPopView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        xRecyclerview = (XRecyclerView)mPopView.findViewById(R.id.xRecyclerview);
        btn_cencle = (Button)mPopView.findViewById(R.id.btn_cencle);
        rl_item = mPopView.findViewById(R.id.rl_item);
        btn_cencle.setOnClickListener(this);
        rl_item.setOnClickListener(this);
        initRecyclerView();
    }


    /**
     * A non-empty userRecords means request 2 succeeded, which also created mPopupWindow.
     */
    public void showPopLay(){
        if(userRecords.size() == 0){
            CommonUtils.showToast("请先添加报名人员");
        }else {
            if (mPopupWindow != null) {
                if (userRecords.size() > 0) {
                    mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E0959595")));
                    mPopupWindow.setAnimationStyle(R.style.bottom_anim_style);
                    // Anchored in the window of rl_bottom at the bottom centre. Focus is then
                    // turned off and outside touches are allowed, and update() applies these
                    // changes to the window already showing.
                    mPopupWindow.showAtLocation((View) findViewById(R.id.rl_bottom), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    mPopupWindow.setFocusable(false);
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.update();
                }else {
                    CommonUtils.showToast("请先添加报名人员");
                }
            }
        }
    }

    /**
     * The saved-people list is vertical, with paging and pull-to-refresh off, since request 2
     * returns the whole list at once.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(layoutManager);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        popadapter = new CoPopAdapter(ConfirmOrderActivity.this, userRecords);
        xRecyclerview.setAdapter(popadapter);
        popadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                // An already chosen person opens the settings screen for every entry with the same
                // name. Here "one" is the entry's index and "tow" is "1".
                if(userRecords.get(position).getIsSelect() != null && !userRecords.get(position).getIsSelect().equals("")){
                    for (int i = 0; i < registrationDatas.size(); i++) {
                        if(registrationDatas.get(i).getName().equals(userRecords.get(position).getName())){
                            Intent intent = new Intent(ConfirmOrderActivity.this,RegistrationSettingsActivity.class);
                            intent.putExtra("one",i);
                            intent.putExtra("tow","1");
                            startActivity(intent);
                        }
                    }
                }else {
                    // A new pick is allowed while room remains, or while the first entry is still
                    // the blank placeholder. For example, with a limit of 1 and one blank entry, 1
                    // > 1 is false, but the placeholder test passes, so the pick replaces it.
                    if(Integer.valueOf(confirmOrder.getData().getUser_apply_num()) > registrationDatas.size()
                            || (!registrationDatas.isEmpty() && registrationDatas.get(0).getName().equals(""))){
                        userRecords.get(position).setIsSelect("1");
                        // The pick is appended when the first entry already has a name, and
                        // replaces index 0 when the first entry is the blank placeholder.
                        if (registrationDatas.isEmpty() || !registrationDatas.get(0).getName().equals("")){
                            RegistrationData registrationData  = new RegistrationData();
                            registrationData.setName(userRecords.get(position).getName());
                            registrationData.setPhone(userRecords.get(position).getPhone());
                            registrationData.setIdCard(userRecords.get(position).getId_card());
                            // custom_items, with newlines removed, is parsed into Options. Each
                            // option from index 3 on becomes an extra field with an empty value: 5
                            // options give 2 fields. With three or fewer options, setOtherInfo is
                            // never called.
                            String ss = confirmOrder.getData().getCustom_items().toString().replace("\n", "");
                            JSONArray jsonArray = JSON.parseArray(ss);
                            List<Option> option = JSON.parseArray(jsonArray.toJSONString(),Option.class);
                            List<RegistrationData.OtherInfoBean> otherInfoBeanList = new ArrayList<>();
                            for (int i = 0; i < option.size(); i++) {
                                if(i > 2){
                                    RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                                    otherInfoBean.setName(option.get(i).getName());
                                    otherInfoBean.setValue("");
                                    otherInfoBeanList.add(otherInfoBean);
                                    registrationData.setOtherInfo(otherInfoBeanList);
                                }
                            }
                            registrationDatas.add(registrationData);
                            adapter.notifyDataSetChanged();
                            tvMoney.setText("￥" + Double.valueOf(confirmOrder.getData().getMoney()) * registrationDatas.size() + "");
                            Intent intent = new Intent(ConfirmOrderActivity.this,RegistrationSettingsActivity.class);
                            // The new entry is last in the list, so its index is size − 1, passed
                            // with "tow" set to "2".
                            intent.putExtra("one",registrationDatas.size() - 1);
                            intent.putExtra("tow","2");
                            startActivity(intent);
                        }else {
                            RegistrationData registrationData  = new RegistrationData();
                            registrationData.setName(userRecords.get(position).getName());
                            registrationData.setPhone(userRecords.get(position).getPhone());
                            registrationData.setIdCard(userRecords.get(position).getId_card());
                            String ss = confirmOrder.getData().getCustom_items().toString().replace("\n", "");
                            JSONArray jsonArray = JSON.parseArray(ss);
                            List<Option> option = JSON.parseArray(jsonArray.toJSONString(),Option.class);
                            List<RegistrationData.OtherInfoBean> otherInfoBeanList = new ArrayList<>();
                            for (int i = 0; i < option.size(); i++) {
                                if(i > 2){
                                    RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                                    otherInfoBean.setName(option.get(i).getName());
                                    otherInfoBean.setValue("");
                                    otherInfoBeanList.add(otherInfoBean);
                                    registrationData.setOtherInfo(otherInfoBeanList);
                                }
                            }
                            // Overwrites the placeholder, so the entry count and the total stay
                            // the same.
                            registrationDatas.set(0,registrationData);
                            adapter.notifyDataSetChanged();
                            tvMoney.setText("￥" + Double.valueOf(confirmOrder.getData().getMoney()) * registrationDatas.size() + "");
                            Intent intent = new Intent(ConfirmOrderActivity.this,RegistrationSettingsActivity.class);
                            intent.putExtra("one",0);
                            intent.putExtra("tow","2");
                            startActivity(intent);
                        }

                    }else {
                        CommonUtils.showToast("不能再添加报名了！！！");
                    }

                }
                // After any tap the popup rows redraw to show the new flags, and the popup closes.
                popadapter.notifyDataSetChanged();
                mPopupWindow.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });
    }

    /**
     * Called by COListAdapter with the row position to remove. The total and the selection flags
     * are then rebuilt from the remaining entries.
     */
    @Override
    public void popupListener(int tag) {
        registrationDatas.remove(tag);
        index = registrationDatas.size();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < userRecords.size(); i++) {
            // Resetting each flag first matters when the list becomes empty: the inner loop then
            // never runs, and every person ends unselected.
            userRecords.get(i).setIsSelect("");
            for (int j = 0; j < registrationDatas.size(); j++) {
                if(userRecords.get(i).getName().equals(registrationDatas.get(j).getName())){
                    userRecords.get(i).setIsSelect("1");
                    break;
                }else {
                    userRecords.get(i).setIsSelect("");
                }
            }

        }
        tvMoney.setText("￥" + Double.valueOf(confirmOrder.getData().getMoney()) * registrationDatas.size() + "");
        if (userRecords.size() > 0) {
            popadapter.notifyDataSetChanged();
        }
    }
}
