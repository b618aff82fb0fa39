// Part of the stand-in backend server (see Server.java): organizations (tribes), their members and fans.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static server.Activities.newestFirst;
import static server.Store.now;
import static server.Store.page;
import static server.Store.pick;

class Tribes {
    static void register(Server s) {
        Store db = s.store;

        // 新建组织：建者是成员，也是组织者
        s.on("/Api/Tribe/add.html", req -> {
            JSONObject u = db.user(req);
            String name = req.need("name");
            if (db.first("tribe", t -> name.equals(t.getString("name"))) != null) throw new Server.Fail(1, "该组织名称已存在");
            JSONObject t = new JSONObject(true);
            t.put("name", name);
            t.put("user_id", u.getString("id"));
            String[][] fields = {{"logo", "logo"}, {"label", "label"}, {"introduce", "introduce"}, {"idea", "idea"},
                    {"rule", "rule"}, {"provinceId", "province_id"}, {"cityId", "city_id"}, {"classifyId", "classify_id"},
                    {"checkin", "checkin"}};
            for (String[] f : fields) t.put(f[1], req.get(f[0]) == null ? "" : req.get(f[0]));
            t.put("ctime", now());
            t.put("praise", "0");
            db.insert("tribe", t);
            t.put("im_group_id", "tribe-" + t.getString("id"));
            addMember(db, t.getString("id"), u.getString("id"), "1");
            String organizers = req.get("organizer");
            if (organizers != null && !organizers.isEmpty())
                for (String id : organizers.split(",")) addMember(db, t.getString("id"), id, "2");
            return null;
        });
    }

    static void browse(Server s) {
        Store db = s.store;

        s.on("/Api/Tribe/classifyList.html", req -> db.table("tribe_classify"));

        // 组织列表：按种类（"0" 或空为全部）或按名称
        s.on("/Api/Tribe/tribeList/action/tribe.html", req -> {
            String classify = req.get("classifyId"), name = req.get("name");
            return list(db, req, newestFirst(db.where("tribe", t ->
                    (classify == null || classify.isEmpty() || "0".equals(classify) || classify.equals(t.getString("classify_id")))
                            && (name == null || name.isEmpty() || t.getString("name").contains(name)))));
        });

        // 我加入的（type 1）或关注的（type 2）组织
        s.on("/Api/Tribe/tribeList/action/list.html", req -> {
            String me = db.user(req).getString("id");
            String table = "2".equals(req.get("type")) ? "tribe_fans" : "tribe_member";
            return list(db, req, newestFirst(db.where("tribe", t ->
                    db.first(table, m -> me.equals(m.getString("user_id")) && t.getString("id").equals(m.getString("tribe_id"))) != null)));
        });

        // 组织主页：带 userId 时说明我与它的关系
        s.on("/Api/Tribe/participant/action/tribe.html", req -> {
            JSONObject t = tribe(db, req.need("tribeId"));
            String me = req.get("userId");
            JSONObject d = pick(t, "name", "logo", "label", "introduce", "idea", "rule", "ctime");
            d.put("tribe_id", t.getString("id"));
            d.put("hz", t.getString("praise"));
            JSONObject member = me == null ? null : member(db, t.getString("id"), me);
            d.put("is_add", member != null ? "1" : me != null && pending(db, t.getString("id"), me) != null ? "2" : "0");
            d.put("user_type", member == null ? "0" : member.getString("type"));
            d.put("im_group_id", member == null ? "" : t.getString("im_group_id"));
            d.put("is_fans", me != null && fan(db, t.getString("id"), me) != null ? "1" : "0");
            d.put("is_checkin", t.getString("checkin"));
            d.putAll(counts(db, t));
            JSONArray organizers = new JSONArray();
            for (JSONObject m : db.where("tribe_member", m -> t.getString("id").equals(m.getString("tribe_id")) && !"3".equals(m.getString("type"))))
                organizers.add(new JSONObject().fluentPut("name", db.find("user", m.getString("user_id")).getString("nick_name")));
            d.put("user_data", organizers);
            JSONArray activities = new JSONArray();
            for (JSONObject a : newestFirst(db.where("activity", a -> t.getString("id").equals(a.getString("tribe_id")) && "1".equals(a.getString("state")))))
                activities.add(Activities.summary(db, a));
            d.put("activity_data", activities);
            JSONArray brands = new JSONArray();
            for (JSONObject sp : db.where("sponsor", sp -> t.getString("id").equals(sp.getString("tribe_id")) && sp.getString("brand_name") != null))
                brands.add(new JSONObject().fluentPut("name", sp.getString("brand_name")));
            d.put("brand_data", brands);
            return d;
        });

        s.on("/Api/Tribe/addFans.html", req -> {
            JSONObject u = db.user(req);
            JSONObject t = tribe(db, req.need("tribeId"));
            if (fan(db, t.getString("id"), u.getString("id")) != null) throw new Server.Fail(1, "已关注");
            JSONObject f = new JSONObject(true);
            f.put("tribe_id", t.getString("id"));
            f.put("user_id", u.getString("id"));
            f.put("ctime", now());
            db.insert("tribe_fans", f);
            return null;
        });

        s.on("/Api/Tribe/cancelFans.html", req -> {
            JSONObject u = db.user(req);
            JSONObject f = fan(db, req.need("tribeId"), u.getString("id"));
            if (f == null) throw new Server.Fail(1, "还没有关注");
            db.table("tribe_fans").remove(f);
            return null;
        });

        // 申请加入：给创建者一条会员申请，等组织者同意
        s.on("/Api/Tribe/applyTribeMember.html", req -> {
            JSONObject u = db.user(req);
            JSONObject t = tribe(db, req.need("tribeId"));
            if (member(db, t.getString("id"), u.getString("id")) != null) throw new Server.Fail(1, "已是成员");
            if (pending(db, t.getString("id"), u.getString("id")) != null) throw new Server.Fail(1, "已申请，请等待审核");
            JSONObject about = new JSONObject();
            about.put("tribe_id", t.getString("id"));
            about.put("tribe_name", t.getString("name"));
            about.put("user_id", u.getString("id"));
            about.put("nick_name", u.getString("nick_name"));
            Manage.send(db, "1", t.getString("user_id"), about).put("state", "0");
            return new Server.Msg("申请已提交，请等待审核", null);
        });

        s.on("/Api/Tribe/quitTribeMember.html", req -> {
            JSONObject u = db.user(req);
            JSONObject m = member(db, req.need("tribeId"), u.getString("id"));
            if (m == null) throw new Server.Fail(1, "不是成员");
            if ("1".equals(m.getString("type"))) throw new Server.Fail(1, "创建者不能退出");
            db.table("tribe_member").remove(m);
            return null;
        });

        s.on("/Api/Tribe/praise.html", req -> {
            JSONObject u = db.user(req);
            JSONObject t = tribe(db, req.need("tribeId"));
            Api.praise(db, u, "2", "tribe_id", t, "你已经赞过了");
            t.put("praise", String.valueOf(Integer.parseInt(t.getString("praise")) + 1));
            return null;
        });

        // 签到简报：发（成员）与分页看
        s.on("/Api/Article/addNews.html", req -> {
            JSONObject u = db.user(req);
            JSONObject t = tribe(db, req.need("tribeId"));
            if (member(db, t.getString("id"), u.getString("id")) == null) throw new Server.Fail(1, "请先加入组织");
            JSONObject n = new JSONObject(true);
            n.put("kind", "news");
            n.put("tribe_id", t.getString("id"));
            n.put("user_id", u.getString("id"));
            n.put("name", req.need("name"));
            n.put("images", JSON.parseArray(req.need("articleImg")));
            n.put("ctime", now());
            db.insert("article", n);
            return null;
        });

        s.on("/Api/Article/allList/action/news.html", req -> {
            List<JSONObject> rows = newestFirst(db.where("article", n -> "news".equals(n.getString("kind")) && req.need("tribeId").equals(n.getString("tribe_id"))));
            JSONObject d = new JSONObject(true);
            d.put("page", String.valueOf(req.page()));
            d.put("page_count", String.valueOf((rows.size() + 9) / 10));
            JSONArray out = new JSONArray();
            if (!rows.isEmpty()) for (JSONObject n : page(rows, req)) {
                JSONObject o = pick(n, "id");
                o.put("content", n.getString("name"));
                JSONArray images = n.getJSONArray("images");
                o.put("img_url", images.isEmpty() ? "" : images.getJSONObject(0).getString("img_url"));
                out.add(o);
            }
            d.put("data", out);
            return d;
        });

        // 组织的活动：按分组（groupId 为空或 "0" 是全部）
        s.on("/Api/Activity/activityList/action/tribe.html", req -> {
            String group = req.get("groupId");
            List<JSONObject> rows = newestFirst(db.where("activity", a -> req.need("tribeId").equals(a.getString("tribe_id"))
                    && "1".equals(a.getString("state")) && (group == null || group.isEmpty() || "0".equals(group) || group.equals(a.getString("group_id")))));
            JSONArray out = new JSONArray();
            for (JSONObject a : page(rows, req)) out.add(Activities.summary(db, a));
            return out;
        });
    }

    static JSONObject tribe(Store db, String id) {
        JSONObject t = db.find("tribe", id);
        if (t == null) throw new Server.Fail(1, "组织不存在");
        return t;
    }

    static JSONObject member(Store db, String tribeId, String userId) {
        return db.first("tribe_member", m -> tribeId.equals(m.getString("tribe_id")) && userId.equals(m.getString("user_id")));
    }

    /** A join request of the user's that is not answered yet. */
    static JSONObject pending(Store db, String tribeId, String userId) {
        return db.first("message", m -> "1".equals(m.getString("type")) && tribeId.equals(m.getString("tribe_id"))
                && userId.equals(m.getString("user_id")) && "0".equals(m.getString("state")));
    }

    static JSONObject fan(Store db, String tribeId, String userId) {
        return db.first("tribe_fans", m -> tribeId.equals(m.getString("tribe_id")) && userId.equals(m.getString("user_id")));
    }

    /** The counts a tribe shows: its activities, groups, orders and the grades it was given. */
    static JSONObject counts(Store db, JSONObject t) {
        String id = t.getString("id");
        JSONObject c = new JSONObject(true);
        List<JSONObject> activities = db.where("activity", a -> id.equals(a.getString("tribe_id")));
        c.put("activity_count", String.valueOf(activities.size()));
        c.put("group_count", String.valueOf(db.where("activity_group", g -> id.equals(g.getString("tribe_id"))).size()));
        int orders = 0;
        for (JSONObject a : activities) orders += Activities.orders(db, a.getString("id")).size();
        c.put("order_count", String.valueOf(orders));
        String[] keys = {"good_comment", "ordinary_comment", "bad_comment"};
        for (int g = 1; g <= 3; g++) {
            String grade = String.valueOf(g);
            c.put(keys[g - 1], String.valueOf(db.where("evaluation", e -> grade.equals(e.getString("tribe_grade"))
                    && id.equals(db.find("activity", e.getString("activity_id")).getString("tribe_id"))).size()));
        }
        return c;
    }

    private static JSONArray list(Store db, Server.Req req, List<JSONObject> tribes) {
        JSONArray out = new JSONArray();
        for (JSONObject t : page(tribes, req)) {
            JSONObject o = pick(t, "id", "logo", "name", "label");
            o.putAll(counts(db, t));
            o.put("nick_name", db.find("user", t.getString("user_id")).getString("nick_name"));
            o.put("member_count", String.valueOf(db.where("tribe_member", m -> t.getString("id").equals(m.getString("tribe_id"))).size()));
            List<JSONObject> activities = newestFirst(db.where("activity", a -> t.getString("id").equals(a.getString("tribe_id"))));
            o.put("activity_name", activities.isEmpty() ? "" : activities.get(0).getString("name"));
            o.put("activity_apply_num", activities.isEmpty() ? "0" : String.valueOf(Activities.applyCount(db, activities.get(0))));
            JSONArray organizers = new JSONArray();
            for (JSONObject m : db.where("tribe_member", m -> t.getString("id").equals(m.getString("tribe_id")) && !"3".equals(m.getString("type"))))
                organizers.add(new JSONObject().fluentPut("name", db.find("user", m.getString("user_id")).getString("nick_name")));
            o.put("user_data", organizers);
            out.add(o);
        }
        return out;
    }

    /** type "1" the creator, "2" an organizer, "3" a member. */
    static void addMember(Store db, String tribeId, String userId, String type) {
        JSONObject m = new JSONObject(true);
        m.put("tribe_id", tribeId);
        m.put("user_id", userId);
        m.put("type", type);
        m.put("ctime", now());
        db.insert("tribe_member", m);
    }
}
