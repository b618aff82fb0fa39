/*
 * First step of password recovery: the user enters a phone number, asks the server for a
 * verification code, types it in and, when it matches, moves on to SetThePasswordActivity carrying
 * the phone. Both buttons first check that the phone is non-empty and in phone format, reporting
 * problems in the tvError label. Requesting a code starts a 60 second countdown that locks the
 * get-code button, sends the phone as a GET parameter and remembers which number it went to. The
 * reply, parsed into bean, supplies the expected code that tv_next compares against.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.AllBean;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

public class ForgotPasswordActivity extends BaseActivity {
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_getcode)
    TextView tvGetcode;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_error)
    TextView tvError;
    private  Request<String> request = null;
    /**
     * Set only when the server answers a code request with code 0; until then tv_next refuses to
     * continue.
     */
    private boolean isGetCode =false;
    /**
     * Number the last code was requested for; tv_next requires the entered phone to equal it.
     */
    private String codePhone;
    private TimeCount time;
    private AllBean bean;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        // 60000 ms total with 1000 ms ticks drives the button's countdown label.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void aadListener() {
        tvNext.setOnClickListener(this);
        tvGetcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_next:
                saveEditTextAndCloseIMM();
                if (Utility.StringIsNull(etPhone.getText().toString())){
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("手机号不能为空");

                }else if(!Utility.isPhoneNum(etPhone.getText().toString())){
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("请输入正确的手机号");

                }else {
                    // Checks run in order: a code must have been requested, the phone must match
                    // the one it was sent to, and the typed code must equal the data field of the
                    // server's reply.
                    if (isGetCode){
                        if (!etPhone.getText().toString().equals(codePhone)){
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setText("手机号与获取验证码的手机号不一致");
                        }else if (!bean.getData().equals(etCode.getText().toString())){
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setText("验证码不正确");
                        }else {
                            Intent intent = new Intent(this, SetThePasswordActivity.class);
                            intent.putExtra("phone",etPhone.getText().toString());
                            startActivity(intent);
                            // Finishing removes this screen, so going back from the password
                            // screen does not return here.
                            finish();
                        }
                    }else {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText("您还没有获取验证码");
                    }

                }

                break;
            case R.id.tv_getcode:
                saveEditTextAndCloseIMM();
                //请求网络
                if (Utility.StringIsNull(etPhone.getText().toString())){
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("手机号不能为空");

                }else if(!Utility.isPhoneNum(etPhone.getText().toString())){
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("请输入正确的手机号");

                }else {
                    tvError.setVisibility(View.INVISIBLE);
                    // The countdown starts before the request is built, so the button is locked
                    // even if the request is never sent or fails.
                    time.start();
                    request = NoHttp.createStringRequest(Constants.GetfpCode, RequestMethod.GET);
                    if (request != null) {
                        // The phone is recorded when the request is sent, not on success, so later
                        // edits to the field trip the mismatch check.
                        codePhone = etPhone.getText().toString();
                        request.add("phone", codePhone);
                        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
                    }
                }
                break;
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int code = response.getHeaders().getResponseCode();
            // Non-200 responses only toast the status code and hide the error label.
            if (code==200){
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A JSON code of 0 is success; any other code puts the server's msg in the error
                // label.
                if (jsonObject.getIntValue("code")==0){
                    switch (what){
                        case 0:
                            isGetCode = true;
                            tvError.setVisibility(View.INVISIBLE);
                            bean= new AllBean();
                            // The body is parsed again with Gson into AllBean; its msg is toasted
                            // and its data kept as the expected verification code.
                            bean = gson.fromJson(response.get(), bean.getClass());
                            CommonUtils.showToast(bean.getMsg());
                            break;
                        case 1:
                            tvError.setVisibility(View.INVISIBLE);
                            finish();
                            break;
                    }
                }else {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(jsonObject.getString("msg"));
                }
            }else {
                tvError.setVisibility(View.INVISIBLE);
                CommonUtils.showToast("服务器响应码:"+code);
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures show the exception message in the error label while the countdown
            // keeps running.
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(exception.getMessage());
        }
    };
     /**
      * Inner, non-static timer so its callbacks can reach tvGetcode; onTick keeps the button
      * unclickable and onFinish restores its label and clickability.
      */
     class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvGetcode.setText("获取验证码");
            tvGetcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Shows whole seconds left; for example 45500 ms remaining displays 45S.
            tvGetcode.setText(millisUntilFinished / 1000 + "S");
            tvGetcode.setClickable(false);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of a destroyed activity.
        time.cancel();
    }
}
