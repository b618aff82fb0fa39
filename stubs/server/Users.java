// Part of the stand-in backend server (see Server.java): my profile and its edits, and the lists of the Me
// tab's message centre: likes I received, all my notices, reviews of my activities, comments on my images.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static server.Activities.newestFirst;
import static server.Store.page;
import static server.Store.pick;

class Users {
    static void register(Server s) {
        Store db = s.store;

        // 按昵称找人（不含自己）
        s.on("/Api/User/seekFriend.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject f : db.where("user", f -> !f.getString("id").equals(u.getString("id")) && f.getString("nick_name").contains(req.need("nickName"))))
                out.add(pick(f, "id", "nick_name", "head_img"));
            if (out.isEmpty()) throw new Server.Fail(1, "没有找到该用户");
            return out;
        });

        s.on("/Api/User/info.html", req -> {
            JSONObject u = db.user(req);
            JSONObject d = pick(u, "id", "name", "nick_name", "phone", "id_card", "signature", "head_img", "label", "sex");
            d.put("user_sex", "1".equals(u.getString("sex")) ? "男" : "2".equals(u.getString("sex")) ? "女" : "");
            return d;
        });

        // 改资料：type 说明改哪一项，值在同名参数里
        s.on("/Api/User/edit.html", req -> {
            JSONObject u = db.user(req);
            String[][] fields = {{"headImg", "head_img"}, {"sex", "sex"}, {"nickName", "nick_name"}, {"phone", "phone"},
                    {"name", "name"}, {"idCard", "id_card"}, {"signature", "signature"}, {"label", "label"}};
            for (String[] f : fields)
                if (f[0].equals(req.need("type"))) {
                    u.put(f[1], req.need(f[0]));
                    return null;
                }
            throw new Server.Fail(1, "不能修改这一项");
        });

        // 我收到的赞，看过即已读
        s.on("/Api/User/praiseList.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject p : page(newestFirst(db.where("praise", p -> u.getString("id").equals(p.getString("praise_user_id")))), req)) {
                JSONObject o = (JSONObject) p.clone();
                o.put("nick_name", db.find("user", p.getString("user_id")).getString("nick_name"));
                if (p.get("activity_id") != null) o.put("activity_name", db.find("activity", p.getString("activity_id")).getString("name"));
                if (p.get("tribe_id") != null) o.put("tribe_name", db.find("tribe", p.getString("tribe_id")).getString("name"));
                JSONObject img = p.get("article_img_id") == null ? null : db.find("article_img", p.getString("article_img_id"));
                String article = img == null ? p.getString("article_id") : db.find("article_reply", img.getString("reply_id")).getString("article_id");
                if (article != null && db.find("article", article) != null) o.put("article_name", db.find("article", article).getString("name"));
                out.add(o);
                p.put("is_check", "2");
            }
            return out;
        });

        // 我的全部通知，看过即已读
        s.on("/Api/User/sysMessages.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject m : page(newestFirst(db.where("message", m -> u.getString("id").equals(m.getString("receive_user_id")))), req)) {
                out.add(m.clone());
                m.put("is_check", "2");
            }
            return out;
        });

        // 我发起的活动收到的点评及我的回复
        s.on("/Api/User/activityComment", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject e : page(newestFirst(db.where("evaluation", e -> u.getString("id").equals(db.find("activity", e.getString("activity_id")).getString("user_id")))), req)) {
                JSONObject a = db.find("activity", e.getString("activity_id"));
                JSONObject by = db.find("user", e.getString("user_id"));
                JSONObject o = pick(e, "id", "user_id", "activity_id", "user_grade", "tribe_grade", "ctime", "is_check");
                o.put("activity_grade", e.getString("grade"));
                o.put("comment", e.getString("content"));
                o.put("tribe_id", a.getString("tribe_id"));
                o.put("activity_user_id", a.getString("user_id"));
                o.put("activity_user_name", u.getString("nick_name"));
                o.put("activity_name", a.getString("name"));
                o.put("activity_img_url", a.getString("img_url"));
                o.put("com_nick_name", by.getString("nick_name"));
                o.put("com_head_img", by.getString("head_img"));
                JSONObject r = db.first("evaluation_reply", x -> e.getString("id").equals(x.getString("evaluation_id")) && u.getString("id").equals(x.getString("user_id")));
                if (r != null) {
                    o.put("reply_user_id", u.getString("id"));
                    o.put("reply_content", r.getString("content"));
                    o.put("rtime", r.getString("ctime"));
                    o.put("reply_nick_name", u.getString("nick_name"));
                    o.put("reply_head_img", u.getString("head_img"));
                }
                out.add(o);
                e.put("is_check", "2");
            }
            return out;
        });
        // 回复活动点评（发起者）
        s.on("/Api/Activity/replyComment.html", req -> {
            JSONObject u = db.user(req);
            JSONObject e = db.find("evaluation", req.need("commentId"));
            if (e == null || !u.getString("id").equals(db.find("activity", e.getString("activity_id")).getString("user_id")))
                throw new Server.Fail(1, "点评不存在");
            Orders.reply(db, e, u, req.need("replyContent"));
            return null;
        });

        // 我的图片收到的评论，连同其下的回复
        s.on("/Api/User/imgComment.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            List<JSONObject> rows = newestFirst(db.where("img_comment", c -> "1".equals(c.getString("type"))
                    && u.getString("id").equals(db.find("article_img", c.getString("img_id")).getString("user_id"))));
            for (JSONObject c : page(rows, req)) {
                JSONObject img = db.find("article_img", c.getString("img_id"));
                JSONObject o = pick(c, "id", "content", "ctime");
                o.putAll(commenter(db, c));
                o.put("user_name", u.getString("nick_name"));
                o.put("img_url", img.getString("img_url"));
                o.put("img_content", img.getString("content"));
                JSONArray child = new JSONArray();
                for (JSONObject r : db.where("img_comment", r -> c.getString("id").equals(r.getString("com_id"))))
                    child.add(pick(r, "content", "ctime").fluentPut("com_name", commenter(db, r).getString("com_name")).fluentPut("com_head_img", commenter(db, r).getString("com_head_img")));
                o.put("child", child);
                out.add(o);
                c.put("is_check", "2");
            }
            return out;
        });
    }

    private static JSONObject commenter(Store db, JSONObject c) {
        JSONObject by = db.find("user", c.getString("user_id"));
        return new JSONObject().fluentPut("com_name", by.getString("nick_name")).fluentPut("com_head_img", by.getString("head_img"));
    }
}
