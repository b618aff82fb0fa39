// Stand-in for NoHttp (com.yolanda.nohttp), which no registry here serves: its entry points.
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

public class NoHttp {
    /** Nothing to set up: each request opens its own connection. */
    public static void initialize(Context context) {
    }

    public static Request<String> createStringRequest(String url) {
        return createStringRequest(url, RequestMethod.GET);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        Logger.d(method + " " + url);
        return new Request<>(url, method);
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }
}
