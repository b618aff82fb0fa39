// Part of the stand-in backend server (see Server.java): the endpoints the app calls, by path.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Calls the register methods of the other endpoint classes, then adds endpoints for a token check,
 * image upload, region lookup by parent id and a user's profile, all working on the server's
 * shared Store. praise refuses a second like by the same user of the same row, then inserts a
 * praise row that credits the liked row's author through praise_user_id. participant builds a
 * profile from the user's own fields plus counts over orders, launched activities, tribe
 * memberships, evaluations, praises and comments, and lists the names of the tribes the user owns
 * and joined.
 */
class Api {
    static void register(Server s) {
        Store db = s.store;
        Account.register(s);
        Activities.register(s);
        Tribes.register(s);
        Tribes.browse(s);
        Orders.register(s);
        Shares.register(s);
        Shares.posts(s);
        Manage.register(s);
        Manage.messages(s);
        Brands.register(s);
        Users.register(s);

        // 校验 token
        s.on("/Api/Main/isToken.html", req -> {
            db.user(req);
            return null;
        });

        // 上传图片：存下文件，答其地址
        s.on("/Toolkit/Upload/iframeWithUploadImg/mode/0.html", req -> {
            Server.Raw r = new Server.Raw();
            byte[] file = req.files.get("uploadImgFile");
            if (file == null) {
                r.put("state", 1);
                r.put("msg", "没有收到图片");
            } else {
                r.put("state", 0);
                r.put("imgDomain", req.baseUrl);
                r.put("imgPath", db.upload(req.fileNames.get("uploadImgFile"), file));
            }
            return r;
        });

        // 地区：type 1 省，2 某省的市，3 某市的区县
        s.on("/Toolkit/Util/chinaarea.html", req -> {
            String parent = "1".equals(req.get("type")) ? "" : req.need("id");
            JSONArray a = new JSONArray();
            for (JSONObject r : db.where("region", r -> parent.equals(r.getString("parent")))) {
                JSONObject o = new JSONObject(true);
                o.put("id", r.get("id"));
                o.put("name", r.get("name"));
                a.add(o);
            }
            return a;
        });

        // 用户资料、计数与参与的圈子
        s.on("/Api/User/participant.html", req -> {
            if (req.get("accessToken") != null) db.user(req);
            JSONObject u = db.find("user", req.need("userId"));
            if (u == null) throw new Server.Fail(1, "用户不存在");
            return participant(db, u);
        });
    }

    /**
     * The user likes a thing once, as a praise row that its author (user_id) receives: type 1 an activity, 2 a
     * tribe, 3 a share, 4 one of its images; key names the liked row's id. A second like is refused.
     */
    static void praise(Store db, JSONObject u, String type, String key, JSONObject liked, String refused) {
        if (db.first("praise", p -> type.equals(p.getString("type")) && liked.getString("id").equals(p.getString(key))
                && u.getString("id").equals(p.getString("user_id"))) != null) throw new Server.Fail(1, refused);
        JSONObject p = new JSONObject(true);
        p.put("type", type);
        p.put(key, liked.getString("id"));
        p.put("praise_user_id", liked.getString("user_id"));
        p.put("user_id", u.getString("id"));
        p.put("is_check", "1");
        p.put("ctime", Store.now());
        db.insert("praise", p);
    }

    static JSONObject participant(Store db, JSONObject u) {
        String id = u.getString("id");
        JSONObject p = new JSONObject(true);
        for (String k : new String[]{"nick_name", "head_img", "praise", "signature", "label"})
            p.put(k, u.get(k));
        List<JSONObject> mine = db.where("order", o -> id.equals(o.getString("user_id")));
        p.put("apply_count", String.valueOf(mine.size()));
        p.put("valid_count", String.valueOf(mine.stream().filter(o -> "1".equals(o.getString("pay_state"))).count()));
        List<JSONObject> launched = db.where("activity", a -> id.equals(a.getString("user_id")));
        p.put("activity_count", String.valueOf(launched.size()));
        p.put("cancel_activity_count", String.valueOf(launched.stream().filter(a -> "2".equals(a.getString("state"))).count()));
        p.put("group_count", String.valueOf(db.where("tribe_member", m -> id.equals(m.getString("user_id"))).size()));
        int orders = 0;
        for (JSONObject a : launched) orders += Activities.orders(db, a.getString("id")).size();
        p.put("order_count", String.valueOf(orders));
        String[] grades = {"good_comment", "ordinary_comment", "bad_comment"};
        for (int g = 1; g <= 3; g++) {
            String grade = String.valueOf(g);
            p.put(grades[g - 1], String.valueOf(db.where("evaluation", e -> grade.equals(e.getString("user_grade"))
                    && id.equals(db.find("activity", e.getString("activity_id")).getString("user_id"))).size()));
        }
        p.put("await_comment_order", String.valueOf(mine.stream().filter(o -> "1".equals(o.getString("pay_state")) && "0".equals(o.getString("is_comment"))
                && Orders.ended(db.find("activity", o.getString("activity_id")).getString("end_time"))).count()));
        p.put("finish_order", String.valueOf(mine.stream().filter(o -> Orders.ended(db.find("activity", o.getString("activity_id")).getString("end_time"))).count()));
        p.put("praise_num", db.where("praise", x -> id.equals(x.getString("praise_user_id")) && "1".equals(x.getString("is_check"))).size());
        p.put("activity_com_num", db.where("evaluation", e -> "1".equals(e.getString("is_check"))
                && id.equals(db.find("activity", e.getString("activity_id")).getString("user_id"))).size());
        p.put("img_com_num", db.where("img_comment", c -> "1".equals(c.getString("is_check")) && id.equals(c.getString("receive_user_id"))).size());
        p.put("org_com_num", db.where("news_comment", c -> "1".equals(c.getString("is_check")) && id.equals(c.getString("receive_user_id"))).size());
        p.put("own_tribe", names(db.where("tribe", t -> id.equals(t.getString("user_id")))));
        p.put("add_tribe", names(db.where("tribe", t -> db.first("tribe_member",
                m -> id.equals(m.getString("user_id")) && t.getString("id").equals(m.getString("tribe_id"))) != null)));
        return p;
    }

    private static JSONArray names(List<JSONObject> tribes) {
        JSONArray a = new JSONArray();
        for (JSONObject t : tribes) {
            JSONObject o = new JSONObject();
            o.put("name", t.getString("name"));
            a.add(o);
        }
        return a;
    }
}
