// Part of the stand-in backend server (see Server.java): running an organization: its dashboard, details,
// members, fans, join requests, activities and their sign-ups, shares, tasks and sponsorship requests; and the
// messages these send.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static server.Activities.newestFirst;
import static server.Store.now;
import static server.Store.page;
import static server.Store.pick;
import static server.Tribes.member;
import static server.Tribes.tribe;

class Manage {
    static void register(Server s) {
        Store db = s.store;

        // 我管理的组织（创建或组织的）
        s.on("/Api/Tribe/participant/action/user.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject m : db.where("tribe_member", m -> u.getString("id").equals(m.getString("user_id")) && !"3".equals(m.getString("type")))) {
                JSONObject t = db.find("tribe", m.getString("tribe_id"));
                JSONObject d = pick(t, "name", "logo", "praise", "ctime", "introduce", "label");
                d.put("id", t.getString("id"));
                d.put("tribe_id", t.getString("id"));
                d.put("member_num", String.valueOf(db.where("tribe_member", x -> t.getString("id").equals(x.getString("tribe_id"))).size()));
                d.put("state", "1");
                d.put("is_passed", "2");
                d.put("is_checkin", t.getString("checkin"));
                d.put("user_type", m.getString("type"));
                d.put("hz", t.getString("praise"));
                d.putAll(Tribes.counts(db, t));
                JSONArray organizers = new JSONArray();
                for (JSONObject o : db.where("tribe_member", x -> t.getString("id").equals(x.getString("tribe_id")) && !"3".equals(x.getString("type"))))
                    organizers.add(new JSONObject().fluentPut("id", o.getString("user_id")).fluentPut("name", db.find("user", o.getString("user_id")).getString("nick_name")));
                d.put("user_data", organizers);
                JSONArray brands = new JSONArray();
                for (JSONObject sp : db.where("sponsor", sp -> t.getString("id").equals(sp.getString("tribe_id")) && sp.getString("brand_name") != null))
                    brands.add(new JSONObject().fluentPut("id", sp.getString("brand_id")).fluentPut("name", sp.getString("brand_name")));
                d.put("brand_data", brands);
                out.add(d);
            }
            if (out.isEmpty()) throw new Server.Fail(4, "还没有组织");
            return out;
        });

        s.on("/Api/Tribe/info/action/user.html", req -> {
            db.user(req);
            JSONObject t = tribe(db, req.need("tribeId"));
            JSONObject d = pick(t, "id", "idea", "introduce", "label", "logo", "name", "rule", "user_id");
            d.put("is_checkin", t.getString("checkin"));
            return d;
        });

        // 改组织：type 说明改哪一项，值在同名参数里；组织者可改
        s.on("/Api/Tribe/edit.html", req -> {
            JSONObject u = db.user(req);
            JSONObject t = tribe(db, req.need("tribeId"));
            manager(db, t, u);
            String type = req.need("type");
            if (!type.matches("name|logo|label|introduce|idea|rule|checkin")) throw new Server.Fail(1, "不能修改这一项");
            t.put(type, req.need(type));
            return null;
        });

        s.on("/Api/Tribe/memberList", req -> {
            JSONObject t = tribe(db, req.need("tribeId"));
            JSONArray out = new JSONArray();
            for (JSONObject m : db.where("tribe_member", m -> t.getString("id").equals(m.getString("tribe_id")))) {
                JSONObject u = db.find("user", m.getString("user_id"));
                JSONObject o = pick(u, "id", "nick_name", "head_img");
                o.put("type", m.getString("type"));
                o.put("is_news", "0");
                out.add(o);
            }
            return out;
        });

        s.on("/Api/Tribe/fansList", req -> {
            JSONObject t = tribe(db, req.need("tribeId"));
            JSONArray out = new JSONArray();
            for (JSONObject f : db.where("tribe_fans", f -> t.getString("id").equals(f.getString("tribe_id"))))
                out.add(pick(db.find("user", f.getString("user_id")), "id", "nick_name", "head_img"));
            if (out.isEmpty()) throw new Server.Fail(1, "暂无粉丝");
            return out;
        });

        // 设为组织者、取消组织者、移出组织：创建者才能
        s.on("/Api/Tribe/addAorganizer.html", req -> {
            memberOf(db, req).put("type", "2");
            return null;
        });
        s.on("/Api/Tribe/cancelAorganizer.html", req -> {
            memberOf(db, req).put("type", "3");
            return null;
        });
        s.on("/Api/Tribe/delMember.html", req -> {
            db.table("tribe_member").remove(memberOf(db, req));
            return null;
        });

        // 加入申请
        s.on("/Api/Tribe/memberapply.html", req -> {
            JSONObject t = tribe(db, req.need("tribeId"));
            List<JSONObject> rows = newestFirst(db.where("message", m -> "1".equals(m.getString("type")) && t.getString("id").equals(m.getString("tribe_id"))));
            JSONArray out = new JSONArray();
            for (JSONObject m : page(rows, req)) out.add(m);
            return out;
        });

        s.on("/Api/User/consentMember.html", req -> {
            JSONObject m = request(db, req);
            Tribes.addMember(db, m.getString("tribe_id"), m.getString("user_id"), "3");
            m.put("is_consent", "1");
            m.put("state", "1");
            send(db, "14", m.getString("user_id"), m);
            return null;
        });

        s.on("/Api/User/rejectMember.html", req -> {
            JSONObject m = request(db, req);
            m.put("is_consent", "0"); // ApplyAdapter shows "0" as refused once the request is answered (state 1)
            m.put("state", "1");
            send(db, "15", m.getString("user_id"), m);
            return null;
        });

        s.on("/Api/User/userList.html", req -> {
            db.user(req);
            JSONArray out = new JSONArray();
            for (String id : req.need("userids").split(",")) {
                JSONObject u = db.find("user", id);
                if (u == null) continue;
                JSONObject o = pick(u, "nick_name", "head_img");
                o.put("user_id", id);
                out.add(o);
            }
            return out;
        });

        // 组织的活动（管理用），带待审核人数；不给组织时为我管理的所有组织的活动
        s.on("/Api/Activity/activityList/action/user.html", req -> {
            JSONObject u = db.user(req);
            String tribeId = req.get("tribeId") == null ? "" : req.get("tribeId");
            List<JSONObject> rows = newestFirst(db.where("activity", a -> tribeId.isEmpty() ? runs(db, a.getString("tribe_id"), u)
                    : tribeId.equals(a.getString("tribe_id"))));
            JSONArray out = new JSONArray();
            for (JSONObject a : page(rows, req)) {
                JSONObject o = pick(a, "id", "name", "start_time", "im_group_id", "state");
                int wait = 0;
                for (JSONObject order : Activities.orders(db, a.getString("id")))
                    wait += db.where("order_user", p -> order.getString("id").equals(p.getString("order_id")) && "0".equals(p.getString("type"))).size();
                o.put("waitNumber", String.valueOf(wait));
                out.add(o);
            }
            return out;
        });

        // 关闭活动，告诉报名的人
        s.on("/Api/Activity/shut.html", req -> {
            JSONObject u = db.user(req);
            JSONObject a = Activities.activity(db, req.need("activityId"));
            manager(db, db.find("tribe", a.getString("tribe_id")), u);
            a.put("state", "2");
            a.put("cause_off", req.need("causeOff"));
            for (JSONObject o : Activities.orders(db, a.getString("id"))) send(db, "10", o.getString("user_id"), a);
            return null;
        });

        // 报名审核：type 0 全部，1 通过，2 拒绝（报名人的 type：0 待审核，1 通过，2 拒绝）
        s.on("/Api/Order/userList/action/activity.html", req -> {
            JSONObject a = Activities.activity(db, req.need("activityId"));
            String type = req.get("type");
            List<JSONObject> all = db.where("order_user", p -> a.getString("id").equals(p.getString("activity_id"))
                    && !"4".equals(db.find("order", p.getString("order_id")).getString("pay_state")));
            JSONObject d = new JSONObject(true);
            d.put("activity_name", a.getString("name"));
            JSONObject stats = new JSONObject(true);
            stats.put("allNumber", String.valueOf(all.size()));
            stats.put("passNumber", String.valueOf(all.stream().filter(p -> "1".equals(p.getString("type"))).count()));
            stats.put("refuseNumber", String.valueOf(all.stream().filter(p -> "2".equals(p.getString("type"))).count()));
            d.put("statistics", stats);
            JSONArray rows = new JSONArray();
            for (JSONObject p : all) {
                if (type != null && !type.isEmpty() && !"0".equals(type) && !type.equals(p.getString("type"))) continue;
                JSONObject o = pick(p, "id", "name", "type");
                o.put("ctime", db.find("order", p.getString("order_id")).getString("ctime"));
                o.put("is_sign", p.getString("is_sign") == null ? "0" : p.getString("is_sign"));
                rows.add(o);
            }
            d.put("order_data", rows);
            return d;
        });

        s.on("/Api/Order/passUser.html", req -> review(db, req, "1", "6"));
        s.on("/Api/Order/refuseUser.html", req -> review(db, req, "2", "7"));
        // 水人：报名通过却没来
        s.on("/Api/Order/shuiren.html", req -> {
            JSONObject p = participant(db, req);
            p.put("is_sign", "1");
            send(db, "16", db.find("order", p.getString("order_id")).getString("user_id"), Activities.activity(db, p.getString("activity_id")));
            return null;
        });

        // 导出报名表：发到给的邮箱（这里记下要发的表）
        s.on("/Api/Activity/export.html", req -> {
            JSONObject a = Activities.activity(db, req.need("activityId"));
            String mail = req.need("mail");
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Server.Fail(1, "邮箱格式不正确");
            JSONObject e = new JSONObject(true);
            e.put("activity_id", a.getString("id"));
            e.put("mail", mail);
            e.put("rows", db.where("order_user", p -> a.getString("id").equals(p.getString("activity_id"))).size());
            e.put("ctime", now());
            db.insert("export", e);
            // Nothing is mailed in this stub, unlike the described export: the request is only
            // stored in the export table and printed to standard output, yet the reply still says
            // the list was sent to the address.
            System.out.println("server: sign-up list of activity " + a.getString("id") + " mailed to " + mail);
            return new Server.Msg("报名表已发送到 " + mail, null);
        });

        s.on("/Api/Order/userdetails.html", req -> {
            JSONObject p = db.find("order_user", req.need("id"));
            if (p == null) throw new Server.Fail(1, "报名人不存在");
            return pick(p, "id", "name", "phone", "id_card", "other_info", "type");
        });

        // 组织内的分享（管理用）
        s.on("/Api/Article/articleList/action/tribe.html", req -> {
            db.user(req);
            return Shares.list(db, req, newestFirst(db.where("article", n -> "share".equals(n.getString("kind"))
                    && req.need("tribeId").equals(db.find("activity", n.getString("activity_id")).getString("tribe_id")))));
        });

        // 删分享：作者或其组织的组织者
        s.on("/Api/Article/delete.html", req -> {
            JSONObject u = db.user(req);
            JSONObject n = db.find("article", req.need("articleId"));
            if (n == null) throw new Server.Fail(1, "文章不存在");
            if (!u.getString("id").equals(n.getString("user_id")))
                manager(db, db.find("tribe", db.find("activity", n.getString("activity_id")).getString("tribe_id")), u);
            db.table("article").remove(n);
            return null;
        });
    }

    static final String[] CATEGORIES = {"", "3,4,5,6,7,10,16,19,20,21", "11,22", "12,23", "1,2,8,9,13,14,15,17,18"};

    static boolean inCategory(JSONObject m, int category) {
        return ("," + CATEGORIES[category] + ",").contains("," + m.getString("type") + ",");
    }

    static void messages(Server s) {
        Store db = s.store;

        // 未读消息数：活动、任务、赞助、其他，以及我管理的每个组织待审的加入申请
        s.on("/Api/User/statistics.html", req -> {
            JSONObject u = db.user(req);
            List<JSONObject> unread = db.where("message", m -> u.getString("id").equals(m.getString("receive_user_id")) && "1".equals(m.getString("is_check")));
            JSONObject d = new JSONObject(true);
            String[] keys = {"", "activityMsg", "taskMsg", "sponsorMsg", "otherMsg"};
            for (int c = 1; c <= 4; c++) {
                int category = c;
                d.put(keys[c], String.valueOf(unread.stream().filter(m -> inCategory(m, category)).count()));
            }
            JSONArray audit = new JSONArray();
            for (JSONObject m : db.where("tribe_member", m -> u.getString("id").equals(m.getString("user_id")) && !"3".equals(m.getString("type")))) {
                JSONObject o = new JSONObject(true);
                o.put("tribeId", m.getString("tribe_id"));
                o.put("number", String.valueOf(db.where("message", x -> "1".equals(x.getString("type"))
                        && m.getString("tribe_id").equals(x.getString("tribe_id")) && "0".equals(x.getString("state"))).size()));
                audit.add(o);
            }
            d.put("auditListMsg", audit);
            return d;
        });

        // 我的某类消息，看过即已读
        s.on("/Api/User/message_list.html", req -> {
            JSONObject u = db.user(req);
            int category = Integer.parseInt(req.need("msgType"));
            List<JSONObject> rows = newestFirst(db.where("message", m -> u.getString("id").equals(m.getString("receive_user_id")) && inCategory(m, category)));
            JSONArray out = new JSONArray();
            for (JSONObject m : page(rows, req)) {
                out.add(m.clone());
                m.put("is_check", "2");
            }
            return out;
        });
    }

    /** The user may run this tribe: its creator or an organizer. */
    static void manager(Store db, JSONObject t, JSONObject u) {
        if (!runs(db, t.getString("id"), u)) throw new Server.Fail(1, "没有权限");
    }

    static boolean runs(Store db, String tribeId, JSONObject u) {
        JSONObject m = member(db, tribeId, u.getString("id"));
        return m != null && !"3".equals(m.getString("type"));
    }

    private static JSONObject memberOf(Store db, Server.Req req) {
        JSONObject u = db.user(req);
        JSONObject t = tribe(db, req.need("tribeId"));
        if (!u.getString("id").equals(t.getString("user_id"))) throw new Server.Fail(1, "只有创建者可以管理成员");
        JSONObject m = member(db, t.getString("id"), req.need("memberId"));
        if (m == null || "1".equals(m.getString("type"))) throw new Server.Fail(1, "成员不存在");
        return m;
    }

    /** A join request the user may answer, not yet answered. */
    private static JSONObject request(Store db, Server.Req req) {
        JSONObject u = db.user(req);
        JSONObject m = db.find("message", req.need("messagesId"));
        if (m == null || !"1".equals(m.getString("type"))) throw new Server.Fail(1, "申请不存在");
        manager(db, db.find("tribe", m.getString("tribe_id")), u);
        if (!"0".equals(m.getString("state"))) throw new Server.Fail(1, "已处理");
        return m;
    }

    private static JSONObject participant(Store db, Server.Req req) {
        JSONObject u = db.user(req);
        JSONObject p = db.find("order_user", req.need("id"));
        if (p == null) throw new Server.Fail(1, "报名人不存在");
        manager(db, db.find("tribe", Activities.activity(db, p.getString("activity_id")).getString("tribe_id")), u);
        return p;
    }

    private static Object review(Store db, Server.Req req, String type, String message) {
        JSONObject p = participant(db, req);
        p.put("type", type);
        send(db, message, db.find("order", p.getString("order_id")).getString("user_id"), Activities.activity(db, p.getString("activity_id")));
        return null;
    }

    /** A message of this type to a user, about a tribe, an activity or a request (whose names it carries). */
    static JSONObject send(Store db, String type, String to, JSONObject about) {
        JSONObject m = new JSONObject(true);
        m.put("type", type);
        m.put("receive_user_id", to);
        m.put("is_check", "1");
        m.put("state", "1");
        m.put("is_consent", "0");
        m.put("ctime", now());
        for (String k : new String[]{"tribe_id", "activity_id", "tribe_name", "activity_name", "nick_name", "user_id"})
            if (about.get(k) != null) m.put(k, about.get(k));
        if (about.containsKey("start_time")) {
            m.put("activity_id", about.getString("id"));
            m.put("activity_name", about.getString("name"));
        }
        db.insert("message", m);
        return m;
    }
}
