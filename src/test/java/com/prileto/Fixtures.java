/*
 * Builds each test's starting data by calling the server's endpoints as a given user, and sets the
 * app's in-memory and stored login state as a login would leave it. user registers a new account
 * and logIn makes it current. call sends one request with that user's credentials and fails the
 * test unless the reply has code 0. tribe and activity use call with fixed form values, then look
 * the created row up by name.
 */
package com.prileto;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prileto.App.MyApplication;
import com.prileto.Bean.DataBean;
import com.prileto.Bean.LoginBean;
import com.prileto.Bean.Participant;
import com.prileto.Utils.ShareReferenceUtils;

import server.Server;

import static org.junit.Assert.assertEquals;

/**
 * Data that a test starts from, made through the stand-in server's own endpoints, and a logged-in app.
 */
public class Fixtures {
    /**
     * The counter is never reset, so every user made in a run gets a distinct phone number, even
     * across server resets.
     */
    private static int phones = 1000;

    public static JSONObject user(String nick) {
        Server server = Host.server();
        // The first user gets 1370000 followed by 1000, the next 1370000 followed by 1001, and so
        // on.
        JSONObject u = server.store.addUser("1370000" + (phones++), "secret");
        // nick_name is set on the object the store returned, not through an endpoint.
        u.put("nick_name", nick);
        return u;
    }

    /** The app as it is after this user logged in. */
    public static void logIn(JSONObject user) {
        // The token and user id go into a LoginBean in the shape a login reply carries them.
        DataBean data = new DataBean();
        data.setAccess_token(user.getString("access_token"));
        data.setUser_id(user.getString("id"));
        LoginBean login = new LoginBean();
        login.setData(data);
        MyApplication.getInstance().setLoInfo(login);
        Participant participant = new Participant();
        participant.setNick_name(user.getString("nick_name"));
        MyApplication.getInstance().setParticipant(participant);
        // The static flag and the three stored values are set together, so both in-memory and
        // persisted state show this user as logged in.
        MyApplication.isLogin = true;
        ShareReferenceUtils.putValue("token", user.getString("access_token"));
        ShareReferenceUtils.putValue("user_id", user.getString("id"));
        ShareReferenceUtils.putValue("ISLOGIN", "1");
        // The chat login uses the user id with no password, and its callbacks do nothing, so the
        // test goes on without waiting for the outcome.
        EMClient.getInstance().login(user.getString("id"), "", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public static JSONObject call(JSONObject user, String path, String... params) {
        // Four slots are added in front for the credentials, so call(u, path, "tribeId", "7")
        // sends six strings: accessToken, the token, userId, the id, tribeId and 7. params must
        // come in name, value pairs.
        String[] all = new String[params.length + 4];
        all[0] = "accessToken";
        all[1] = user.getString("access_token");
        all[2] = "userId";
        all[3] = user.getString("id");
        System.arraycopy(params, 0, all, 4, params.length);
        JSONObject reply = Host.server().call(path, all);
        // When the code is not 0, the reply's msg becomes the failure message, so any failing
        // fixture call stops the test.
        assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
        return reply;
    }

    public static JSONObject tribe(JSONObject owner, String name) {
        // Sends fixed tribe fields with one label and an empty logo, then finds the created row by
        // name rather than reading it from the reply.
        call(owner, "/Api/Tribe/add.html", "name", name, "logo", "", "label", "[{\"label\":\"户外\"}]", "introduce", "简介",
                "idea", "理念", "rule", "规则", "provinceId", "110000", "cityId", "110100", "classifyId", "1", "checkin", "1");
        return Host.server().store.first("tribe", t -> name.equals(t.getString("name")));
    }

    public static JSONObject activity(JSONObject owner, JSONObject tribe, String name, String classifyId) {
        // Defaults the money to 100 and uses a fixed end time.
        return activity(owner, tribe, name, classifyId, "100", "2027-05-02 18:00:00");
    }

    /**
     * Sends a full activity form with four custom sign-up items, then returns the stored row
     * matched by name, which must be unique among the test's activities.
     */
    public static JSONObject activity(JSONObject owner, JSONObject tribe, String name, String classifyId, String money, String endTime) {
        call(owner, "/Api/Activity/add.html", "tribeId", tribe.getString("id"), "name", name, "classifyId", classifyId,
                "startTime", "2027-05-01 08:00:00", "endTime", endTime, "applyTime", "2027-04-30 18:00:00",
                "addr", "香山", "gatherAddr", "北京西站", "imgUrl", "", "money", money, "moneyExplain", "车费",
                "applyNum", "20", "maxNum", "2", "label", "[{\"label\":\"徒步\"}]",
                "customItems", "[{\"name\":\"姓名\",\"type\":\"1\",\"value\":[]},{\"name\":\"手机号码\",\"type\":\"1\",\"value\":[]},"
                        + "{\"name\":\"身份证号码\",\"type\":\"1\",\"value\":[]},{\"name\":\"微信号\",\"type\":\"1\",\"value\":[]}]",
                "declare", "{\"content\":\"<p>说明</p>\"}", "arrange", "{\"content\":\"<p>安排</p>\"}",
                "notice", "{\"content\":\"<p>注意</p>\"}");
        return Host.server().store.first("activity", a -> name.equals(a.getString("name")));
    }
}
