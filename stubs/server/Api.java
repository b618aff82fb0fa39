// Part of the stand-in backend server (see Server.java): the endpoints the app calls, by path.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class Api {
    static void register(Server s) {
        Store db = s.store;
        Account.register(s);
        Activities.register(s);
        Tribes.register(s);
        Tribes.browse(s);
        Orders.register(s);
        Shares.register(s);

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
            db.user(req);
            JSONObject u = db.find("user", req.need("userId"));
            if (u == null) throw new Server.Fail(1, "用户不存在");
            return participant(db, u);
        });
    }

    static JSONObject participant(Store db, JSONObject u) {
        String id = u.getString("id");
        JSONObject p = new JSONObject(true);
        for (String k : new String[]{"nick_name", "head_img", "praise"})
            p.put(k, u.get(k));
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
