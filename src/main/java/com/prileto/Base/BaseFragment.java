/*
 * Base class for fragments. It caches the inflated root view, binds views with ButterKnife and
 * ties one network request to the fragment lifecycle. Subclasses supply the layout, the variable
 * setup and the listeners. onCreateView calls initLayout only the first time, then calls
 * initVariables and addListener on every call. onPause cancels the request and hides the soft
 * keyboard, and onDestroy unbinds the views and removes the request.
 */
package com.prileto.Base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.yolanda.nohttp.rest.Request;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected final static int PULL_REFRESH = 1;//下拉刷新
    protected final static int LOADING_MORE = 2;//加载更多

    private View view;//封装拿缓存
    public Request<String> request = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated only once and is reused when the fragment's view is recreated.
        // Binding, initVariables and addListener still run again each time.
        if (view == null) {
            view = initLayout(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, view);
        initVariables();
        addListener();
        return view;
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();//取消正在执行的任务
        // Subclasses assign request. Cancelling it on pause stops a response from arriving while
        // the screen is no longer in front.
        if (request != null) request.cancel();

        saveEditTextAndCloseIMM();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);//在基类中统一管理，优雅地保证unbind总是能被执行到
        if (request != null) request.removeAll();
    }

    /**
     * 初始化变量
     */
    protected abstract void initVariables();

    /**
     * 加载xml文件
     */
    protected abstract View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 监听事件
     */
    protected abstract void addListener();

    private InputMethodManager imm;

    /**
     * Uses the activity's decor view token to hide the keyboard. getActivity() is dereferenced
     * directly, so the fragment must be attached when this runs.
     */
    protected void saveEditTextAndCloseIMM() {
        // 获取Fragment布局根View
        View view = getActivity().getWindow().peekDecorView();
        // 关闭软键盘
        if (view != null) {
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
