/*
 * Signs a user in either with phone and password or through QQ, Weibo or WeChat, then logs the
 * same user into the chat client. The password path validates the input and posts request code 0,
 * stores the returned login info, then fetches participant details with code 2. The third-party
 * path clears old authorisations and asks the chosen platform for the profile; onComplete then
 * posts LOGIN_TYPE so thirdPartyLogin sends code 1. Both paths end by posting LOGIN_HX, which runs
 * LoginHanxin, and httpListener dispatches every server reply on its request code. The request
 * field, the login type and the progress dialog pd, created in initVariables, are shared across
 * these steps.
 */
package com.prileto.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.LoginBean;
import com.prileto.Bean.Participant;
import com.prileto.Fragment.BrandFragment;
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
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.mob.tools.utils.UIHandler;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;

/**
 * Implements Handler.Callback so UIHandler can deliver authorisation status codes to
 * handleMessage, and PlatformActionListener to receive the platform's user-info results.
 */
public class LoginActivity extends BaseActivity implements Handler.Callback, PlatformActionListener {
    private static final String TAG = "LoginActivity";
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_passworld)
    EditText etPassworld;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.ll_qq)
    LinearLayout llQq;
    @Bind(R.id.ll_weibo)
    LinearLayout llWeibo;
    @Bind(R.id.ll_weixn)
    LinearLayout llWeixn;
    /**
     * Reused for every outgoing request. Each new request replaces the reference, and the what
     * code passed alongside it (0, 1 or 2) is what httpListener switches on.
     */
    private Request<String> request = null;
    /**
     * This starting instance only supplies its class to the JSON parsers in httpListener, and it
     * is replaced by the parsed result.
     */
    private LoginBean loginBean = new LoginBean();
    private String profile_image_url;
    private String name;
    private boolean progressShow;
    private int type = 1;
    /**
     * Codes sent through UIHandler to handleMessage, which dismisses the progress dialog for each
     * one.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    /**
     * Codes for the inner handler: LOGIN_TYPE starts the server-side third-party login, and
     * LOGIN_HX starts the chat login.
     */
    private static final int LOGIN_TYPE = 10;
    private static final int LOGIN_HX = 20;
    private static final int CLOSE = 30;
    /**
     * Platform picked on click: 1 for QQ, 2 for Weibo, 3 for WeChat. It is sent to the server as
     * type and decides in onComplete where id comes from.
     */
    private int login;
    /**
     * Platform user id captured in onComplete. For WeChat (login 3) it holds the unionid from the
     * platform db instead of the user id.
     */
    private String id;
    private String sex;
    private ProgressDialog pd;

    /**
     * Registers the activity with the application before inflating the layout. ShareSDK is
     * initialised here and stopped again in onDestroy.
     */
    @Override
    protected void initLayout() {
        MyApplication.getInstance().addActivity(this);
        ShareSDK.initSDK(LoginActivity.this);
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initVariables() {
        // The dialog is shown by each login path and dismissed by whichever callback ends it. A
        // touch outside does not close it, and a cancel only clears progressShow.
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                Log.d(TAG, "EMClient.getInstance().onCancel");
                progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        // Any edit to the phone number clears the password field, so a password typed for one
        // number is not kept for another.
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPassworld.setText(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void aadListener() {
        // All seven clickable views route to this activity's onClick, which switches on the view
        // id.
        tvConfirm.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llWeibo.setOnClickListener(this);
        llWeixn.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_back://返回
                // Going back marks the user as not logged in and sets the refresh flags on the
                // fragments before closing.
                MyApplication.isLogin = false;
                IsLoggedInFragment.isRefresh = true;
                OrganizationIsLiggdeInFragment.isRefresh = true;
                BrandFragment.brand = true;
                finish();
                break;
            case R.id.tv_confirm://登陆
                // Checks run in order and only the first failure is written to tvError: network,
                // empty phone, phone format, empty password, then a length under 6. For example, a
                // valid phone with password 12345 passes the first four checks and stops at the
                // length check.
                saveEditTextAndCloseIMM();
                //判断网络
                if (!EaseCommonUtils.isNetWorkConnected(LoginActivity.this)) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("网络不可用");
                } else {
                    if (Utility.StringIsNull(etPhone.getText().toString())) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText("手机号不能为空");
                    } else if (!Utility.isPhoneNum(etPhone.getText().toString())) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText("请输入正确的手机号");
                    } else if (Utility.StringIsNull(etPassworld.getText().toString())) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText("密码不能为空");
                    } else if (etPassworld.getText().toString().length() < 6) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText("密码位6-18位");
                    } else {
                        progressShow = true;
                        pd.show();
                        // Request code 0 tells httpListener this is the password login; phone and
                        // password go as POST parameters.
                        request = NoHttp.createStringRequest(Constants.Login, RequestMethod.POST);
                        if (request != null) {
                            request.add("phone", etPhone.getText().toString());
                            request.add("password", etPassworld.getText().toString());
                            CallServer.getRequestInstance().add(LoginActivity.this, 0, request, httpListener, true, false);
                        }
                    }
                }
                break;
            case R.id.tv_register://注册
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_forget://忘记密码
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
            case R.id.ll_qq://qq登陆
                // Each platform button records its type in login and shows the dialog before
                // authorising; handleMessage dismisses it when a status code arrives.
                login = 1;
                pd.show();
                authorize(new QQ(this));
                break;
            case R.id.ll_weibo://微博登陆
                login = 2;
                pd.show();
                authorize(new SinaWeibo(this));
                break;
            case R.id.ll_weixn://微信
                login = 3;
                pd.show();
                authorize(new Wechat(this));
                break;
        }
    }

    /**
     * 授权
     *
     * @param plat 平台对象
     */
    private void authorize(Platform plat) {
        // Removes any stored authorisation on all three platforms before this one is checked.
        CancelAuthorization();
        if (plat.isValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // If the platform still holds a valid session with a user id, the profile request
                // is skipped and login is called with the platform name.
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
                login(plat.getName(), userId, null);
                return;
            }
        }
        // The listener is set before showUser, so the profile result comes back to onComplete,
        // onError or onCancel on this activity.
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * 登陆
     *
     * @param plat     平台名称
     * @param userId   用户ID
     * @param userInfo 用户信息
     */
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        // Only the platform name travels in the message, as its obj, to handleMessage.
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * 请求普通用户的详细信息
     */
    private void getUser_2() {
        // Builds the GET url by appending accessToken and userId from the stored login info to the
        // PARTICIPANT base, so it must run after setLoInfo. Request code 2 routes the reply to the
        // participant branch of httpListener.
        request = NoHttp.createStringRequest(Constants.User.PARTICIPANT + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * 登陆环信服务器
     */
    private void LoginHanxin() {
        // Closes the local chat database before logging in. The chat account id is the server user
        // id as a string.
        DemoDBManager.getInstance().closeDB();
        //进行实际的登陆
        EMClient.getInstance().login(String.valueOf(MyApplication.getInstance().getLoInfo().getData().getUser_id()), "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                // The finishing check keeps the dialog from being dismissed for an activity that
                // is already going away.
                if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                    pd.dismiss();
                }
                Log.d(TAG, "login: onSuccess");
                //登陆成功后进行下面的初始化工作

                // ** manually load all local groups and conversations
                EMClient.getInstance().groupManager().loadAllGroups();
                // Groups and conversations are loaded after login succeeds. The nickname held in
                // MyApplication is then pushed, and a failure there is only logged.
                EMClient.getInstance().chatManager().loadAllConversations();

                // 更新当前用户的nickname
                boolean updatenick = EMClient.getInstance().updateCurrentUserNick(
                        MyApplication.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }

                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

                // Records the login both in memory and in shared preferences, including the chat
                // login flag, and flags the fragments to refresh.
                MyApplication.isLogin = true;
                IsLoggedInFragment.isRefresh = true;
                OrganizationIsLiggdeInFragment.isRefresh = true;
                BrandFragment.brand = true;
                ShareReferenceUtils.putValue("ISFIRST", "1");
                ShareReferenceUtils.putValue("ISLOGIN", "1");
                ShareReferenceUtils.putValue("IS_HUANXIN_LOGIN", "1");
                // When meanwhile is set, MainActivity starts in a fresh task that clears every
                // other activity; otherwise this activity just finishes. meanwhile is reset either
                // way.
                if (MyApplication.meanwhile) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//关闭任务栈中其它Activity
                    startActivity(intent);
                } else {
                    finish();
                }
                MyApplication.meanwhile = false;
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "login: onProgress");
            }

            @Override
            public void onError(final int code, final String message) {
                // A chat login failure still counts as an app login: isLogin and ISLOGIN are set
                // and MainActivity opens in a cleared task. IS_HUANXIN_LOGIN and the fragment
                // refresh flags are left unchanged.
                if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                    pd.dismiss();
                }
                Log.d(TAG, "login: onError: " + code);
                MyApplication.isLogin = true;
                ShareReferenceUtils.putValue("ISLOGIN", "1");
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//关闭任务栈中其它Activity
                startActivity(intent);
            }
        });
    }

    /**
     * Stops ShareSDK before the base teardown, pairing the initSDK call in initLayout.
     */
    @Override
    protected void onDestroy() {
        // 释放ShareSDK
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs for every UIHandler message. The dialog is dismissed first whatever the code, then
        // cancel and error each show a toast, and false is returned.
        if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
            pd.dismiss();
        }
        switch (msg.what) {
            case MSG_LOGIN: {
                System.out.println("---------------");
            }
            break;
            case MSG_AUTH_CANCEL: {
                // 取消授权
                Toast.makeText(this, "授权操作已取消", Toast.LENGTH_SHORT).show();

                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;
            case MSG_AUTH_ERROR: {
                // 授权失败
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;
        }
        return false;
    }

    //第三方登陆成功回调函数
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // WeChat is keyed by the unionid in the platform db and the others by the platform user
        // id. Name, icon and gender come from the same db. LOGIN_TYPE is then posted so that
        // thirdPartyLogin runs on the inner handler's thread.
        if (login == 3) {
            id = platform.getDb().get("unionid");
        } else {
            id = platform.getDb().getUserId();
        }
        CommonUtils.tag("" + id);
        profile_image_url = platform.getDb().getUserIcon();
        name = platform.getDb().getUserName();
        sex = platform.getDb().getUserGender();
        handler.sendEmptyMessage(LOGIN_TYPE);
    }

    /***
     * 第三方登陆失败回调
     *
     * @param platform
     * @param i
     * @param throwable
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Only a failure of the user-info action raises the error toast, but the stack trace is
        // printed for any action.
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        throwable.printStackTrace();
    }

    /***
     * 第三方登陆取消回调
     *
     * @param platform
     * @param i
     */
    @Override
    public void onCancel(Platform platform, int i) {
        // As with errors, only cancelling the user-info action is reported to the user.
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    private void thirdPartyLogin() {
        // Sends the id, platform type, name and icon captured in onComplete. Gender maps m to 1
        // and anything else, including null, to 2; for example, f gives 2. Request code 1 selects
        // the third-party branch of httpListener.
        request = NoHttp.createStringRequest(Constants.User.AUTHORIZATION, RequestMethod.POST);
        if (request != null) {
            request.add("unionid", id);
            request.add("type", login);
            request.add("nickName", name);
            request.add("headImg", profile_image_url);
            if ("m".equals(sex)) {
                request.add("sex", 1);
            } else {
                request.add("sex", 2);
            }
            CallServer.getRequestInstance().add(LoginActivity.this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Created with the activity, it runs the third-party server login and the chat login from
     * posted messages rather than inside the callbacks that trigger them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN_TYPE:
                    pd.show();
                    thirdPartyLogin();
                    break;
                case LOGIN_HX:
                    LoginHanxin();
                    break;
            }
        }
    };

    /**
     * 取消授权
     */
    private void CancelAuthorization() {
        // Each platform with a valid session has its account removed, and all three then get this
        // activity as their listener.
        Platform qzone = ShareSDK.getPlatform(this, QQ.NAME);//QQ
        if (qzone.isValid()) {
            qzone.removeAccount();
        }
        Platform sinaWeibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);//微博
        if (sinaWeibo.isValid()) {
            sinaWeibo.removeAccount();
        }
        Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);//微信
        if (wechat.isValid()) {
            wechat.removeAccount();
        }
        qzone.setPlatformActionListener(this);
        sinaWeibo.setPlatformActionListener(this);
        wechat.setPlatformActionListener(this);
    }

    /**
     * Shared reply handler for all three requests, dispatching on the what code: 0 is the password
     * login, 1 the third-party login, 2 the participant details. A reply counts as success only
     * with HTTP 200 and a JSON code of 0.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(final int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {//成功
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {//请求数据成功
                    switch (what) {
                        case 0:
                            // Password login: parse the reply with Gson, store the login info and
                            // save user_id and token, then fetch participant details before the
                            // chat login.
                            tvError.setVisibility(View.INVISIBLE);
                            loginBean = (LoginBean) gson.fromJson(response.get(), loginBean.getClass());
                            MyApplication.getInstance().setLoInfo(loginBean);
                            ShareReferenceUtils.putValue("user_id", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                            ShareReferenceUtils.putValue("token", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            getUser_2();
                            break;
                        case 1:
                            // The third-party login stores the same fields but goes straight to
                            // the chat login without fetching participant details.
                            tvError.setVisibility(View.INVISIBLE);
                            loginBean = (LoginBean) JSONObject.parseObject(jsonObject.toString(), loginBean.getClass());
                            MyApplication.getInstance().setLoInfo(loginBean);
                            ShareReferenceUtils.putValue("user_id", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                            ShareReferenceUtils.putValue("token", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                            handler.sendEmptyMessage(LOGIN_HX);
                            break;
                        case 2:
                            // Stores the participant parsed from the data field, then starts the
                            // chat login.
                            MyApplication.getInstance().setParticipant(JSON.parseObject(jsonObject.getString("data"), Participant.class));
                            handler.sendEmptyMessage(LOGIN_HX);
                            break;
                    }
                } else {
                    // A non-zero code closes the dialog and shows the server's msg in tvError.
                    if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                        pd.dismiss();
                    }
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(jsonObject.getString("msg"));
                }
            } else {//失败
                // A non-200 response closes the dialog, hides tvError and shows a toast instead.
                if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                    pd.dismiss();
                }
                tvError.setVisibility(View.INVISIBLE);
                CommonUtils.showToast("服务器无响应");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request closes the dialog and reports the failure in tvError, whichever
            // request code it had.
            if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                pd.dismiss();
            }
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("访问失败");
        }
    };
}
