// Part of the stand-in backend server (see Server.java): organizations (tribes), their members and fans.
package server;

import com.alibaba.fastjson.JSONObject;

import static server.Store.now;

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
