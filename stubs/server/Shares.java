// Part of the stand-in backend server (see Server.java): travel shares (articles about an activity), their
// images, likes, replies and comments.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static server.Activities.newestFirst;
import static server.Store.now;
import static server.Store.page;
import static server.Store.pick;

class Shares {
    static void register(Server s) {
        Store db = s.store;

        // 组织的分享：按活动分组，活动最新的在前
        s.on("/Api/Article/allList/action/tribe.html", req -> {
            String tribe = req.need("tribeId");
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject a : newestFirst(db.where("activity", a -> tribe.equals(a.getString("tribe_id"))))) {
                List<JSONObject> shares = newestFirst(db.where("article", n -> "share".equals(n.getString("kind")) && a.getString("id").equals(n.getString("activity_id"))));
                if (shares.isEmpty()) continue;
                JSONObject g = new JSONObject(true);
                g.put("activity_name", a.getString("name"));
                g.put("activity_ctime", a.getString("ctime"));
                JSONArray data = new JSONArray();
                for (JSONObject n : shares) data.add(summary(db, n));
                g.put("activity_data", data);
                groups.add(g);
            }
            return new JSONArray(new ArrayList<Object>(page(groups, req)));
        });
    }

    static void posts(Server s) {
        Store db = s.store;

        // 分享列表：最新的在前；type 1 最热（赞多的在前）
        s.on("/Api/Article/alllistnew", req -> list(db, req, newest(db)));
        s.on("/Api/Article/allList/action/share.html", req -> {
            List<JSONObject> rows = newest(db);
            if ("1".equals(req.get("type"))) rows.sort((a, b) -> Integer.parseInt(b.getString("praise")) - Integer.parseInt(a.getString("praise")));
            return list(db, req, rows);
        });
        s.on("/Api/Article/articleList/action/user.html", req -> {
            JSONObject u = db.user(req);
            return list(db, req, newestFirst(db.where("article", n -> "share".equals(n.getString("kind")) && u.getString("id").equals(n.getString("user_id")))));
        });

        // 可以写分享的活动：我报名过的
        s.on("/Api/Activity/activityList/action/share.html", req -> {
            JSONObject u = db.user(req);
            JSONArray out = new JSONArray();
            for (JSONObject a : newestFirst(db.where("activity", a -> db.first("order", o -> a.getString("id").equals(o.getString("activity_id"))
                    && u.getString("id").equals(o.getString("user_id")) && !"4".equals(o.getString("pay_state"))) != null))) {
                JSONObject o = pick(a, "id", "tribe_id");
                o.put("activity_name", a.getString("name"));
                o.put("tribe_name", db.find("tribe", a.getString("tribe_id")).getString("name"));
                out.add(o);
            }
            if (out.isEmpty()) throw new Server.Fail(1, "你还没有参加过活动");
            return out;
        });

        // 写分享：标题、封面、活动，图片与说明作为作者的第一楼
        s.on("/Api/Article/add.html", req -> {
            JSONObject u = db.user(req);
            JSONObject a = Activities.activity(db, req.need("activityId"));
            JSONObject n = new JSONObject(true);
            n.put("kind", "share");
            n.put("activity_id", a.getString("id"));
            n.put("user_id", u.getString("id"));
            n.put("name", req.need("name"));
            n.put("img_url", req.need("imgUrl"));
            n.put("praise", "0");
            n.put("pv", "0");
            n.put("ctime", now());
            db.insert("article", n);
            reply(db, n, u, req.need("articleImg")).put("own", "1");
            return null;
        });
        s.on("/Api/Article/reply.html", req -> {
            reply(db, article(db, req.need("articleId")), db.user(req), req.need("articleImg"));
            return null;
        });
        // 改分享：标题、封面；图片按 id 改说明，id 0 为新图，imgIds（以 | 分隔）为删去的
        s.on("/Api/Article/edit.html", req -> {
            JSONObject u = db.user(req);
            JSONObject n = article(db, req.need("articleId"));
            if (!u.getString("id").equals(n.getString("user_id"))) throw new Server.Fail(1, "没有权限");
            JSONObject first = db.first("article_reply", r -> n.getString("id").equals(r.getString("article_id")) && "1".equals(r.getString("own")));
            n.put("name", req.need("name"));
            n.put("img_url", req.need("imgUrl"));
            for (String id : req.get("imgIds") == null ? new String[0] : req.get("imgIds").split("\\|"))
                db.table("article_img").removeIf(i -> i.getString("id").equals(id) && first.getString("id").equals(i.getString("reply_id")));
            for (Object o : JSONArray.parseArray(req.need("articleImg"))) {
                JSONObject in = (JSONObject) o;
                JSONObject img = db.first("article_img", i -> i.getString("id").equals(in.getString("id")) && first.getString("id").equals(i.getString("reply_id")));
                if (img == null) image(db, first, in);
                else img.putAll(pick(in, "content", "img_url"));
            }
            return null;
        });
        s.on("/Api/Article/articleInfo.html", req -> {
            JSONObject n = article(db, req.need("id"));
            JSONObject first = db.first("article_reply", r -> n.getString("id").equals(r.getString("article_id")) && "1".equals(r.getString("own")));
            JSONArray images = new JSONArray();
            for (JSONObject i : db.where("article_img", i -> first.getString("id").equals(i.getString("reply_id")))) images.add(pick(i, "id", "content", "img_url"));
            return pick(n, "id", "name", "img_url").fluentPut("img_data", images);
        });

        // 读分享：浏览数加一；type 1 有封面
        s.on("/Api/Article/info.html", req -> {
            JSONObject n = article(db, req.need("articleId"));
            n.put("pv", String.valueOf(Integer.parseInt(n.getString("pv")) + 1));
            return summary(db, n).fluentPut("type", "1");
        });
        // 楼层：作者的第一楼在前
        s.on("/Api/Article/replyList.html", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject r : page(db.where("article_reply", r -> req.need("articleId").equals(r.getString("article_id"))), req)) {
                JSONObject u = db.find("user", r.getString("user_id"));
                JSONObject first = db.first("article_img", i -> r.getString("id").equals(i.getString("reply_id")));
                out.add(pick(r, "id", "article_id", "user_id", "ctime").fluentPut("nick_name", u.getString("nick_name"))
                        .fluentPut("head_img", u.getString("head_img")).fluentPut("img_url", first == null ? "" : first.getString("img_url")));
            }
            return out;
        });
        s.on("/Api/Article/praise.html", req -> {
            JSONObject n = article(db, req.need("articleId"));
            Api.praise(db, db.user(req), "3", "article_id", n, "已经赞过了");
            n.put("praise", String.valueOf(Integer.parseInt(n.getString("praise")) + 1));
            return null;
        });

        // 一楼的图片
        s.on("/Api/Article/imgList.html", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject i : db.where("article_img", i -> req.need("imgId").equals(i.getString("reply_id")))) {
                JSONObject o = pick(i, "id", "content", "img_url");
                o.put("praise", db.where("praise", p -> "4".equals(p.getString("type")) && i.getString("id").equals(p.getString("article_img_id"))).size());
                o.put("com_num", db.where("img_comment", c -> i.getString("id").equals(c.getString("img_id"))).size());
                out.add(o);
            }
            if (out.isEmpty()) throw new Server.Fail(1, "没有图片");
            return out;
        });
        s.on("/Api/Article/praiseImg.html", req -> {
            JSONObject i = image(db, req.need("imgId"));
            Api.praise(db, db.user(req), "4", "article_img_id", i, "已经赞过了");
            return null;
        });
        // 图片的评论（type 1）与对评论的回复（type 2）
        s.on("/Api/Article/comList.html", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : db.where("img_comment", c -> req.need("imgId").equals(c.getString("img_id")))) {
                JSONObject o = pick(c, "id", "content", "ctime", "type");
                o.put("com_name", db.find("user", c.getString("user_id")).getString("nick_name"));
                if ("2".equals(c.getString("type"))) o.put("user_name", db.find("user", c.getString("receive_user_id")).getString("nick_name"));
                out.add(o);
            }
            if (out.isEmpty()) throw new Server.Fail(1, "暂无评论");
            return out;
        });
        s.on("/Api/Article/comment.html", req -> {
            JSONObject i = image(db, req.need("imgId"));
            comment(db, db.user(req), i.getString("id"), "1", i.getString("user_id"), req.need("content")).put("com_id", "");
            return null;
        });
        s.on("/Api/Article/replyComment.html", req -> {
            JSONObject c = db.find("img_comment", req.need("comId"));
            if (c == null) throw new Server.Fail(1, "评论不存在");
            comment(db, db.user(req), c.getString("img_id"), "2", c.getString("user_id"), req.need("content")).put("com_id", c.getString("id"));
            return null;
        });
    }

    private static List<JSONObject> newest(Store db) {
        return newestFirst(db.where("article", n -> "share".equals(n.getString("kind"))));
    }

    /** One page of shares as lists show them. */
    static JSONArray list(Store db, Server.Req req, List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject n : page(rows, req)) out.add(summary(db, n));
        return out;
    }

    private static JSONObject article(Store db, String id) {
        JSONObject n = db.find("article", id);
        if (n == null || !"share".equals(n.getString("kind"))) throw new Server.Fail(1, "分享不存在");
        return n;
    }

    private static JSONObject image(Store db, String id) {
        JSONObject i = db.find("article_img", id);
        if (i == null) throw new Server.Fail(1, "图片不存在");
        return i;
    }

    /** A floor of a share: its images with their captions; one with no image is refused. */
    private static JSONObject reply(Store db, JSONObject n, JSONObject u, String images) {
        JSONArray list = JSONArray.parseArray(images);
        list.removeIf(o -> ((JSONObject) o).getString("img_url") == null || ((JSONObject) o).getString("img_url").isEmpty());
        if (list.isEmpty()) throw new Server.Fail(1, "请选择图片");
        JSONObject r = new JSONObject(true);
        r.put("article_id", n.getString("id"));
        r.put("user_id", u.getString("id"));
        r.put("ctime", now());
        db.insert("article_reply", r);
        for (Object o : list) image(db, r, (JSONObject) o);
        return r;
    }

    private static void image(Store db, JSONObject reply, JSONObject in) {
        JSONObject i = pick(in, "content", "img_url");
        i.put("reply_id", reply.getString("id"));
        i.put("user_id", reply.getString("user_id"));
        db.insert("article_img", i);
    }

    private static JSONObject comment(Store db, JSONObject u, String imgId, String type, String to, String content) {
        JSONObject c = new JSONObject(true);
        c.put("img_id", imgId);
        c.put("type", type);
        c.put("user_id", u.getString("id"));
        c.put("receive_user_id", to);
        c.put("content", content);
        c.put("is_check", "1");
        c.put("ctime", now());
        return db.insert("img_comment", c);
    }

    /** A share as lists show it. */
    static JSONObject summary(Store db, JSONObject n) {
        JSONObject o = pick(n, "id", "name", "img_url", "praise", "pv", "ctime");
        JSONObject a = db.find("activity", n.getString("activity_id"));
        JSONObject u = db.find("user", n.getString("user_id"));
        o.put("activity_name", a.getString("name"));
        o.put("nick_name", u.getString("nick_name"));
        o.put("head_img", u.getString("head_img"));
        o.put("reply_num", String.valueOf(db.where("article_reply", r -> n.getString("id").equals(r.getString("article_id")) && !"1".equals(r.getString("own"))).size()));
        return o;
    }
}
