/*
 * A lazily created singleton that owns one NoHttp request queue. add() queues a request and passes
 * its success or failure to the given HttpListener. When asked, and when the context is a live
 * Activity, it also shows a WaitDialog from the queue's onStart until onFinish. Cancelling that
 * dialog also cancels the request.
 */
package com.prileto.nohttp;

import android.app.Activity;
import android.content.Context;

import com.prileto.Dialog.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

/**
 * 请求队列：所有请求经由此处发出，结果回到 HttpListener
 */
public class CallServer {

    private static CallServer callServer;
    private final RequestQueue requestQueue = NoHttp.newRequestQueue();

    public static synchronized CallServer getRequestInstance() {
        // Synchronized so that two threads cannot each create an instance with its own queue.
        if (callServer == null)
            callServer = new CallServer();
        return callServer;
    }

    /**
     * @param canCancel 等待框可否取消，取消时请求一并取消
     * @param isLoading 请求期间是否显示等待框
     */
    public <T> void add(Context context, int what, final Request<T> request, final HttpListener<T> callback,
                        boolean canCancel, boolean isLoading) {
        // A dialog needs a window, so it is built only for an Activity that is not finishing. With
        // any other context the request runs with no dialog.
        final WaitDialog dialog = isLoading && context instanceof Activity && !((Activity) context).isFinishing()
                ? new WaitDialog(context) : null;
        if (dialog != null) {
            dialog.setCancelable(canCancel);
            // When canCancel is true, a user cancel through the back key also cancels the network
            // request.
            dialog.setOnCancelListener(d -> request.cancel());
        }
        requestQueue.add(what, request, new OnResponseListener<T>() {
            @Override
            public void onStart(int what) {
                if (dialog != null) dialog.show();
            }

            @Override
            public void onSucceed(int what, Response<T> response) {
                // A null callback is allowed, and the result is then dropped.
                if (callback != null) callback.onSucceed(what, response);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                if (callback != null) callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
            }

            @Override
            public void onFinish(int what) {
                // The isShowing check covers a dialog that was already closed by cancelling.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
    }
}
