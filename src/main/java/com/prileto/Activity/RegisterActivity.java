/*
 * Runs phone-number sign-up and then signs the new user straight in. Tapping get code validates
 * the phone, starts a 60-second countdown on the button and sends request 0; its reply marks the
 * code as fetched and keeps the returned payload in bean. Tapping register runs local checks,
 * including comparing the typed code with bean's data, and sends request 1. A successful reply
 * triggers login request 5, whose result stores the user id and token and posts LOGIN_HX to
 * handler, which logs in to the EMClient chat service and opens MainActivity. One shared
 * httpListener handles all three replies, telling them apart by the what code.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.AllBean;
import com.prileto.Bean.LoginBean;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.IM.DemoHelper;
import com.prileto.IM.db.DemoDBManager;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.ShareReferenceUtils;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

public class RegisterActivity extends BaseActivity implements Handler.Callback {
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_helis)
    TextView tvHelis;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_getcode)
    TextView tvGetcode;
    @Bind(R.id.et_passworld)
    EditText etPassworld;
    @Bind(R.id.et_passworldtwo)
    EditText etPassworldtwo;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_error)
    TextView tvError;
    /**
     * 获取请求对象
     */
    private Request<String> request = null;
    /**
     * Message codes for handleMessage below; LOGIN_HX instead goes to the handler field, which
     * starts the chat login.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    private static final int LOGIN_HX = 20;

    private AllBean bean;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Set only by a successful get-code reply; register refuses to proceed until it is true, which
     * also guarantees bean is non-null when the code is compared.
     */
    private boolean isGetCode = false;
    /**
     * Phone number the last code was requested for; register compares the current phone field
     * against it so a code fetched for one number cannot register another.
     */
    private String codePhone;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Countdown that locks the get-code button; created in initVariables with a 60000 ms span and
     * 1000 ms ticks, and cancelled on register success, on get-code errors and in onDestroy.
     */
    private TimeCount time;
    /**
     * Starts as an empty bean so loginBean.getClass() is available when the login reply is parsed.
     */
    private LoginBean loginBean=new LoginBean();
    @Override
    protected void initLayout() {
        MyApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initVariables() {
        //1分钟
        time = new TimeCount(60000, 1000);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void aadListener() {
        tvHelis.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvGetcode.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_helis:
                finish();
                break;
            // Checks run in a fixed order and only the first failure is shown in tvError, e.g. a
            // valid phone with no code fetched yet stops at the no-code message even if the
            // passwords are also empty; the POST is sent only when every check passes.
            case R.id.tv_register:
                saveEditTextAndCloseIMM();
                if (Utility.StringIsNull(etPhone.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("手机号不能为空");
                } else if (!Utility.isPhoneNum(etPhone.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("请输入正确的手机号");
                } else if (!isGetCode) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("您还没有获取验证码");
                } else if (Utility.StringIsNull(etPassworld.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("密码不能为空");
                } else if (etPassworld.getText().toString().length() < 6) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("密码位6-18位");
                } else if (!etPassworldtwo.getText().toString().equals(etPassworld.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("两次密码不一致");
                } else if (!etPhone.getText().toString().equals(codePhone)) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("手机号与获取验证码的手机号不一致");
                } else if (!bean.getData().equals(etCode.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("验证码不正确");
                } else if (!checkbox.isChecked()) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("请同意用户注册手册");
                } else {
                    tvError.setVisibility(View.GONE);
                    //注册请求
                    request = NoHttp.createStringRequest(Constants.Register, RequestMethod.POST);
                    if (request != null) {
                        request.add("phone", etPhone.getText().toString());
                        request.add("password", etPassworld.getText().toString());
                        // Request id 1 marks this as the register call in httpListener.
                        CallServer.getRequestInstance().add(RegisterActivity.this, 1, request, httpListener, true, true);
                    }

                }
                break;
            // Same phone checks as register, then the countdown starts before the request is sent
            // so the button locks at once; codePhone is captured at send time.
            case R.id.tv_getcode:
                saveEditTextAndCloseIMM();
                if (Utility.StringIsNull(etPhone.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("手机号不能为空");
                } else if (!Utility.isPhoneNum(etPhone.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("请输入正确的手机号");
                } else {
                    tvError.setVisibility(View.INVISIBLE);
                    time.start();
                    request = NoHttp.createStringRequest(Constants.GetCode, RequestMethod.GET);
                    if (request != null) {
                        codePhone = etPhone.getText().toString();
                        request.add("phone", codePhone);
                        // Request id 0 marks the get-code call.
                        CallServer.getRequestInstance().add(RegisterActivity.this, 0, request, httpListener, true, true);
                    }

                }
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this,AgreementActivity.class));
            break;
        }
    }

    /**
     * One listener for every request from this screen; what selects the branch: 0 get code, 1
     * register, 5 login.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();//服务器响应状态码

            if (responseCode == 200) {
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A 200 status is not enough: the JSON body's integer code must be 0 for the reply
                // to count as success.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            isGetCode = true;
                            tvError.setVisibility(View.INVISIBLE);
                            bean = new AllBean();
                            // Parses the whole reply into AllBean; its data field is what register
                            // later compares with the typed code.
                            bean = gson.fromJson(response.get(), bean.getClass());
                            Utility.showToast(RegisterActivity.this, bean.getMsg());
                            break;
                        case 1:
                            time.cancel();
                            tvRegister.setClickable(true);
                            tvError.setVisibility(View.INVISIBLE);
                            // Registration succeeded, so the same phone and password are sent
                            // straight to the login endpoint.
                            login();
                            break;
                        case 5:
                            loginBean = gson.fromJson(response.get(), loginBean.getClass());
                            MyApplication.getInstance().setLoInfo(loginBean);
                            // The stored id and token are read back from the bean just placed in
                            // MyApplication, so the setLoInfo call must come first.
                            ShareReferenceUtils.putValue("user_id", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                            ShareReferenceUtils.putValue("token", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            // The chat login is posted to handler rather than called directly, so
                            // it runs on a later pass of the handler's message loop.
                            handler.sendEmptyMessage(LOGIN_HX);
                            break;
                    }

                } else {
                    // Server-side rejection: its msg is shown, and for get code the countdown
                    // stops and the button is unlocked at once instead of waiting out the 60
                    // seconds.
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(jsonObject.getString("msg"));
                    if (what == 0) {
                        time.cancel();
                        tvGetcode.setText("获取验证码");
                        tvGetcode.setClickable(true);
                    }
                    if (what == 1) {
                        tvRegister.setClickable(true);
                    }


                }
            } else {
                // Non-200 status: the same button resets as above, but no message is shown.
                tvError.setVisibility(View.INVISIBLE);
                if (what == 0) {
                    time.cancel();
                    tvGetcode.setText("获取验证码");
                    tvGetcode.setClickable(true);
                }
                if (what == 1) {
                    tvRegister.setClickable(true);
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or request failure shows the exception's message; for get code the countdown
            // is stopped and the button restored.
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(exception.getMessage());
            if (what == 0) {
                tvGetcode.setText("获取验证码");
                time.cancel();
                tvGetcode.setClickable(true);
            }
            if (what == 1) {
                tvRegister.setFocusable(false);
            }


        }
    };

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label and unlocks the button once the 60 seconds run out.
            tvGetcode.setText("获取验证码");
            tvGetcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds by integer division, e.g. 42500 ms left shows 42S; clickable is reset
            // on every tick to keep the button locked.
            tvGetcode.setText(millisUntilFinished / 1000 + "S");
            tvGetcode.setClickable(false);
        }
    }

    /**
     * Closes the DemoDBManager database, then logs in to the EMClient chat service using the user
     * id as text, taken from the login bean stored in MyApplication. Both outcomes end on
     * MainActivity.
     */
    private void LoginHanxin() {
        DemoDBManager.getInstance().closeDB();
        EMClient.getInstance().login(String.valueOf(MyApplication.getInstance().getLoInfo().getData().getUser_id()), "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // update current user's display name
                boolean updatenick = EMClient.getInstance().updateCurrentUserNick(MyApplication.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }

                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // Marks the app as logged in, tells both logged-in fragments to refresh, and
                // persists 1 for the login, first-run and chat-login keys.
                MyApplication.isLogin = true;
                IsLoggedInFragment.isRefresh = true;
                OrganizationIsLiggdeInFragment.isRefresh = true;
                ShareReferenceUtils.putValue("ISLOGIN", "1");
                ShareReferenceUtils.putValue("ISFIRST", "1");
                ShareReferenceUtils.putValue("IS_HUANXIN_LOGIN", "1");
                Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK drops every activity in the task, so back from
                // MainActivity does not return to registration.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // A chat login error still marks the app login as done and persists ISLOGIN, but
                // not IS_HUANXIN_LOGIN, then shows a toast and opens MainActivity the same way.
                MyApplication.isLogin = true;
                ShareReferenceUtils.putValue("ISLOGIN", "1");
                CommonUtils.showToast("登录出错请从新登录!");
                Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

        });
    }

    /**
     * Bound to the looper of the thread that constructs the activity; it acts only on LOGIN_HX.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN_HX:
                    LoginHanxin();
                    break;
            }
        }

    };

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOGIN: {
                System.out.println("---------------");
            }
            break;
            case MSG_AUTH_CANCEL: {
                //取消授权
                Toast.makeText(this, "授权操作已取消", Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                //授权成功
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;
        }
        return false;
    }

    /**
     * Sends request 5 with the phone and password from the form; its reply stores the session and
     * starts the chat login.
     */
    private void login() {
        //登录请求
        request = NoHttp.createStringRequest(Constants.Login, RequestMethod.POST);
        if (request != null) {
            request.add("phone", etPhone.getText().toString());
            request.add("password", etPassworld.getText().toString());
            CallServer.getRequestInstance().add(RegisterActivity.this, 5, request, httpListener, true, false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch this activity's views once it is
        // destroyed.
        time.cancel();
    }
}
