/*
 * Settings screen with About and logout; the logout button is shown only while logged in. Logout
 * clears the stored token, user id and login flags and the app-level login and participant info,
 * marks both login-dependent main pages for refresh, logs out of the Hyphenate chat client, and
 * restarts MainActivity in a new task.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.R;
import com.prileto.Utils.ShareReferenceUtils;

/**
 * 设置：关于我们、退出登录
 */
public class SetActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_set);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        // Visibility is decided once at creation from MyApplication.isLogin.
        findViewById(R.id.tv_logout).setVisibility(MyApplication.isLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.ll_about).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void logout() {
        // Local login state is cleared first; the chat logout and the restart come after.
        ShareReferenceUtils.putValue("token", "");
        ShareReferenceUtils.putValue("user_id", "");
        ShareReferenceUtils.putValue("ISLOGIN", null);
        ShareReferenceUtils.putValue("IS_HUANXIN_LOGIN", null);
        MyApplication.isLogin = false;
        MyApplication.getInstance().setLoInfo(null);
        MyApplication.getInstance().setParticipant(null);
        // Static flags read in MainActivity.onResume to drop and rebuild the "mine" and
        // organization pages.
        IsLoggedInFragment.isRefresh = true;
        OrganizationIsLiggdeInFragment.isRefresh = true;
        // The callbacks are empty: the chat logout result is ignored, and the restart below does
        // not wait for it.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // CLEAR_TASK also removes this screen, so no finish() is needed.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
