/*
 * Decides where the app goes at launch. On API 23 and above it first obtains runtime permissions.
 * If a token is stored, it checks that token with the server, fetches the participant record and
 * logs in to the Hyphenate chat client, clearing the stored token if the server rejects it. The
 * login outcomes, success or failure, end by sending LOGIN_TYPE to handler, which opens
 * MainActivity or GuideActivity. Both requests share request and httpListener and are told apart
 * by their what values.
 */
package com.prileto.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.DataBean;
import com.prileto.Bean.LoginBean;
import com.prileto.Bean.Participant;
import com.prileto.Http.Constants;
import com.prileto.IM.DemoHelper;
import com.prileto.IM.db.DemoDBManager;
import com.prileto.R;
import com.prileto.Utils.LogHelper;
import com.prileto.Utils.ShareReferenceUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartActivity extends BaseActivity {
    /**
     * Handler message that closes the start screen; it is sent once the login checks end, whether
     * they passed or failed.
     */
    private static final int LOGIN_TYPE = 10;
    /**
     * Preference key that handler checks to choose between the guide screen and the main screen.
     */
    public static String IS_FIRST_LOGIN = "firstLogin";
    /**
     * Filled from the stored token and user id after a successful token check, then handed to
     * MyApplication as the login info.
     */
    private LoginBean loginBean = new LoginBean();
    private DataBean dataBean = new DataBean();

    /**
     * Holds whichever request was sent last; checkingToken and getUser_2 both reuse it.
     */
    private Request<String> request = null;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_start);
    }

    @Override
    protected void aadListener() {

    }

    @Override
    protected void initVariables() {

        MyApplication.getInstance().addActivity(StartActivity.this);
        // Runtime permissions exist only from API 23, so older devices go straight to the token
        // check.
        if (Build.VERSION.SDK_INT >= 23) {
            insertDummyContactWrapper();
        } else {
            // A null or empty token means there is no saved session: isLogin is cleared and the
            // app moves on without a server call.
            if (((ShareReferenceUtils.getValue("token") != null) && (!ShareReferenceUtils.getValue("token").equals("")))) {
                Log.e("STARTUP", "本地有Token");
                checkingToken();
            } else {
                MyApplication.isLogin = false;
                Log.e("STARTUP", "本地无Token");
                handler.sendEmptyMessage(LOGIN_TYPE);
            }
        }
    }

    //android 6.0 权限处理
    private void insertDummyContactWrapper() {
        // permissionsList collects every permission not yet granted so it can be requested;
        // permissionsNeeded collects labels only for those where addPermission returns false.
        List<String> permissionsNeeded = new ArrayList<String>();
        final List<String> permissionsList = new ArrayList<String>();
        if (!addPermission(permissionsList, Manifest.permission.CAMERA))
            permissionsNeeded.add("相机");
        if (!addPermission(permissionsList, Manifest.permission.READ_CALENDAR))
            permissionsNeeded.add("日历");
        if (!addPermission(permissionsList, Manifest.permission.GET_ACCOUNTS))
            permissionsNeeded.add("读取联系人");
        if (!addPermission(permissionsList, Manifest.permission.CALL_PHONE))
            permissionsNeeded.add("拨打电话");
        if (!addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION))
            permissionsNeeded.add("定位");
        if (!addPermission(permissionsList, Manifest.permission.RECORD_AUDIO))
            permissionsNeeded.add("麦克");
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("写入");

        // With nothing missing, the token check runs immediately below; otherwise it waits for
        // onRequestPermissionsResult.
        if (permissionsList.size() > 0) {
            // The explanatory dialog appears only when some missing permission needs no rationale;
            // requestPermissions then runs only on OK, and Cancel finishes the activity.
            if (permissionsNeeded.size() > 0) {
                String message = "您需要授予部分权限,否则app无法正常使用";
                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        });
                return;
            }
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return;
        }

        if (((ShareReferenceUtils.getValue("token") != null) && (!ShareReferenceUtils.getValue("token").equals("")))) {
            Log.e("STARTUP", "insertDummyContactWrapper：本地有Token");
            checkingToken();
        } else {
            MyApplication.isLogin = false;
            handler.sendEmptyMessage(LOGIN_TYPE);
            Log.e("STARTUP", "insertDummyContactWrapper：本地无Token");
        }
    }

    /**
     * Adds the permission to permissionsList when it is not granted. Returns false only for a
     * missing permission whose rationale the system says not to show; a granted permission, or a
     * missing one with a rationale due, returns true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    /**
     * Request code matched in onRequestPermissionsResult; any other code goes to the superclass.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    @TargetApi(Build.VERSION_CODES.M)
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener noListener) {
        new AlertDialog.Builder(StartActivity.this)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", noListener)
                .create()
                .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {

            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                // Every permission starts as granted, so permissions left out of the request
                // because they were already granted pass the check, and only returned results can
                // mark one as denied. Example: if only CAMERA was requested and then denied,
                // CAMERA is denied and the rest are granted, so the activity finishes.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CALENDAR, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.GET_ACCOUNTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check that all permissions are granted
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    if (((ShareReferenceUtils.getValue("token") != null) && (!ShareReferenceUtils.getValue("token").equals("")))) {
                        Log.e("STARTUP", "onRequestPermissionsResult:本地有Token");
                        checkingToken();
                    } else {
                        MyApplication.isLogin = false;
                        handler.sendEmptyMessage(LOGIN_TYPE);
                        Log.e("STARTUP", "onRequestPermissionsResult:本地无Token");
                    }
                } else {
                    // Permission Denied
                    finish();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Validates the stored token with 3-second connect and read timeouts; the answer arrives in
     * httpListener under CHECKING_TOKEN_TYPE.
     */
    private void checkingToken() {
        request = NoHttp.createStringRequest(Constants.User.CHECKING_TOKEN + "accessToken=" + ShareReferenceUtils.getValue("token"), RequestMethod.GET);
        request.setConnectTimeout(3000);
        request.setReadTimeout(3000);
        CallServer.getRequestInstance().add(this, CHECKING_TOKEN_TYPE, request, httpListener, true, false);
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                // Only a 200 response whose JSON code is 0 continues the chain; any other code or
                // status goes straight to LOGIN_TYPE.
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    switch (what) {
                        case CHECKING_TOKEN_TYPE:
                            Log.e("STARTUP", "Token有效");
                            // The session is rebuilt from the stored token and user id, so
                            // getUser_2 and later screens read them from MyApplication's login
                            // info.
                            dataBean.setAccess_token(ShareReferenceUtils.getValue("token"));
                            dataBean.setUser_id(ShareReferenceUtils.getValue("user_id"));
                            loginBean.setData(dataBean);
                            MyApplication.getInstance().setLoInfo(loginBean);
                            getUser_2();
                            break;
                        case PARTICIPANT_TYPE:
                            // The participant record is parsed from the data field, and the chat
                            // login runs only after it is stored.
                            MyApplication.getInstance().setParticipant((Participant) JSON.parseObject(jsonObject.getString("data"), Participant.class));
                            LoginHanxin();
                            break;
                    }
                } else {
                    // Only a rejected token clears the stored token and user id; a rejected
                    // participant request keeps them and just moves on.
                    if (what == CHECKING_TOKEN_TYPE) {
                        ShareReferenceUtils.putValue("token", "");
                        ShareReferenceUtils.putValue("user_id", "");
                        MyApplication.isLogin = false;
                        Log.e("STARTUP", "Token已失效");
                    }
                    handler.sendEmptyMessage(LOGIN_TYPE);
                }
            } else {
                handler.sendEmptyMessage(LOGIN_TYPE);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure or timeout on either request still moves the app past the start
            // screen.
            LogHelper.d("错误：" + exception.getMessage());
            handler.sendEmptyMessage(LOGIN_TYPE);
        }
    };

    /**
     * what values passed to CallServer so that httpListener can tell the token check from the
     * participant fetch.
     */
    private final static int CHECKING_TOKEN_TYPE = 0;
    private final static int PARTICIPANT_TYPE = 2;

    private void getUser_2() {
        // Reads the login info that the token-check branch just stored, so it must run after
        // setLoInfo.
        request = NoHttp.createStringRequest(Constants.User.PARTICIPANT + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null)
            CallServer.getRequestInstance().add(this, PARTICIPANT_TYPE, request, httpListener, true, false);
    }

    private void LoginHanxin() {
        DemoDBManager.getInstance().closeDB();
        EMClient.getInstance().login(MyApplication.getInstance().getLoInfo().getData().getUser_id(), "<HUANXIN_PASSWORD>", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // After login, groups and conversations are loaded and the nickname from
                // MyApplication.currentUserNick is pushed; a failed nickname update is only
                // logged.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                // update current user's display name
                boolean updatenick = EMClient.getInstance().updateCurrentUserNick(
                        MyApplication.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                MyApplication.isLogin = true;
                // ISLOGIN and IS_HUANXIN_LOGIN are set to "1" here, after onCreate reset ISLOGIN
                // to null at launch.
                ShareReferenceUtils.putValue("ISLOGIN", "1");
                ShareReferenceUtils.putValue("IS_HUANXIN_LOGIN", "1");
                handler.sendEmptyMessage(LOGIN_TYPE);
                Log.e("HuanXin", "环信登录成功！");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // A failed chat login still marks the user as logged in and sets ISLOGIN, but it
                // does not set IS_HUANXIN_LOGIN.
                MyApplication.isLogin = true;
                ShareReferenceUtils.putValue("ISLOGIN", "1");
                handler.sendEmptyMessage(LOGIN_TYPE);
            }
        });
    }

    /**
     * Bound to the thread that created the activity, so LOGIN_TYPE sent from network or chat
     * callbacks starts the next screen on that thread; finish() in both branches removes the start
     * screen from the back stack.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN_TYPE:
                    // Only null is tested here: any stored value, even an empty one, leads to
                    // MainActivity, and a missing value leads to GuideActivity.
                    if (ShareReferenceUtils.getValue(IS_FIRST_LOGIN) != null) {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(StartActivity.this, GuideActivity.class));
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the stored ISLOGIN flag each time the activity is created; in this class only the
        // chat login callbacks set it back to "1".
        ShareReferenceUtils.putValue("ISLOGIN", null);
    }
}
