/*
 * Base class for screens. onCreate runs initLayout, initVariables and aadListener in that order,
 * so a subclass sets its content view first, then its state, then its listeners. setContentView
 * binds ButterKnife views at once, and onDestroy unbinds them and cancels any request stored in
 * request.
 */
package com.prileto.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.yolanda.nohttp.rest.Request;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Subclasses store their running NoHttp request here so that it is cancelled when the screen
     * is destroyed. A null value means there is nothing to cancel.
     */
    public Request<String> request = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initVariables();
        aadListener();
    }

    /**
     * 视图在 setContentView 之后即绑定，initLayout 里即可用（如 setSupportActionBar(toolbar)）
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /**
     * Empty default, so subclasses that register themselves as click listeners override only the
     * handling they need.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 页面被重新带到前面（如 REORDER_TO_FRONT）时，之后读到的是新的 Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * 标题栏返回键（布局里 android:onClick="onBack"）
     */
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (request != null) request.cancel();
    }

    /**
     * 加载xml文件
     */
    protected abstract void initLayout();

    /**
     * 初始化变量
     */
    protected abstract void initVariables();

    /**
     * 监听事件
     */
    protected abstract void aadListener();

    protected void saveEditTextAndCloseIMM() {
        // peekDecorView returns null before the window's decor exists. In that case there is no
        // window token to hide the keyboard from, and nothing happens.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
