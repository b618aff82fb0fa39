// Part of the stand-in backend server (see Server.java): signing up for an activity (orders and their
// participants), saved people, cancelling, and reviews of finished activities. There is no payment: a
// free activity's order counts as paid, any other stays unpaid.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Activities.activity;
import static server.Activities.newestFirst;
import static server.Store.now;
import static server.Store.page;
import static server.Store.pick;

class Orders {
    static void register(Server s) {
        Store db = s.store;

        // 报名前：还能报几人，费用与自定义项
        s.on("/Api/Activity/applyActivity.html", req -> {
            JSONObject u = db.user(req);
            JSONObject a = activity(db, req.need("activityId"));
            if (!"1".equals(a.getString("state"))) throw new Server.Fail(1, "活动已关闭");
            if (ended(a.getString("apply_time"))) throw new Server.Fail(1, "报名时间已过期");
            int left = Math.min(Integer.parseInt(a.getString("max_num")) - mine(db, a, u.getString("id")),
                    Integer.parseInt(a.getString("apply_num")) - Activities.applyCount(db, a));
            if (left <= 0) throw new Server.Fail(1, "报名人数已满");
            JSONObject d = pick(a, "name", "img_url", "money", "custom_items");
            d.put("user_apply_num", String.valueOf(left));
            return d;
        });

        // 常用报名人：此前订单里报过的人
        s.on("/Api/Activity/userRecordList.html", req -> {
            JSONObject u = db.user(req);
            Map<String, JSONObject> people = new LinkedHashMap<>();
            for (JSONObject o : db.where("order", o -> u.getString("id").equals(o.getString("user_id"))))
                for (JSONObject p : participants(db, o)) people.put(p.getString("name"), pick(p, "name", "phone", "id_card"));
            if (people.isEmpty()) throw new Server.Fail(1, "暂无数据");
            return new JSONArray(new java.util.ArrayList<Object>(people.values()));
        });

        s.on("/Api/Order/add.html", req -> {
            JSONObject u = db.user(req);
            JSONObject a = activity(db, req.need("activityId"));
            JSONArray people = JSON.parseArray(req.need("userStr"));
            int left = Math.min(Integer.parseInt(a.getString("max_num")) - mine(db, a, u.getString("id")),
                    Integer.parseInt(a.getString("apply_num")) - Activities.applyCount(db, a));
            if (people.isEmpty() || people.size() > left) throw new Server.Fail(1, "报名人数已满");
            double money = Double.parseDouble(a.getString("money"));
            JSONObject o = new JSONObject(true);
            o.put("order_no", String.valueOf(System.currentTimeMillis()));
            o.put("activity_id", a.getString("id"));
            o.put("user_id", u.getString("id"));
            o.put("pay_state", money == 0 ? "1" : "0");
            o.put("state", "1");
            o.put("canCancel", "1");
            o.put("is_comment", "0");
            o.put("num", String.valueOf(people.size()));
            o.put("pay_money", String.valueOf(money * people.size()));
            o.put("ctime", now());
            db.insert("order", o);
            for (Object x : people) {
                JSONObject r = (JSONObject) x;
                JSONObject p = new JSONObject(true);
                p.put("order_id", o.getString("id"));
                p.put("activity_id", a.getString("id"));
                p.put("name", r.getString("name"));
                p.put("phone", r.getString("phone"));
                p.put("id_card", r.getString("idCard"));
                p.put("other_info", JSON.toJSONString(r.getJSONArray("otherInfo")));
                p.put("type", "0");
                db.insert("order_user", p);
            }
            return null;
        });

        // 我的订单：type "1" 全部，"2" 待付款，"3" 已报名（已付、活动未结束），"4" 已完成（活动已结束）
        s.on("/Api/Order/orderList.html", req -> {
            JSONObject u = db.user(req);
            String type = req.need("type");
            List<JSONObject> rows = newestFirst(db.where("order", o -> {
                if (!u.getString("id").equals(o.getString("user_id"))) return false;
                boolean paid = "1".equals(o.getString("pay_state"));
                boolean over = ended(db.find("activity", o.getString("activity_id")).getString("end_time"));
                switch (type) {
                    case "2": return !paid;
                    case "3": return paid && !over;
                    case "4": return paid && over;
                    default: return true;
                }
            }));
            JSONArray out = new JSONArray();
            for (JSONObject o : page(rows, req)) {
                JSONObject a = db.find("activity", o.getString("activity_id"));
                JSONObject r = pick(o, "id", "activity_id", "pay_state", "state", "canCancel", "is_comment", "num", "pay_money");
                r.put("activity_name", a.getString("name"));
                r.put("activity_img_url", a.getString("img_url"));
                r.put("activity_money", a.getString("money"));
                r.put("comment_type", ended(a.getString("end_time")) ? "1" : "0");
                r.put("tribe_name", db.find("tribe", a.getString("tribe_id")).getString("name"));
                r.put("nick_name", db.find("user", a.getString("user_id")).getString("nick_name"));
                out.add(r);
            }
            return out;
        });

        s.on("/Api/Order/info.html", req -> {
            JSONObject o = mineOrder(db, req);
            JSONObject a = db.find("activity", o.getString("activity_id"));
            JSONObject od = pick(o, "id", "pay_state", "is_comment", "order_no", "ctime", "pay_money");
            od.put("activity_phone", db.find("user", a.getString("user_id")).getString("phone"));
            od.put("im_group_id", a.getString("im_group_id"));
            od.put("activity_img_url", a.getString("img_url"));
            od.put("activity_name", a.getString("name"));
            od.put("activity_money", a.getString("money"));
            JSONArray users = new JSONArray();
            for (JSONObject p : participants(db, o))
                users.add(pick(p, "id", "name", "phone", "id_card", "type", "activity_id", "other_info"));
            JSONObject d = new JSONObject(true);
            d.put("orderData", od);
            d.put("userData", users);
            return d;
        });

        // 取消订单：交给组织者确认
        s.on("/Api/Order/cancel.html", req -> {
            JSONObject o = mineOrder(db, req);
            if ("0".equals(o.getString("canCancel"))) throw new Server.Fail(1, "取消订单已提交，请勿重复取消！");
            o.put("canCancel", "0");
            JSONObject about = Activities.activity(db, o.getString("activity_id")).clone();
            about.put("nick_name", db.user(req).getString("nick_name"));
            Manage.send(db, "19", about.getString("user_id"), about).fluentPut("order_pay_id", o.getString("id")).put("state", "0");
            return null;
        });

        // 组织者答复取消报名：state 1 同意（订单取消），2 拒绝
        s.on("/Api/Order/sureCancelOrder.html", req -> {
            JSONObject u = db.user(req);
            JSONObject m = db.find("message", req.need("msgId"));
            if (m == null || !"19".equals(m.getString("type")) || !u.getString("id").equals(m.getString("receive_user_id")))
                throw new Server.Fail(1, "申请不存在");
            if (!"0".equals(m.getString("state"))) throw new Server.Fail(1, "已处理");
            boolean agree = "1".equals(req.need("state"));
            JSONObject o = db.find("order", m.getString("order_pay_id"));
            o.put(agree ? "pay_state" : "canCancel", agree ? "4" : "1");
            m.put("state", "1");
            m.put("is_consent", agree ? "1" : "2");
            Manage.send(db, agree ? "21" : "20", o.getString("user_id"), Activities.activity(db, o.getString("activity_id")));
            return null;
        });

        s.on("/Api/Activity/customItems.html", req -> JSON.parseArray(activity(db, req.need("activityId")).getString("custom_items")));

        // 改报名人的填写项
        s.on("/Api/Order/edituser.html", req -> {
            JSONObject u = db.user(req);
            JSONObject p = db.find("order_user", req.need("id"));
            if (p == null || !u.getString("id").equals(db.find("order", p.getString("order_id")).getString("user_id")))
                throw new Server.Fail(1, "报名人不存在");
            p.put("name", req.need("name"));
            p.put("phone", req.need("phone"));
            p.put("id_card", req.need("idCard"));
            p.put("other_info", req.need("otherInfo"));
            return null;
        });

        // 点评：活动、组织、组织者三项，各 "1" 好 "2" 中 "3" 差；一单一次
        s.on("/Api/Activity/addComment.html", req -> {
            JSONObject u = db.user(req);
            JSONObject o = mineOrder(db, req);
            if ("1".equals(o.getString("is_comment"))) throw new Server.Fail(1, "已评价");
            JSONObject e = new JSONObject(true);
            e.put("activity_id", o.getString("activity_id"));
            e.put("order_id", o.getString("id"));
            e.put("user_id", u.getString("id"));
            e.put("grade", req.need("activityGrade"));
            e.put("tribe_grade", req.need("tribeGrade"));
            e.put("user_grade", req.need("userGrade"));
            e.put("content", req.need("comment"));
            e.put("is_check", "1");
            e.put("ctime", now());
            db.insert("evaluation", e);
            o.put("is_comment", "1");
            return null;
        });

        // 与我有关的点评：我写的、我组织的活动收到的，以及其回复
        s.on("/Api/Activity/usercommentlist.html", req -> {
            String me = req.need("userId");
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (JSONObject e : db.table("evaluation")) {
                JSONObject a = db.find("activity", e.getString("activity_id"));
                if (!me.equals(e.getString("user_id")) && !me.equals(a.getString("user_id"))) continue;
                rows.add(myEvaluate(db, e, a, "1", e.getString("user_id"), e.getString("content"), e.getString("ctime")));
                for (JSONObject r : db.where("evaluation_reply", r -> e.getString("id").equals(r.getString("evaluation_id"))))
                    rows.add(myEvaluate(db, e, a, "2", r.getString("user_id"), r.getString("content"), r.getString("ctime")));
            }
            rows.sort((x, y) -> y.getString("ctime").compareTo(x.getString("ctime")));
            return new JSONArray(new java.util.ArrayList<Object>(page(rows, req)));
        });

        s.on("/Api/Activity/replyusercomment.html", req -> {
            JSONObject u = db.user(req);
            JSONObject e = db.find("evaluation", req.need("commentId"));
            if (e == null) throw new Server.Fail(1, "点评不存在");
            reply(db, e, u, req.need("content"));
            return null;
        });
    }

    /** A reply to a review. */
    static void reply(Store db, JSONObject e, JSONObject u, String content) {
        JSONObject r = new JSONObject(true);
        r.put("evaluation_id", e.getString("id"));
        r.put("user_id", u.getString("id"));
        r.put("content", content);
        r.put("ctime", now());
        db.insert("evaluation_reply", r);
    }

    private static JSONObject myEvaluate(Store db, JSONObject e, JSONObject a, String type, String by, String content, String ctime) {
        JSONObject o = new JSONObject(true);
        o.put("id", e.getString("id"));
        o.put("type", type);
        o.put("com_user_id", by);
        o.put("com_user_name", db.find("user", by).getString("nick_name"));
        o.put("activity_name", a.getString("name"));
        o.put("content", content);
        o.put("ctime", ctime);
        return o;
    }

    static List<JSONObject> participants(Store db, JSONObject order) {
        return db.where("order_user", p -> order.getString("id").equals(p.getString("order_id")));
    }

    /** How many people this user has signed up for the activity, in orders that stand. */
    private static int mine(Store db, JSONObject a, String userId) {
        int n = 0;
        for (JSONObject o : Activities.orders(db, a.getString("id")))
            if (userId.equals(o.getString("user_id"))) n += participants(db, o).size();
        return n;
    }

    private static JSONObject mineOrder(Store db, Server.Req req) {
        JSONObject u = db.user(req);
        JSONObject o = db.find("order", req.need("orderId"));
        if (o == null || !u.getString("id").equals(o.getString("user_id"))) throw new Server.Fail(1, "订单不存在");
        return o;
    }

    static boolean ended(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).before(new Date());
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
