// Stand-in for NoHttp (com.yolanda.nohttp), which no registry here serves: runs each request off the main
// thread over HttpURLConnection (a multipart body where a file is sent) and calls its listener on the main
// looper, unless the request was cancelled.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue(int threads) {
        executor = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "NoHttp");
            t.setDaemon(true);
            return t;
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        // onStart runs here at once, on the caller's thread, before the request waits for a
        // worker; the library posts it to the main thread when the request starts.
        listener.onStart(what);
        executor.execute(() -> {
            long start = System.currentTimeMillis();
            try {
                final Response<T> response = perform(request);
                post(request, () -> listener.onSucceed(what, response), listener, what);
            } catch (final Exception e) {
                final long took = System.currentTimeMillis() - start;
                // The tag goes out as null and the code as -1 even when the request carries a tag;
                // the library hands on the request's tag.
                post(request, () -> listener.onFailed(what, request.url, null, e, -1, took), listener, what);
            }
        });
    }

    private void post(final Request<?> request, final Runnable call, final OnResponseListener<?> listener, final int what) {
        main.post(() -> {
            if (request.isCanceled()) return;
            call.run();
            listener.onFinish(what);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Response<T> perform(Request<T> request) throws IOException {
        boolean multipart = false;
        for (List<Object> values : request.params.values())
            for (Object v : values) multipart |= v instanceof FileBinary;
        String url = request.url;
        String form = encode(request.params);
        if (request.method == RequestMethod.GET && !form.isEmpty())
            url += (url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?") + form;
        // No cookie store is set, so cookies are neither kept nor sent back, where the library
        // keeps them by default.
        HttpURLConnection c = (HttpURLConnection) new URL(escape(url)).openConnection();
        c.setConnectTimeout(request.connectTimeout);
        c.setReadTimeout(request.readTimeout);
        c.setRequestMethod(request.method.name());
        if (request.method == RequestMethod.POST) {
            c.setDoOutput(true);
            String boundary = "----NoHttp" + System.nanoTime();
            c.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + boundary
                    : "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                if (multipart) writeMultipart(out, request.params, boundary);
                else out.write(form.getBytes("UTF-8"));
            }
        }
        int code = c.getResponseCode();
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) try (InputStream i = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        c.disconnect();
        return new Response<>(new Headers(code), (T) body.toString("UTF-8"), request.tag);
    }

    /** Percent-encodes what a URL can't carry as it is (non-ASCII text, spaces), as a browser does. */
    private static String escape(String url) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); ) {
            int cp = url.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            sb.append(cp > 0x7f || cp == ' ' ? URLEncoder.encode(ch, "UTF-8").replace("+", "%20") : ch);
            i += ch.length();
        }
        return sb.toString();
    }

    private static String encode(Map<String, List<Object>> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<Object>> e : params.entrySet())
            for (Object v : e.getValue()) {
                if (v instanceof FileBinary) continue;
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(v.toString(), "UTF-8"));
            }
        return sb.toString();
    }

    private static void writeMultipart(OutputStream out, Map<String, List<Object>> params, String boundary) throws IOException {
        for (Map.Entry<String, List<Object>> e : params.entrySet())
            for (Object v : e.getValue()) {
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(e.getKey()).append('"');
                if (v instanceof FileBinary) {
                    FileBinary f = (FileBinary) v;
                    head.append("; filename=\"").append(f.getFile().getName()).append("\"\r\n")
                            .append("Content-Type: application/octet-stream\r\n\r\n");
                    out.write(head.toString().getBytes("UTF-8"));
                    try (InputStream in = new FileInputStream(f.getFile())) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                } else {
                    head.append("\r\n\r\n").append(v);
                    out.write(head.toString().getBytes("UTF-8"));
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }
}
