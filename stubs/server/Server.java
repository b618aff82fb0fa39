// Stand-in for the app's backend at Constants.SERVER, which can't be had here: a small working server on
// loopback (the JDK's HttpServer, fastjson, data in memory). Each endpoint checks the accessToken where the
// app sends one, stores what the app posts and answers from what is stored, as {"code":0,"msg":…,"data":…}.
// Run it standalone with `java server.Server PORT`, or in-process with Server.start(0).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {
    /** A refused call: answered with this code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, not wrapped in code, msg and data. */
    public static class Raw extends JSONObject {
    }

    /** Data with a message of its own. */
    public static class Msg {
        final String msg;
        final Object data;

        public Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One endpoint: takes the request's parameters, gives the reply's data. */
    public interface Endpoint {
        Object call(Req req);
    }

    /** A request's parameters (query, form and multipart fields) and uploaded files. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public String baseUrl;

        public String get(String name) {
            return params.get(name);
        }

        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Fail(1, "缺少参数 " + name);
            return v;
        }

        public int page() {
            String p = params.get("page");
            return p == null || p.isEmpty() ? 1 : Integer.parseInt(p);
        }
    }

    public Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    public Server() {
        Api.register(this);
    }

    /** Forgets everything stored: the seed data only. */
    public synchronized void reset() {
        store = new Store();
        endpoints.clear();
        Api.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public static Server start(int port) throws IOException {
        Server s = new Server();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    /** Calls an endpoint in-process, as a request with these parameters would; answers the reply. */
    public JSONObject call(String path, String... params) {
        Req req = new Req();
        for (int i = 0; i < params.length; i += 2) req.params.put(params[i], params[i + 1]);
        req.baseUrl = url();
        try {
            Object data;
            synchronized (store) {
                data = endpoints.get(path).call(req);
            }
            return JSON.parseObject(new String(data instanceof Msg ? reply(0, ((Msg) data).msg, ((Msg) data).data)
                    : reply(0, "成功", data), StandardCharsets.UTF_8));
        } catch (Fail f) {
            return JSON.parseObject(new String(reply(f.code, f.getMessage(), null), StandardCharsets.UTF_8));
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith(Store.UPLOADS)) {
                out = store.upload(path.substring(Store.UPLOADS.length()));
                if (out == null) throw new Fail(404, "not found");
                type = "application/octet-stream";
            } else {
                Endpoint e = endpoints.get(path);
                if (e == null) {
                    status = 404;
                    out = reply(404, "没有这个接口: " + path, null);
                } else {
                    Req req = parse(ex);
                    req.baseUrl = url();
                    Object data;
                    synchronized (store) {
                        data = e.call(req);
                    }
                    out = data instanceof Raw ? JSON.toJSONString(data).getBytes(StandardCharsets.UTF_8)
                            : data instanceof Msg ? reply(0, ((Msg) data).msg, ((Msg) data).data) : reply(0, "成功", data);
                }
            }
        } catch (Fail f) {
            out = reply(f.code, f.getMessage(), null);
            if (f.code == 404) status = 404;
        } catch (RuntimeException r) {
            r.printStackTrace();
            out = reply(1, String.valueOf(r.getMessage()), null);
        }
        System.out.println("server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] reply(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        if (data != null) o.put("data", data);
        return JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        form(ex.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void form(String s, Req req) throws IOException {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            req.params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            String fileName = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                req.files.put(name, bytes);
                req.fileNames.put(name, fileName);
            } else {
                req.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server: listening on " + s.url());
    }
}
