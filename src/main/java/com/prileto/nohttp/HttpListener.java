/*
 * Callback pair for the outcome of a request, where what identifies which request a result belongs
 * to.
 */
package com.prileto.nohttp;

import com.yolanda.nohttp.rest.Response;

public interface HttpListener<T> {

    /**
     * 成功回调。
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 失败回调。
     */
    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

}
