// Part of the stand-in backend server (see Server.java): travel shares (articles about an activity), their
// images, likes, replies and comments.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static server.Activities.newestFirst;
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

    /** A share as lists show it. */
    static JSONObject summary(Store db, JSONObject n) {
        JSONObject o = pick(n, "id", "name", "img_url", "praise", "pv", "ctime");
        JSONObject a = db.find("activity", n.getString("activity_id"));
        JSONObject u = db.find("user", n.getString("user_id"));
        o.put("activity_name", a.getString("name"));
        o.put("nick_name", u.getString("nick_name"));
        o.put("head_img", u.getString("head_img"));
        o.put("reply_num", String.valueOf(db.where("article_reply", r -> n.getString("id").equals(r.getString("article_id"))).size()));
        return o;
    }
}
