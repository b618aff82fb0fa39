// Stand-in for NoHttp (com.yolanda.nohttp), which no registry here serves: a request's address, method,
// parameters and timeouts. A RequestQueue runs it.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request<T> {
    final String url;
    final RequestMethod method;
    final Map<String, List<Object>> params = new LinkedHashMap<>();
    int connectTimeout = 10000;
    int readTimeout = 10000;
    volatile boolean canceled;
    Object tag;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        put(key, value, false);
    }

    public void add(String key, int value) {
        put(key, String.valueOf(value), false);
    }

    public void add(String key, long value) {
        put(key, String.valueOf(value), false);
    }

    public void add(String key, FileBinary value) {
        put(key, value, false);
    }

    public void set(String key, String value) {
        put(key, value, true);
    }

    public void set(String key, int value) {
        put(key, String.valueOf(value), true);
    }

    public void set(String key, long value) {
        put(key, String.valueOf(value), true);
    }

    private void put(String key, Object value, boolean replace) {
        List<Object> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value == null ? "" : value);
    }

    public void removeAll() {
        params.clear();
    }

    public void setConnectTimeout(int millis) {
        connectTimeout = millis;
    }

    public void setReadTimeout(int millis) {
        readTimeout = millis;
    }

    public void cancel() {
        canceled = true;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public String url() {
        return url;
    }
}
