/*
 * Posts a comment on a sponsorship or a task for the current user. The target id comes from the
 * "one" extra, the title from "tow", and the "Three" extra picks the endpoint. "1" posts to
 * SPONSOR_COMMENT with sponsorId, "2" posts to TASK_COMMENT with taskId, and both send the access
 * token and user id from the stored login info. A reply code of 0 shows the server message and
 * closes the screen; any other code shows the message and keeps the text.
 */
package com.prileto.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

/**
 * 发表评论
 */
public class MissionCommentActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;
    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    /**
     * Id of the sponsorship or task being commented on; sent as sponsorId or taskId depending on
     * id.
     */
    private String sponsorId;
    /**
     * Selects the comment kind: "1" is a sponsorship, "2" is a task, and any other value sends no
     * request.
     */
    private String id;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_missioncomment);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        sponsorId = getIntent().getStringExtra("one");
        id = getIntent().getStringExtra("Three");
        MyApplication.getInstance().addActivity(this);
        tvTitletwo.setVisibility(View.VISIBLE);
        imgTitleright.setVisibility(View.GONE);
        tvTitletwo.setText(getIntent().getStringExtra("tow"));
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 140, for example 12 typed characters display
                // "12/140".
                tvNumber.setText(s.length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                // Still runs after finish(), because finish only schedules closing the activity
                // and does not leave this method.
                saveEditTextAndCloseIMM();
                break;
            case R.id.btn_commit:
                comment();
                break;
        }
    }

    private void comment() {
        // isEmpty is true only for zero-length text, so a comment of just spaces passes and is
        // sent.
        if (TextUtils.isEmpty(etComment.getText())) {
            CommonUtils.showToast("内容不能为空！！！");
        } else {
            // Two separate ifs, but id cannot equal both "1" and "2", so at most one request is
            // sent.
            if (id.equals("1")) {
                request = NoHttp.createStringRequest(Constants.Activitys.SPONSOR_COMMENT, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    request.set("sponsorId", sponsorId);
                    request.set("content", etComment.getText().toString());
                    // The what value 0 makes the shared listener treat the reply as a comment
                    // result.
                    CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                }
            }
            if (id.equals("2")) {
                request = NoHttp.createStringRequest(Constants.Activitys.TASK_COMMENT, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    request.set("taskId", sponsorId);
                    request.set("content", etComment.getText().toString());
                    CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                }
            }

        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only HTTP 200 bodies are parsed; other statuses are logged and the screen stays
            // open.
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            CommonUtils.showToast(jsonObject.getString("msg"));
                            // Closes the screen only after the server confirms with code 0.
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
}
