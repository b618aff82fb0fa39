// Part of the stand-in backend server (see Server.java): its data, in memory, as tables of records whose
// keys are the field names the app reads.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    static final String UPLOADS = "/Uploads/";
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1;

    /** Loads the data that the app reads but never creates from seed.json beside this class. */
    Store() {
        try (java.io.InputStream in = Store.class.getResourceAsStream("seed.json")) {
            JSONObject seed = JSONObject.parseObject(new String(Server.readAll(in), java.nio.charset.StandardCharsets.UTF_8));
            for (String table : seed.keySet())
                for (Object row : seed.getJSONArray(table)) table(table).add((JSONObject) row);
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json missing", e);
        }
    }

    public synchronized List<JSONObject> table(String name) {
        List<JSONObject> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<>());
        return t;
    }

    public synchronized JSONObject insert(String table, JSONObject row) {
        row.put("id", String.valueOf(nextId++));
        table(table).add(row);
        return row;
    }

    public synchronized JSONObject find(String table, String id) {
        return first(table, r -> id != null && id.equals(r.getString("id")));
    }

    public synchronized JSONObject first(String table, Predicate<JSONObject> p) {
        for (JSONObject r : table(table)) if (p.test(r)) return r;
        return null;
    }

    public synchronized List<JSONObject> where(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(table)) if (p.test(r)) out.add(r);
        return out;
    }

    /** One page (10 rows, page 1 first) of rows; an empty page is refused, as the app expects. */
    static List<JSONObject> page(List<JSONObject> rows, Server.Req req) {
        int from = (req.page() - 1) * 10;
        if (from >= rows.size() || from < 0) throw new Server.Fail(1, req.page() > 1 ? "没有更多了" : "暂无数据");
        return rows.subList(from, Math.min(rows.size(), from + 10));
    }

    /** The user of the request's userId, refused when unknown. */
    public synchronized JSONObject userById(String id) {
        JSONObject u = find("user", id);
        if (u == null) throw new Server.Fail(1, "用户不存在");
        return u;
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** Copies the named keys of a record, in order, into a new one. */
    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, from.get(k));
        return o;
    }

    /** A new user with a fresh access token. */
    public synchronized JSONObject addUser(String phone, String password) {
        JSONObject u = new JSONObject(true);
        u.put("phone", phone);
        u.put("password", password);
        u.put("nick_name", phone);
        u.put("head_img", "");
        u.put("praise", "0");
        insert("user", u);
        u.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        return u;
    }

    /** The user whose accessToken the request carries; refused when the token is unknown. */
    public synchronized JSONObject user(Server.Req req) {
        String token = req.get("accessToken");
        JSONObject u = token == null || token.isEmpty() ? null : first("user", r -> token.equals(r.getString("access_token")));
        if (u == null) throw new Server.Fail(2, "登录已失效，请重新登录");
        return u;
    }

    /** Keeps an uploaded file and answers the path it is served under. */
    public synchronized String upload(String name, byte[] bytes) {
        String path = UUID.randomUUID().toString().replace("-", "") + "-" + name.replaceAll("[^A-Za-z0-9._-]", "");
        uploads.put(path, bytes);
        return UPLOADS + path;
    }

    synchronized byte[] upload(String path) {
        return uploads.get(path);
    }
}
