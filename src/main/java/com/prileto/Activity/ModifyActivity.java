/*
 * Shows the custom registration items of one activity and submits the edited values. initVariables
 * resets the shared registrationData, reads the activity id, name, phone, ID card number and
 * record id from the intent, and starts the item request (what 0). On success that request appends
 * to mData, and initAdapter creates one value bean per item. Tapping tv_create runs create, which
 * POSTs the record (what 1) and closes the screen on success. registrationData, name, phone and
 * idCard are public static, so they are reachable from outside this class and outlive this
 * instance.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ModifyAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Option;
import com.prileto.Bean.RegistrationData;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.NoScrollListView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class ModifyActivity extends BaseActivity {

    /**
     * Holds one OtherInfoBean per displayed item, in the same order as mData; create validates it
     * and submits it.
     */
    public static RegistrationData registrationData;
    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.lv_data)
    NoScrollListView lvData;
    private ModifyAdapter mAdapter;
    private List<Option> mData;
    private String activityId;//活动listId
    /**
     * These three are read from the intent extras "tow", "Three" and "Four". They fill rows 0 to 2
     * and are also sent by create as separate request parameters.
     */
    public static String name;
    public static String phone;
    public static String idCard;
    /**
     * Identifies the record being changed and is sent as the id parameter.
     */
    private static String id;
    // 初始化布局
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify);
    }
    //添加监听
    @Override
    protected void aadListener() {
        tvCreate.setOnClickListener(this);
    }
    //点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_create:
                create();
                break;
        }
    }
    private void create() {
        // Every row must have a value before submitting, the name, phone and ID rows included.
        for (int i = 0; i < registrationData.getOtherInfo().size(); i++) {
            if (registrationData.getOtherInfo().get(i).getValue()==null||registrationData.getOtherInfo().get(i).getValue().equals("")){
                CommonUtils.showToast("请填写完整的信息");
                return;
            }
        }
        // Opened before each request; httpListener closes it on success and on failure alike.
        DialogTool.progressDialog(ModifyActivity.this);
            request = NoHttp.createStringRequest(Constants.User.CHANGE_CUSTOM, RequestMethod.POST);
        request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
        request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
        request.add("id", id);
        request.add("phone",phone);
        request.add("name", name);
        request.add("idCard", idCard);
        // 姓名、手机号码、身份证号码已单独提交，从其他信息的副本中移除；界面的列表保留全部行
        List<RegistrationData.OtherInfoBean> otherInfo = new ArrayList<>(registrationData.getOtherInfo());
        // After a removal, i-- steps back so the element that shifted into slot i is checked too.
        // For [姓名, 手机号码, 备注], removing at 0 leaves [手机号码, 备注], i returns to 0, and 手机号码 is removed
        // next, leaving [备注].
        for (int i = 0; i < otherInfo.size(); i++) {
            String itemName = otherInfo.get(i).getName();
            if (itemName.equals("姓名") || itemName.equals("手机号码") || itemName.equals("身份证号码")) {
                otherInfo.remove(i);
                i--;
            }
        }
        // This serializes the copy only after those rows are gone, so otherInfo carries only the
        // extra items.
        JSONArray json = (JSONArray) JSONArray.toJSON(otherInfo);
        request.add("otherInfo",json.toJSONString());
            if (request != null) {
                // what 1 makes httpListener treat the reply as the submit result.
                CallServer.getRequestInstance().add(ModifyActivity.this, 1, request, httpListener, true, false);
            }

    }

    //初始化变量
    @Override
    protected void initVariables() {
        // Replaced on every start, so rows from an earlier visit do not carry over.
        registrationData = new RegistrationData();
        List<RegistrationData.OtherInfoBean> otherInfo = new ArrayList<>();
        registrationData.setOtherInfo(otherInfo);
        mData = new ArrayList<>();
        activityId = getIntent().getStringExtra("one");
        name = getIntent().getStringExtra("tow");
        phone = getIntent().getStringExtra("Three");
        idCard = getIntent().getStringExtra("Four");
        id = getIntent().getStringExtra("Five");
        getData();
    }

    /**
     * Fetches the item list with activityId appended to the GET_CUSTOM_ITEM address. what 0 routes
     * the reply to the list branch of httpListener.
     */
    private void getData() {
            DialogTool.progressDialog(ModifyActivity.this);
            request = NoHttp.createStringRequest(Constants.User.GET_CUSTOM_ITEM+activityId, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(ModifyActivity.this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Handles both requests. Only HTTP 200 with a JSON code of 0 counts as success, and then what
     * picks the branch. A non-zero code shows the server's msg, and any other status is only
     * logged.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            int responseCode = response.getHeaders().getResponseCode();//服务器请求码
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0://获取差异化信息名称列表
                            // Appends rather than replaces, so mData grows with each successful
                            // list reply.
                            List<Option> options = JSON.parseArray(jsonObject.getString("data"),Option.class);
                            mData.addAll(options);
                            initAdapter();
                            break;
                        case 1:
                            CommonUtils.showToast("修改成功");
                            ModifyActivity.this.finish();
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        // Only closes the dialog; nothing is shown to the user.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
        }
    };


    /**
     * Pairs each Option with a new bean by index, and the first three beans take name, phone and
     * idCard. With five items, beans 0 to 2 get those values and beans 3 and 4 get "", so create
     * refuses to submit until those two are filled.
     */
    private void initAdapter() {
        mAdapter = new ModifyAdapter(this, mData);
        for (int i=0;i<mData.size();i++){
            RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
            if (i==0){
                otherInfoBean.setValue(name);
            }if (i==1){
                otherInfoBean.setValue(phone);
            }if (i==2){
                otherInfoBean.setValue(idCard);
            }if (i>2){
                otherInfoBean.setValue("");
            }

            otherInfoBean.setName(mData.get(i).getName());
            registrationData.getOtherInfo().add(otherInfoBean);
        }
        lvData.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
