// Part of the stand-in backend server (see Server.java): brands, the tasks that brands publish and organizations
// apply for, and the sponsorship requests that organizations publish and brands answer; with their comments.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.function.Predicate;

import static server.Activities.newestFirst;
import static server.Store.now;
import static server.Store.page;
import static server.Store.pick;

/**
 * Serves brand, task and sponsorship endpoints over the server's shared Store. Publishing is open
 * to a logged-in user, but edits go through own, which throws unless the request's user is the
 * row's user_id. Applying refuses rows already decided (is_sponsor "1") and a second application
 * by the same brand or tribe, inserts an apply row with is_selected "0", and sends the publisher a
 * notice through Manage.send. Adopting sets is_selected "1" on the application and is_sponsor "1"
 * on the sponsor or task, then marks the notice named by msgId answered. The tribe, brand and
 * manage lists keep only rows whose is_sponsor matches the requested type through state, which
 * removes rows from the list it is given, then sort newest first and page. Sponsor and task
 * comments share one helper that writes to and reads from the table named table plus "_comment".
 */
class Brands {
    static void register(Server s) {
        Store db = s.store;

        s.on("/Api/Brand/classifyList.html", req -> db.table("brand_classify"));

        // 我的品牌
        s.on("/Api/Brand/brandList/action/brand.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject b : db.where("brand", b -> u.getString("id").equals(b.getString("user_id")))) {
                JSONObject o = pick(b, "id", "logo", "name");
                JSONObject c = db.first("brand_classify", x -> x.getString("id").equals(b.getString("classify_id")));
                o.put("classify_name", c == null ? "" : c.getString("name"));
                out.add(o);
            }
            return out;
        });
        // 我的品牌，供选择
        s.on("/Api/Brand/brandList/action/tasklist.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject b : db.where("brand", b -> u.getString("id").equals(b.getString("user_id")))) out.add(pick(b, "id", "name"));
            if (out.isEmpty()) throw new Server.Fail(1, "请先认证品牌");
            return out;
        });

        // 品牌认证：平台审核前为认证中（is_passed 0）
        s.on("/Api/Brand/save/action/add.html", req -> {
            JSONObject b = new JSONObject(true);
            b.put("user_id", db.user(req).getString("id"));
            b.put("is_passed", "0");
            brand(b, req);
            db.insert("brand", b);
            return null;
        });
        s.on("/Api/Brand/save/action/edit.html", req -> {
            brand(own(db, req, "brand", req.need("id")), req);
            return null;
        });
        s.on("/Api/Brand/info/action/user.html", req -> find(db, "brand", req.need("id")));

        // 组织的活动，供关联赞助或揭榜
        Server.Endpoint mine = req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject a : newestFirst(db.where("activity", a -> Tribes.member(db, a.getString("tribe_id"), u.getString("id")) != null
                    && !"3".equals(Tribes.member(db, a.getString("tribe_id"), u.getString("id")).getString("type"))))) {
                JSONObject o = pick(a, "id", "tribe_id", "name");
                o.put("activity_name", a.getString("name"));
                o.put("tribe_name", db.find("tribe", a.getString("tribe_id")).getString("name"));
                out.add(o);
            }
            if (out.isEmpty()) throw new Server.Fail(1, "还没有活动");
            return out;
        };
        s.on("/Api/Activity/activityList/action/sponsor.html", mine);
        s.on("/Api/Activity/activityList/action/applyTask.html", mine);

        // 赞助需求：由组织发布（关联活动时属该活动的组织，否则属我管理的第一个组织）
        s.on("/Api/Activity/sponsorSave/action/add.html", req -> {
            JSONObject u = db.user(req);
            JSONObject sp = new JSONObject(true);
            sp.put("user_id", u.getString("id"));
            String activityId = req.get("activityId");
            JSONObject m = activityId == null || activityId.isEmpty()
                    ? db.first("tribe_member", x -> u.getString("id").equals(x.getString("user_id")) && !"3".equals(x.getString("type")))
                    : Tribes.member(db, Activities.activity(db, activityId).getString("tribe_id"), u.getString("id"));
            if (m == null || "3".equals(m.getString("type"))) throw new Server.Fail(1, "只有组织者可以发布赞助");
            sp.put("tribe_id", m.getString("tribe_id"));
            sp.put("is_sponsor", "0");
            sp.put("ctime", now());
            sponsor(sp, req);
            db.insert("sponsor", sp);
            return null;
        });
        s.on("/Api/Activity/sponsorSave/action/edit.html", req -> {
            sponsor(own(db, req, "sponsor", req.need("id")), req);
            return null;
        });
        // 赞助大厅：按活动种类、名称
        s.on("/Api/Activity/sponsorList/action/activity.html", req -> {
            String c = req.get("classifyId"), name = req.get("name");
            JSONArray out = new JSONArray();
            for (JSONObject sp : page(newestFirst(db.where("sponsor", sp -> (name == null || sp.getString("name").contains(name))
                    && (c == null || c.isEmpty() || "0".equals(c) || c.equals(activityOf(db, sp).getString("classify_id"))))), req)) {
                JSONObject o = pick(sp, "id", "name", "nature", "num", "type");
                o.put("tribe_name", db.find("tribe", sp.getString("tribe_id")).getString("name"));
                o.put("user_name", db.find("user", sp.getString("user_id")).getString("nick_name"));
                o.put("activity_name", activityOf(db, sp).getString("name"));
                List<JSONObject> applies = db.where("sponsor_apply", x -> sp.getString("id").equals(x.getString("sponsor_id")));
                o.put("user_apply_num", String.valueOf(applies.stream().filter(x -> "1".equals(x.getString("is_selected"))).count()));
                o.put("apply_num", String.valueOf(applies.size()));
                out.add(o);
            }
            return out;
        });
        // 组织的赞助（type 0 未定，1 已定）与品牌应征过的赞助
        s.on("/Api/Activity/sponsorList/action/tribe.html", req -> {
            JSONObject u = db.user(req);
            Manage.manager(db, Tribes.tribe(db, req.need("tribeId")), u);
            return managed(db, req, db.where("sponsor", sp -> req.need("tribeId").equals(sp.getString("tribe_id"))));
        });
        s.on("/Api/Activity/sponsorList/action/brand.html", req -> {
            own(db, req, "brand", req.need("brandId"));
            return managed(db, req, applied(db, "sponsor_apply", "sponsor", "sponsor_id", req.need("brandId"), "brand_id"));
        });
        s.on("/Api/Activity/sponsorInfo/action/activity.html", req -> {
            JSONObject sp = find(db, "sponsor", req.need("id"));
            JSONObject d = pick(sp, "id", "activity_id", "name", "nature", "num", "start_time", "end_time", "introduce", "state",
                    "demand_cash", "demand_goods", "demand_other", "other", "type", "is_sponsor", "user_id", "cash", "goods");
            d.put("tribe_name", db.find("tribe", sp.getString("tribe_id")).getString("name"));
            d.put("activity_name", activityOf(db, sp).getString("name"));
            JSONObject u = db.find("user", sp.getString("user_id"));
            d.put("user_name", u.getString("nick_name"));
            d.put("head_img", u.getString("head_img"));
            d.put("phone", u.getString("phone"));
            JSONArray logos = new JSONArray();
            for (JSONObject a : db.where("sponsor_apply", x -> sp.getString("id").equals(x.getString("sponsor_id"))))
                logos.add(new JSONObject().fluentPut("logo", db.find("brand", a.getString("brand_id")).getString("logo")));
            d.put("apply_data", logos);
            return d;
        });
        // 品牌应征赞助
        s.on("/Api/Activity/applySponsor.html", req -> {
            JSONObject sp = find(db, "sponsor", req.need("sponsorId"));
            JSONObject b = own(db, req, "brand", req.need("brandId"));
            if ("1".equals(sp.getString("is_sponsor"))) throw new Server.Fail(1, "该活动已被赞助");
            if (db.first("sponsor_apply", x -> sp.getString("id").equals(x.getString("sponsor_id")) && b.getString("id").equals(x.getString("brand_id"))) != null)
                throw new Server.Fail(1, "已应征");
            JSONObject a = new JSONObject(true);
            a.put("sponsor_id", sp.getString("id"));
            a.put("brand_id", b.getString("id"));
            a.put("user_id", b.getString("user_id"));
            a.put("is_selected", "0");
            a.put("ctime", now());
            for (String[] k : new String[][]{{"goodsType", "goods_type"}, {"cash", "cash"}, {"goods", "goods"}, {"other", "other"},
                    {"appealType", "appeal_type"}, {"content", "content"}, {"name", "name"}, {"phone", "phone"}})
                a.put(k[1], req.get(k[0]) == null ? "" : req.get(k[0]));
            db.insert("sponsor_apply", a);
            Manage.send(db, "23", sp.getString("user_id"), sp).fluentPut("sponsor_apply_id", a.getString("id")).fluentPut("brand_name", b.getString("name"))
                    .fluentPut("sponsor_name", sp.getString("name")).put("state", "0");
            return null;
        });
        s.on("/Api/Activity/applyList.html", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : page(newestFirst(db.where("sponsor_apply", x -> req.need("sponsorId").equals(x.getString("sponsor_id")))), req)) {
                JSONObject b = db.find("brand", a.getString("brand_id"));
                out.add(pick(a, "id", "ctime").fluentPut("logo", b.getString("logo")).fluentPut("brand_name", b.getString("name")));
            }
            return out;
        });
        // 一份应征：is_type 1 说明看的人是赞助需求的发布者，可以采纳
        s.on("/Api/Activity/applyInfo.html", req -> {
            JSONObject a = find(db, "sponsor_apply", req.need("id"));
            JSONObject sp = db.find("sponsor", a.getString("sponsor_id"));
            JSONObject b = db.find("brand", a.getString("brand_id"));
            JSONObject u = db.find("user", a.getString("user_id"));
            JSONObject d = pick(a, "goods_type", "cash", "goods", "other", "appeal_type", "content", "name", "phone", "ctime", "user_id");
            d.put("is_sponsor", sp.getString("is_sponsor"));
            d.put("is_type", sp.getString("user_id").equals(req.get("userId")) ? "1" : "0");
            d.put("logo", b.getString("logo"));
            d.put("brand_name", b.getString("name"));
            d.put("user_name", u.getString("nick_name"));
            d.put("head_img", u.getString("head_img"));
            return d;
        });
        s.on("/Api/Activity/adoptApply.html", req -> {
            JSONObject a = find(db, "sponsor_apply", req.need("id"));
            JSONObject sp = own(db, req, "sponsor", a.getString("sponsor_id"));
            if ("1".equals(sp.getString("is_sponsor"))) throw new Server.Fail(1, "该活动已被赞助");
            JSONObject b = db.find("brand", a.getString("brand_id"));
            a.put("is_selected", "1");
            sp.putAll(pick(a, "cash", "goods"));
            sp.put("is_sponsor", "1");
            sp.put("brand_id", b.getString("id"));
            sp.put("brand_name", b.getString("name"));
            Manage.send(db, "12", a.getString("user_id"), sp).put("sponsor_name", sp.getString("name"));
            answered(db, req);
            return null;
        });

        // 品牌任务
        s.on("/Api/Brand/taskSave/action/add.html", req -> {
            JSONObject b = own(db, req, "brand", req.need("brandId"));
            JSONObject t = new JSONObject(true);
            t.put("brand_id", b.getString("id"));
            t.put("user_id", b.getString("user_id"));
            t.put("is_sponsor", "0");
            t.put("ctime", now());
            task(t, req);
            db.insert("task", t);
            return null;
        });
        s.on("/Api/Brand/taskSave/action/edit.html", req -> {
            task(own(db, req, "task", req.need("id")), req);
            return null;
        });
        // 任务大厅：按品牌种类（0 为全部）、名称
        s.on("/Api/Brand/taskList/action/activity.html", req -> {
            String c = req.get("classifyId"), name = req.get("name");
            JSONArray out = new JSONArray();
            for (JSONObject t : page(newestFirst(db.where("task", t -> (name == null || t.getString("name").contains(name))
                    && (c == null || c.isEmpty() || "0".equals(c) || c.equals(db.find("brand", t.getString("brand_id")).getString("classify_id"))))), req)) {
                JSONObject b = db.find("brand", t.getString("brand_id"));
                out.add(pick(t, "id", "name", "end_time").fluentPut("logo", b.getString("logo")).fluentPut("brand_name", b.getString("name")));
            }
            return out;
        });
        // 组织揭过的任务（type 0 未定，1 已定）与品牌发布的任务
        s.on("/Api/Brand/taskList/action/tribe.html", req -> {
            Manage.manager(db, Tribes.tribe(db, req.need("tribeId")), db.user(req));
            return tasks(db, req, applied(db, "task_apply", "task", "task_id", req.need("tribeId"), "tribe_id"));
        });
        s.on("/Api/Brand/taskList/action/manage.html", req -> {
            own(db, req, "brand", req.need("brandId"));
            return tasks(db, req, db.where("task", t -> req.need("brandId").equals(t.getString("brand_id"))));
        });
        s.on("/Api/Brand/taskInfo/action/activity.html", req -> {
            JSONObject t = find(db, "task", req.need("id"));
            JSONObject d = pick(t, "name", "introduce", "start_time", "end_time", "appeal", "cash", "goods", "other", "user_id", "brand_id", "is_sponsor");
            JSONObject u = db.find("user", t.getString("user_id"));
            d.put("user_name", u.getString("nick_name"));
            d.put("head_img", u.getString("head_img"));
            JSONArray heads = new JSONArray();
            for (JSONObject a : db.where("task_apply", x -> t.getString("id").equals(x.getString("task_id"))))
                heads.add(new JSONObject().fluentPut("head_img", db.find("tribe", a.getString("tribe_id")).getString("logo")));
            d.put("apply_data", heads);
            return d;
        });
        // 组织以一个活动揭榜
        s.on("/Api/Brand/applyTask.html", req -> {
            JSONObject u = db.user(req);
            JSONObject t = find(db, "task", req.need("taskId"));
            JSONObject a = Activities.activity(db, req.need("activityId"));
            Manage.manager(db, Tribes.tribe(db, a.getString("tribe_id")), u);
            if ("1".equals(t.getString("is_sponsor"))) throw new Server.Fail(1, "该任务已被揭榜！");
            if (db.first("task_apply", x -> t.getString("id").equals(x.getString("task_id")) && a.getString("tribe_id").equals(x.getString("tribe_id"))) != null)
                throw new Server.Fail(1, "已揭榜");
            JSONObject ap = new JSONObject(true);
            ap.put("task_id", t.getString("id"));
            ap.put("tribe_id", a.getString("tribe_id"));
            ap.put("activity_id", a.getString("id"));
            ap.put("user_id", u.getString("id"));
            ap.put("content", req.get("content"));
            ap.put("name", req.need("name"));
            ap.put("phone", req.need("phone"));
            ap.put("is_selected", "0");
            ap.put("ctime", now());
            db.insert("task_apply", ap);
            Manage.send(db, "22", t.getString("user_id"), a).fluentPut("task_apply_id", ap.getString("id")).fluentPut("task_name", t.getString("name")).put("state", "0");
            return null;
        });
        s.on("/Api/Brand/applyList.html", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : page(newestFirst(db.where("task_apply", x -> req.need("taskId").equals(x.getString("task_id")))), req)) {
                JSONObject tr = db.find("tribe", a.getString("tribe_id"));
                out.add(pick(a, "id", "is_selected", "ctime").fluentPut("tribe_name", tr.getString("name")).fluentPut("tribe_logo", tr.getString("logo"))
                        .fluentPut("activity_name", db.find("activity", a.getString("activity_id")).getString("name")));
            }
            return out;
        });
        // 一份揭榜：is_type 1 说明看的人是任务的发布者，可以选定
        s.on("/Api/Brand/applyInfo.html", req -> {
            JSONObject a = find(db, "task_apply", req.need("id"));
            JSONObject t = db.find("task", a.getString("task_id"));
            JSONObject tr = db.find("tribe", a.getString("tribe_id"));
            JSONObject u = db.find("user", a.getString("user_id"));
            JSONObject d = pick(a, "ctime", "content", "name", "phone", "user_id");
            d.put("is_sponsor", t.getString("is_sponsor"));
            d.put("is_type", t.getString("user_id").equals(req.get("userId")) ? "1" : "0");
            d.put("type", a.getString("is_selected"));
            d.put("task_name", t.getString("name"));
            d.put("tribe_name", tr.getString("name"));
            d.put("tribe_logo", tr.getString("logo"));
            d.put("activity_name", db.find("activity", a.getString("activity_id")).getString("name"));
            d.put("user_naem", u.getString("nick_name"));
            d.put("head_img", u.getString("head_img"));
            return d;
        });
        s.on("/Api/Brand/adoptApply.html", req -> {
            JSONObject a = find(db, "task_apply", req.need("id"));
            JSONObject t = own(db, req, "task", a.getString("task_id"));
            if ("1".equals(t.getString("is_sponsor"))) throw new Server.Fail(1, "该任务已被揭榜！");
            a.put("is_selected", "1");
            t.put("is_sponsor", "1");
            Manage.send(db, "11", a.getString("user_id"), db.find("tribe", a.getString("tribe_id"))).put("task_name", t.getString("name"));
            answered(db, req);
            return null;
        });

        // 评论
        comments(s, "/Api/Activity/sponsorComment.html", "/Api/Activity/sponsorCommentList.html", "sponsor", "sponsorId", "id");
        comments(s, "/Api/Brand/taskComment.html", "/Api/Brand/taskCommentList.html", "task", "taskId", "taskId");
    }

    private static void comments(Server s, String add, String list, String table, String key, String listKey) {
        Store db = s.store;
        s.on(add, req -> {
            JSONObject u = db.user(req);
            find(db, table, req.need(key));
            JSONObject c = new JSONObject(true);
            c.put(table + "_id", req.need(key));
            c.put("user_id", u.getString("id"));
            c.put("content", req.need("content"));
            c.put("ctime", now());
            db.insert(table + "_comment", c);
            return null;
        });
        s.on(list, req -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : page(newestFirst(db.where(table + "_comment", c -> req.need(listKey).equals(c.getString(table + "_id")))), req)) {
                JSONObject u = db.find("user", c.getString("user_id"));
                out.add(pick(c, "content", "ctime").fluentPut("nick_name", u.getString("nick_name")).fluentPut("head_img", u.getString("head_img")));
            }
            return out;
        });
    }

    /** The notice (msgId) that the answer was given from, when there is one, is answered. */
    private static void answered(Store db, Server.Req req) {
        JSONObject m = req.get("msgId") == null ? null : db.find("message", req.get("msgId"));
        if (m != null) m.fluentPut("state", "1").put("is_consent", "1");
    }

    private static JSONObject find(Store db, String table, String id) {
        JSONObject row = db.find(table, id);
        if (row == null) throw new Server.Fail(1, "不存在");
        return row;
    }

    /** A row that the user of this request published. */
    private static JSONObject own(Store db, Server.Req req, String table, String id) {
        JSONObject row = find(db, table, id);
        if (!db.user(req).getString("id").equals(row.getString("user_id"))) throw new Server.Fail(1, "没有权限");
        return row;
    }

    private static JSONObject activityOf(Store db, JSONObject sp) {
        JSONObject a = sp.getString("activity_id") == null ? null : db.find("activity", sp.getString("activity_id"));
        return a == null ? new JSONObject() : a;
    }

    /** The rows of a table that this brand or tribe applied for. */
    private static List<JSONObject> applied(Store db, String applies, String table, String key, String id, String by) {
        Predicate<JSONObject> mine = x -> id.equals(x.getString(by));
        return db.where(table, row -> db.first(applies, x -> mine.test(x) && row.getString("id").equals(x.getString(key))) != null);
    }

    /** Sponsorships by state (type 0 open, 1 decided), with who published them. */
    private static JSONArray managed(Store db, Server.Req req, List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject sp : page(newestFirst(state(rows, req)), req)) {
            JSONObject u = db.find("user", sp.getString("user_id"));
            out.add(pick(sp, "id", "name", "is_sponsor", "user_id").fluentPut("user_name", u.getString("nick_name")).fluentPut("head_img", u.getString("head_img")));
        }
        return out;
    }

    private static JSONArray tasks(Store db, Server.Req req, List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject t : page(newestFirst(state(rows, req)), req)) {
            JSONObject u = db.find("user", t.getString("user_id"));
            out.add(pick(t, "id", "name", "is_sponsor").fluentPut("task_user_id", t.getString("user_id"))
                    .fluentPut("user_name", u.getString("nick_name")).fluentPut("head_img", u.getString("head_img")));
        }
        return out;
    }

    private static List<JSONObject> state(List<JSONObject> rows, Server.Req req) {
        String decided = "1".equals(req.get("type")) ? "1" : "0";
        rows.removeIf(r -> !decided.equals(r.getString("is_sponsor")));
        return rows;
    }

    private static void brand(JSONObject b, Server.Req req) {
        b.put("name", req.need("name"));
        b.put("logo", req.need("logo"));
        b.put("classify_id", req.need("classifyId"));
        for (String k : new String[]{"certificate", "idea", "introduce", "label"}) b.put(k, req.get(k) == null ? "" : req.get(k));
    }

    private static void sponsor(JSONObject sp, Server.Req req) {
        sp.put("name", req.need("name"));
        sp.put("activity_id", req.get("activityId"));
        sp.put("type", req.need("type"));
        for (String[] k : new String[][]{{"nature", "nature"}, {"num", "num"}, {"startTime", "start_time"}, {"endTime", "end_time"},
                {"introduce", "introduce"}, {"demandCash", "demand_cash"}, {"demandGoods", "demand_goods"}, {"demandOther", "demand_other"}, {"other", "other"}})
            sp.put(k[1], req.get(k[0]) == null ? "" : req.get(k[0]));
    }

    private static void task(JSONObject t, Server.Req req) {
        t.put("name", req.need("name"));
        for (String[] k : new String[][]{{"startTime", "start_time"}, {"endTime", "end_time"}, {"introduce", "introduce"},
                {"appeal", "appeal"}, {"cash", "cash"}, {"goods", "goods"}, {"other", "other"}})
            t.put(k[1], req.get(k[0]) == null ? "" : req.get(k[0]));
    }
}
