// Stand-in for NoHttp (com.yolanda.nohttp), which no registry here serves: a reply and its body.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;

public class Response<T> {
    private final Headers headers;
    private final T result;
    private final Object tag;

    public Response(Headers headers, T result, Object tag) {
        this.headers = headers;
        this.result = result;
        this.tag = tag;
    }

    public Headers getHeaders() {
        return headers;
    }

    public T get() {
        return result;
    }

    public Object getTag() {
        return tag;
    }
}
