// Part of the stand-in backend server (see Server.java): activities, their categories and banners, likes,
// comments and reviews.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Store.now;
import static server.Store.page;
import static server.Store.pick;

class Activities {
    static void register(Server s) {
        Store db = s.store;

        s.on("/Api/Activity/classifyList.html", req -> db.table("activity_classify"));

        s.on("/Api/Activity/banner.html", req -> db.table("banner"));

        // 活动列表：classifyId 为 "0" 或空是全部；name 按名称查；type "1" 推荐（报名多的在前），其余最新在前
        s.on("/Api/Activity/activityList/action/activity.html", req -> {
            String classify = req.get("classifyId"), name = req.get("name");
            List<JSONObject> rows = db.where("activity", a -> "1".equals(a.getString("state"))
                    && (classify == null || classify.isEmpty() || "0".equals(classify) || classify.equals(a.getString("classify_id")))
                    && (name == null || name.isEmpty() || a.getString("name").contains(name)));
            rows.sort(Comparator.comparing((JSONObject a) -> Integer.parseInt(a.getString("id"))).reversed());
            if ("1".equals(req.get("type"))) rows.sort(Comparator.comparing((JSONObject a) -> -applyCount(db, a)));
            JSONArray out = new JSONArray();
            for (JSONObject a : page(rows, req)) out.add(summary(db, a));
            return out;
        });

        // 发起活动
        s.on("/Api/Activity/add.html", req -> {
            JSONObject u = db.user(req);
            JSONObject tribe = db.find("tribe", req.need("tribeId"));
            if (tribe == null) throw new Server.Fail(1, "组织不存在");
            JSONObject a = new JSONObject(true);
            a.put("tribe_id", tribe.getString("id"));
            a.put("user_id", u.getString("id"));
            edit(a, req);
            a.put("ctime", now());
            a.put("pv", "0");
            a.put("praise", "0");
            a.put("state", "1");
            db.insert("activity", a);
            a.put("im_group_id", "activity-" + a.getString("id"));
            return null;
        });

        // 编辑活动：发起者才能改
        s.on("/Api/Activity/edit.html", req -> {
            JSONObject u = db.user(req);
            JSONObject a = activity(db, req.need("activityId"));
            if (!u.getString("id").equals(a.getString("user_id"))) throw new Server.Fail(1, "没有权限修改");
            edit(a, req);
            return null;
        });

        // 可发起活动的组织：我创建或组织的
        s.on("/Api/Tribe/tribeList/action/addActivity.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject m : db.where("tribe_member", m -> u.getString("id").equals(m.getString("user_id"))
                    && ("1".equals(m.getString("type")) || "2".equals(m.getString("type")))))
                out.add(pick(db.find("tribe", m.getString("tribe_id")), "id", "name"));
            if (out.isEmpty()) throw new Server.Fail(4, "还没有组织!");
            return out;
        });

        // 模板：存、列（type 0/1 我的，2 别人的）、取、删
        s.on("/Api/Activity/addModel.html", req -> {
            JSONObject u = db.user(req);
            JSONObject m = new JSONObject(true);
            m.put("user_id", u.getString("id"));
            edit(m, req);
            db.insert("model", m);
            return null;
        });

        s.on("/Api/Activity/modelList.html", req -> {
            JSONObject u = db.user(req);
            boolean mine = !"2".equals(req.get("type"));
            String name = req.get("name");
            List<JSONObject> rows = newestFirst(db.where("model", m -> mine == u.getString("id").equals(m.getString("user_id"))
                    && (name == null || name.isEmpty() || m.getString("name").contains(name))));
            JSONArray out = new JSONArray();
            for (JSONObject m : page(rows, req)) out.add(pick(m, "id", "name"));
            return out;
        });

        s.on("/Api/Activity/modelInfo.html", req -> {
            JSONObject m = db.find("model", req.need("modelId"));
            if (m == null) throw new Server.Fail(1, "模板不存在");
            JSONObject d = (JSONObject) m.clone();
            JSONObject c = db.find("activity_classify", m.getString("classify_id"));
            d.put("classify_name", c == null ? "" : c.getString("name"));
            return d;
        });

        s.on("/Api/Activity/delModel.html", req -> {
            JSONObject u = db.user(req);
            JSONObject m = db.find("model", req.need("modelId"));
            if (m == null || !u.getString("id").equals(m.getString("user_id"))) throw new Server.Fail(1, "模板不存在");
            db.table("model").remove(m);
            return null;
        });

        // 活动分组：列、加、改、删
        s.on("/Api/Activity/groupList.html", req -> {
            String tribe = req.need("tribeId");
            JSONArray out = new JSONArray();
            for (JSONObject g : db.where("activity_group", g -> tribe.equals(g.getString("tribe_id")))) {
                JSONObject o = pick(g, "group_id", "name");
                o.put("activity_num", String.valueOf(db.where("activity", a -> g.getString("group_id").equals(a.getString("group_id"))).size()));
                out.add(o);
            }
            return out;
        });

        s.on("/Api/Activity/addGroup.html", req -> {
            db.user(req);
            String tribe = req.need("tribeId"), name = req.need("name");
            if (db.first("activity_group", g -> tribe.equals(g.getString("tribe_id")) && name.equals(g.getString("name"))) != null)
                throw new Server.Fail(1, "已存在该名称");
            JSONObject g = new JSONObject(true);
            g.put("tribe_id", tribe);
            g.put("name", name);
            db.insert("activity_group", g);
            g.put("group_id", g.getString("id"));
            return null;
        });

        s.on("/Api/Activity/editGroup.html", req -> {
            db.user(req);
            group(db, req).put("name", req.need("name"));
            return null;
        });

        s.on("/Api/Activity/delGroup.html", req -> {
            db.user(req);
            db.table("activity_group").remove(group(db, req));
            return null;
        });

        // 活动详情，登录时带 userId
        s.on("/Api/Activity/info/action/activity.html", req -> {
            JSONObject a = activity(db, req.need("activityId"));
            a.put("pv", String.valueOf(Integer.parseInt(a.getString("pv")) + 1));
            return info(db, a, req.get("userId"));
        });

        // 报名用户：count 与一页用户
        s.on("/Api/Activity/applyUser.html", req -> {
            activity(db, req.need("activityId"));
            List<JSONObject> orders = orders(db, req.get("activityId"));
            JSONArray users = new JSONArray();
            for (JSONObject o : page(orders, req)) {
                JSONObject u = db.find("user", o.getString("user_id"));
                JSONObject p = pick(u, "nick_name", "head_img");
                p.put("user_id", u.getString("id"));
                p.put("ctime", o.getString("ctime"));
                users.add(p);
            }
            JSONObject data = new JSONObject(true);
            data.put("count", String.valueOf(applyCount(db, activity(db, req.get("activityId")))));
            data.put("data", users);
            return data;
        });

        s.on("/Api/Activity/praiseActivity.html", req -> {
            JSONObject u = db.user(req);
            JSONObject a = activity(db, req.need("activityId"));
            Api.praise(db, u, "1", "activity_id", a, "你已经赞过了");
            a.put("praise", String.valueOf(Integer.parseInt(a.getString("praise")) + 1));
            return null;
        });

        // 活动评论（评论与回复）
        s.on("/Api/Activity/usercomment.html", req -> {
            JSONObject u = db.user(req);
            JSONObject a = activity(db, req.need("activityId"));
            JSONObject c = new JSONObject(true);
            c.put("activity_id", a.getString("id"));
            c.put("user_id", u.getString("id"));
            c.put("com_user_name", u.getString("nick_name"));
            c.put("content", req.need("content"));
            c.put("type", "1");
            c.put("ctime", now());
            db.insert("activity_comment", c);
            return null;
        });

        s.on("/Api/Activity/commentListnew.html", req -> {
            List<JSONObject> rows = newestFirst(db.where("activity_comment", c -> req.need("activityId").equals(c.getString("activity_id"))));
            JSONArray out = new JSONArray();
            for (JSONObject c : page(rows, req))
                out.add(pick(c, "id", "com_user_name", "reply_user_name", "content", "ctime", "type"));
            return out;
        });

        // 评价：grade "0" 全部，"1" 好评，"2" 中评，"3" 差评
        s.on("/Api/Activity/commentList.html", req -> {
            String grade = req.need("grade");
            List<JSONObject> rows = newestFirst(db.where("evaluation", e -> req.need("activityId").equals(e.getString("activity_id"))
                    && ("0".equals(grade) || grade.equals(e.getString("grade")))));
            JSONArray out = new JSONArray();
            for (JSONObject e : page(rows, req)) {
                JSONObject o = pick(e, "id", "content", "grade", "ctime");
                JSONObject u = db.find("user", e.getString("user_id"));
                o.put("nick_name", u.getString("nick_name"));
                o.put("head_img", u.getString("head_img"));
                out.add(o);
            }
            return out;
        });

        s.on("/Api/Activity/commentCount.html", req -> {
            JSONObject count = new JSONObject(true);
            String[] keys = {"good_comment", "centre_comment", "bad_comment"};
            for (int g = 1; g <= 3; g++) {
                String grade = String.valueOf(g);
                count.put(keys[g - 1], db.where("evaluation", e -> req.need("activityId").equals(e.getString("activity_id"))
                        && grade.equals(e.getString("grade"))).size());
            }
            return count;
        });
    }

    /** Copies the form's fields (add and edit send the same ones) onto an activity. */
    static void edit(JSONObject a, Server.Req req) {
        String[][] fields = {{"name", "name"}, {"classifyId", "classify_id"}, {"startTime", "start_time"}, {"endTime", "end_time"},
                {"applyTime", "apply_time"}, {"addr", "addr"}, {"gatherAddr", "gather_addr"}, {"imgUrl", "img_url"}, {"money", "money"},
                {"moneyExplain", "money_explain"}, {"applyNum", "apply_num"}, {"maxNum", "max_num"}, {"customItems", "custom_items"},
                {"label", "label"}, {"customNews", "custom_news"}, {"declare", "declare"}, {"arrange", "arrange"},
                {"notice", "notice"}, {"groupId", "group_id"}};
        for (String[] f : fields) if (req.get(f[0]) != null) a.put(f[1], req.get(f[0]));
        a.putIfAbsent("custom_news", "[]");
    }

    private static JSONObject group(Store db, Server.Req req) {
        JSONObject g = db.first("activity_group", x -> req.need("groupId").equals(x.getString("group_id"))
                && req.need("tribeId").equals(x.getString("tribe_id")));
        if (g == null) throw new Server.Fail(1, "分组不存在");
        return g;
    }

    static JSONObject activity(Store db, String id) {
        JSONObject a = db.find("activity", id);
        if (a == null) throw new Server.Fail(1, "活动不存在");
        return a;
    }

    static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JSONObject r) -> Integer.parseInt(r.getString("id"))).reversed());
        return out;
    }

    /** The activity's orders that stand (not cancelled), newest first. */
    static List<JSONObject> orders(Store db, String activityId) {
        return newestFirst(db.where("order", o -> activityId.equals(o.getString("activity_id")) && !"4".equals(o.getString("pay_state"))));
    }

    /** How many people have signed up: the participants of the orders that stand. */
    static int applyCount(Store db, JSONObject a) {
        int n = 0;
        for (JSONObject o : orders(db, a.getString("id")))
            n += db.where("order_user", p -> o.getString("id").equals(p.getString("order_id"))).size();
        return n;
    }

    static JSONObject summary(Store db, JSONObject a) {
        JSONObject o = pick(a, "id", "name", "img_url", "label", "addr", "apply_num", "start_time", "end_time");
        o.put("apply_count", String.valueOf(applyCount(db, a)));
        JSONObject tribe = db.find("tribe", a.getString("tribe_id"));
        o.put("tribe_name", tribe == null ? "" : tribe.getString("name"));
        o.put("province_name", tribe == null ? "" : region(db, tribe.getString("province_id")));
        o.put("city_name", tribe == null ? "" : region(db, tribe.getString("city_id")));
        o.put("area_name", "");
        o.put("user_name", db.find("user", a.getString("user_id")).getString("nick_name"));
        return o;
    }

    static String region(Store db, String id) {
        JSONObject r = db.find("region", id);
        return r == null ? "" : r.getString("name");
    }

    static JSONObject info(Store db, JSONObject a, String userId) {
        JSONObject d = (JSONObject) a.clone();
        d.putAll(summary(db, a));
        JSONObject tribe = db.find("tribe", a.getString("tribe_id"));
        JSONObject owner = db.find("user", a.getString("user_id"));
        JSONObject tribeData = new JSONObject(true);
        tribeData.put("phone", owner.getString("phone"));
        tribeData.put("logo", tribe == null ? "" : tribe.getString("logo"));
        tribeData.put("name", tribe == null ? "" : tribe.getString("name"));
        tribeData.put("user_name", owner.getString("nick_name"));
        tribeData.put("activity_count", String.valueOf(db.where("activity", x -> x.getString("tribe_id").equals(a.getString("tribe_id"))).size()));
        d.put("tribe_data", tribeData);
        JSONArray applyData = new JSONArray();
        int mine = 0;
        for (JSONObject o : orders(db, a.getString("id"))) {
            applyData.add(pick(db.find("user", o.getString("user_id")), "head_img"));
            if (o.getString("user_id").equals(userId))
                mine += db.where("order_user", p -> o.getString("id").equals(p.getString("order_id"))).size();
        }
        d.put("apply_data", applyData);
        d.put("user_apply_num", String.valueOf(mine));
        JSONArray comments = new JSONArray();
        for (JSONObject c : newestFirst(db.where("activity_comment", c -> a.getString("id").equals(c.getString("activity_id"))))) {
            if (comments.size() == 3) break;
            JSONObject o = pick(c, "content", "ctime");
            o.put("nick_name", c.getString("com_user_name"));
            comments.add(o);
        }
        d.put("com_data", comments);
        JSONObject sponsor = db.first("sponsor", sp -> a.getString("id").equals(sp.getString("activity_id")) && sp.getString("brand_name") != null);
        d.put("brand_name", sponsor == null ? "" : sponsor.getString("brand_name"));
        JSONObject c = db.find("activity_classify", a.getString("classify_id"));
        d.put("classify_name", c == null ? "" : c.getString("name"));
        return d;
    }
}
