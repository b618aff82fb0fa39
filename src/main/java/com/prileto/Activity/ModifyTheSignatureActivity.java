/*
 * Edits the user's signature and posts it to Constants.User.SET_USER while showing a live
 * character count. initVariables prefills the text from the intent and records its length.
 * aadListener attaches the counter watcher and the save click, and the shared listener closes the
 * screen once the server answers with code 0.
 */
package com.prileto.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

public class ModifyTheSignatureActivity extends BaseActivity {
    @Bind(R.id.tv_preservation)
    TextView tvPreservation;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.rt_data)
    EditText etData;
    /**
     * Holds the input length after the latest change. The watcher callbacks share it, and tvNumber
     * shows it against 20.
     */
    private int  Rest_Length;		//输入的长度
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify_the_signature);
    }

    @Override
    protected void initVariables() {
        etData.setText(getIntent().getStringExtra("one"));
        Rest_Length=etData.getText().length();
    }

    @Override
    protected void aadListener() {
        tvPreservation.setOnClickListener(this);
        // The three callbacks run in order on each edit: before shows the old count, onTextChanged
        // stores the new length, and after shows it. Typing one character into "abc" shows 3/20,
        // stores 4, then shows 4/20.
        etData.addTextChangedListener(new TextWatcher() {//监听输入字数
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvNumber.setText(String.valueOf(Rest_Length)+"/20");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入长度
                Rest_Length = etData.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.setText(String.valueOf(Rest_Length)+"/20");
            }
        });
        etData.setSelection(etData.getText().length());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_preservation:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit(){
        // Empty input returns silently. Otherwise the request carries the session token, the user
        // id, the type "signature" and the text, with no length check here.
        if (!TextUtils.isEmpty(etData.getText())) {
            request = NoHttp.createStringRequest(Constants.User.SET_USER, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("type","signature");
                request.set("signature", etData.getText().toString());
                // what 0 is the value onSucceed matches before finishing.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            } else {
                CommonUtils.showToast("内容不能为空！！！");
            }
        }
    }

    /**
     * HTTP 200 with a JSON code of 0 sets IsLoggedInFragment.isRefresh and closes the screen. A
     * nonzero code shows the server's msg, and any other HTTP code is only logged.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();

            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            IsLoggedInFragment.isRefresh = true;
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
