// Part of the stand-in backend server (see Server.java): registering, logging in, SMS codes and passwords.
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;

class Account {
    private static final SecureRandom random = new SecureRandom();

    static void register(Server s) {
        Store db = s.store;

        // 注册验证码：手机号未注册才发；答复里带验证码（应用在本地比对）
        s.on("/Api/Main/authCode/action/register.html", req -> {
            String phone = req.need("phone");
            if (byPhone(db, phone) != null) throw new Server.Fail(1, "该手机号已注册");
            return code(db, phone);
        });

        // 找回密码验证码：手机号须已注册
        s.on("/Api/Main/authCode/action/password.html", req -> {
            String phone = req.need("phone");
            if (byPhone(db, phone) == null) throw new Server.Fail(1, "该手机号未注册");
            return code(db, phone);
        });

        s.on("/Api/Main/register.html", req -> {
            String phone = req.need("phone");
            if (byPhone(db, phone) != null) throw new Server.Fail(1, "该手机号已注册");
            db.addUser(phone, req.need("password"));
            return null;
        });

        s.on("/Api/Main/login.html", req -> {
            JSONObject u = byPhone(db, req.need("phone"));
            if (u == null || !u.getString("password").equals(req.need("password")))
                throw new Server.Fail(1, "手机号或密码错误");
            return login(u);
        });

        s.on("/Api/Main/updatePassword.html", req -> {
            JSONObject u = byPhone(db, req.need("phone"));
            if (u == null) throw new Server.Fail(1, "该手机号未注册");
            u.put("password", req.need("password"));
            return null;
        });

        // 第三方登录：同一平台同一账号对应同一用户，第一次来时建用户
        s.on("/Api/Main/authorization.html", req -> {
            String type = req.need("type"), unionid = req.need("unionid");
            JSONObject u = db.first("user", r -> type.equals(r.getString("auth_type")) && unionid.equals(r.getString("unionid")));
            if (u == null) {
                u = db.addUser("", "");
                u.put("auth_type", type);
                u.put("unionid", unionid);
                u.put("nick_name", req.get("nickName"));
                u.put("head_img", req.get("headImg"));
                u.put("user_sex", req.get("sex"));
            }
            return login(u);
        });
    }

    static JSONObject byPhone(Store db, String phone) {
        return db.first("user", r -> phone.equals(r.getString("phone")));
    }

    /**
     * A random six-digit code is printed to standard output and returned in the reply; no text
     * message is sent, unlike a real code service, which texts it to the phone.
     */
    private static Server.Msg code(Store db, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        JSONObject row = new JSONObject();
        row.put("phone", phone);
        row.put("code", code);
        db.insert("sms_code", row);
        System.out.println("server: SMS code for " + phone + ": " + code);
        return new Server.Msg("验证码已发送", code);
    }

    private static JSONObject login(JSONObject u) {
        JSONObject data = new JSONObject(true);
        data.put("access_token", u.getString("access_token"));
        data.put("user_id", u.getString("id"));
        return data;
    }
}
