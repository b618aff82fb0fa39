/*
 * Lets the user answer a brand task by picking one of their own activities and giving a note and
 * contact details. On open it fetches the user's activity list and fills the spinner with their
 * names, in the same order as the activities list. Submit checks the form locally, then posts the
 * task id, the selected activity's id and the form fields. One listener handles both requests,
 * told apart by the what code; a successful post closes the screen.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.MyActivityList;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 揭榜：为品牌任务（extra "one" 任务 id，"tow" 任务名）报上自己的一个活动与联系方式
 */
public class RollMyActivity extends BaseActivity {

    /**
     * Request codes that the shared listener uses to tell the list response from the submit
     * response.
     */
    private static final int ACTIVITY_LIST = 0, APPLY = 1;
    private String taskId;
    private final List<MyActivityList> activities = new ArrayList<>();
    private Spinner spnActivity;
    private EditText etContent, etName, etPhone;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_roll_my);
    }

    @Override
    protected void initVariables() {
        // Both extras are read once: "one" is the task id sent on submit, and "tow" is shown as
        // the task title.
        taskId = getIntent().getStringExtra("one");
        ((TextView) findViewById(R.id.tv_task)).setText(getIntent().getStringExtra("tow"));
        spnActivity = (Spinner) findViewById(R.id.spn_activity);
        etContent = (EditText) findViewById(R.id.et_content);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        // GET with the access token and user id appended as query parameters; it needs logged-in
        // info to exist.
        request = NoHttp.createStringRequest(Constants.Activitys.GET_ACTIVITY_LIST + "accessToken="
                + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId="
                + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        CallServer.getRequestInstance().add(this, ACTIVITY_LIST, request, httpListener, true, false);
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.tv_submit) return;
        // Checks run in order and the first failure toasts and stops. An empty list covers both a
        // list request not yet answered or failed and a user with no activities.
        if (activities.isEmpty()) {
            CommonUtils.showToast("你还没有可报的活动");
        } else if (TextUtils.isEmpty(etContent.getText())) {
            CommonUtils.showToast("请填写说明");
        } else if (TextUtils.isEmpty(etName.getText())) {
            CommonUtils.showToast("请填写联系人");
        } else if (!Utility.isPhoneNum(etPhone.getText().toString())) {
            CommonUtils.showToast("请输入正确的手机号码!!!");
        } else {
            request = NoHttp.createStringRequest(Constants.Activitys.BRAND_APPLY_TASK, RequestMethod.POST);
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("taskId", taskId);
            // The spinner position indexes activities directly, because the spinner's names were
            // built from that list in the same order.
            request.set("activityId", activities.get(spnActivity.getSelectedItemPosition()).getId());
            request.set("content", etContent.getText().toString());
            request.set("name", etName.getText().toString());
            request.set("phone", etPhone.getText().toString());
            CallServer.getRequestInstance().add(this, APPLY, request, httpListener, true, true);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A non-200 status is dropped silently for both requests.
            if (response.getHeaders().getResponseCode() != 200) return;
            JSONObject jsonObject = JSON.parseObject(response.get());
            // A non-zero code shows the server's msg for either request and leaves the screen
            // open.
            if (jsonObject.getIntValue("code") != 0) {
                CommonUtils.showToast(jsonObject.getString("msg"));
            } else if (what == ACTIVITY_LIST) {
                // Appends to the list; only one list request is made per screen, so nothing is
                // added twice.
                activities.addAll(JSON.parseArray(jsonObject.getString("data"), MyActivityList.class));
                List<String> names = new ArrayList<>();
                for (MyActivityList a : activities) names.add(a.getActivity_name());
                spnActivity.setAdapter(new ArrayAdapter<>(RollMyActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            } else {
                CommonUtils.showToast("揭榜成功，等待品牌方确认");
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures of either request show the same generic toast.
            CommonUtils.showToast(getString(R.string.network_anomalies));
        }
    };
}
