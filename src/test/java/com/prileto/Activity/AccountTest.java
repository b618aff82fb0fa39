/*
 * Robolectric tests that drive the register, login, password reset and logout screens against the
 * in-process Server from Host. They check both the UI and the server's store. Each test types into
 * views by id and clicks, then waits with Host.idleUntil until the asynchronous request has
 * finished before asserting. SMS codes are read from the store's sms_code records. Each test uses
 * its own phone number, so records from other tests cannot match its queries.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.prileto.App.MyApplication;
import com.prileto.Host;
import com.prileto.R;
import com.prileto.Utils.ShareReferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Server server;

    @Before
    public void setUp() {
        // setUp only gets the server and clears the login flag; it does not reset the store.
        server = Host.server();
        MyApplication.isLogin = false;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Builds an explicit intent for the type and lets Host start it and return the activity.
        return Host.start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The code the server printed to its log for this phone, as the user reads it there. */
    private String smsCode(String phone) {
        // Takes the last matching record, so if several codes were sent the newest one is used.
        // With no record, get(-1) throws, so callers wait for one first.
        List<JSONObject> codes = server.store.where("sms_code", r -> phone.equals(r.getString("phone")));
        return codes.get(codes.size() - 1).getString("code");
    }

    /**
     * Returns null when the login screen finishes, which means success, or the error text it shows
     * otherwise. The wait ends on whichever comes first.
     */
    private String logIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        Host.type(login, R.id.et_phone, phone);
        Host.type(login, R.id.et_passworld, password);
        Host.click(login, R.id.tv_confirm);
        Host.idleUntil(() -> login.isFinishing() || Host.text(login, R.id.tv_error).length() > 0);
        return login.isFinishing() ? null : Host.text(login, R.id.tv_error);
    }

    @Test
    public void registerLogsInAndOpensMain() {
        RegisterActivity register = open(RegisterActivity.class);
        Host.type(register, R.id.et_phone, "13900000001");
        Host.click(register, R.id.tv_getcode);
        // Sending a code is asynchronous. The test waits until the store holds a code for this
        // phone, then settles the UI before reading it.
        Host.idleUntil(() -> !server.store.where("sms_code", r -> "13900000001".equals(r.getString("phone"))).isEmpty());
        Host.settle();
        Host.type(register, R.id.et_code, smsCode("13900000001"));
        Host.type(register, R.id.et_passworld, "secret1");
        Host.type(register, R.id.et_passworldtwo, "secret1");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        Host.click(register, R.id.tv_register);
        // Registration ends in a login, so the login flag marks the end of the whole chain.
        Host.idleUntil(() -> MyApplication.isLogin);
        Host.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = server.store.first("user", r -> "13900000001".equals(r.getString("phone")));
        // The saved token and the chat client's current user must both match the server's record
        // for the new account.
        assertEquals(user.getString("access_token"), ShareReferenceUtils.getValue("token"));
        assertEquals(user.getString("id"), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void registerRefusesAWrongCodeAndAnEmptyPhone() {
        RegisterActivity register = open(RegisterActivity.class);
        // With the phone field empty, the error is read straight after the click, with no wait.
        Host.click(register, R.id.tv_getcode);
        assertEquals("手机号不能为空", Host.text(register, R.id.tv_error));
        Host.type(register, R.id.et_phone, "13900000002");
        Host.click(register, R.id.tv_getcode);
        Host.idleUntil(() -> !server.store.where("sms_code", r -> "13900000002".equals(r.getString("phone"))).isEmpty());
        Host.settle();
        // One extra leading character makes the code wrong while keeping it non-empty.
        Host.type(register, R.id.et_code, "x" + smsCode("13900000002"));
        Host.type(register, R.id.et_passworld, "secret1");
        Host.type(register, R.id.et_passworldtwo, "secret1");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        Host.click(register, R.id.tv_register);
        // Read with no wait. The store must then hold no user for this phone.
        assertEquals("验证码不正确", Host.text(register, R.id.tv_error));
        assertNull(server.store.first("user", r -> "13900000002".equals(r.getString("phone"))));
    }

    @Test
    public void logInWithPhoneAndPassword() {
        server.store.addUser("13900000003", "secret3");
        // A wrong password must leave the flag false. The right one logs in, and the participant's
        // nick name equals the phone.
        assertEquals("手机号或密码错误", logIn("13900000003", "wrong12"));
        assertFalse(MyApplication.isLogin);
        assertNull(logIn("13900000003", "secret3"));
        assertTrue(MyApplication.isLogin);
        assertEquals("13900000003", MyApplication.getInstance().getparticipant().getNick_name());
    }

    @Test
    public void logInWithQqTwiceIsTheSameUser() {
        String first = null;
        // Two QQ logins in a row must give the same user id. The stored user's auth_type must be
        // "1".
        for (int i = 0; i < 2; i++) {
            LoginActivity login = open(LoginActivity.class);
            Host.click(login, R.id.ll_qq);
            Host.idleUntil(login::isFinishing);
            if (first == null) first = MyApplication.getInstance().getLoInfo().getData().getUser_id();
            else assertEquals(first, MyApplication.getInstance().getLoInfo().getData().getUser_id());
        }
        assertEquals("1", server.store.find("user", first).getString("auth_type"));
    }

    @Test
    public void forgottenPasswordSetsANewOne() throws Exception {
        server.store.addUser("13900000004", "oldpass");
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        Host.type(forgot, R.id.et_phone, "13900000004");
        Host.click(forgot, R.id.tv_getcode);
        Host.idleUntil(() -> !server.store.where("sms_code", r -> "13900000004".equals(r.getString("phone"))).isEmpty());
        Host.settle();
        Host.type(forgot, R.id.et_code, smsCode("13900000004"));
        Host.click(forgot, R.id.tv_next);
        // Host.next returns the activity that the forgot screen started, and its username view
        // must contain the phone.
        Activity set = Host.next(forgot);
        assertTrue(Host.text(set, R.id.tv_username).contains("13900000004"));
        Host.type(set, R.id.et_passworld, "newpass");
        Host.type(set, R.id.et_passworldtwo, "newpass");
        Host.click(set, R.id.tv_submit);
        Host.idleUntil(set::isFinishing);
        // After the reset, the old password is refused and the new one logs in.
        assertEquals("手机号或密码错误", logIn("13900000004", "oldpass"));
        assertNull(logIn("13900000004", "newpass"));
    }

    @Test
    public void logOutFromSettings() throws Exception {
        server.store.addUser("13900000005", "secret5");
        assertNull(logIn("13900000005", "secret5"));
        MainActivity main = open(MainActivity.class);
        Host.click(main, R.id.rb_five);
        // settle lets the switched tab build its views before ll_set is clicked.
        Host.settle();
        Host.click(main, R.id.ll_set);
        Activity set = Host.next(main);
        // Logout takes effect at once: the token, the flag and the chat user are checked with no
        // wait. The MainActivity it starts must then show the not-logged-in view on the same tab.
        Host.click(set, R.id.tv_logout);
        assertEquals("", ShareReferenceUtils.getValue("token"));
        assertFalse(MyApplication.isLogin);
        assertNull(EMClient.getInstance().getCurrentUser());
        MainActivity again = (MainActivity) Host.next(set);
        Host.click(again, R.id.rb_five);
        Host.settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_no_login).getVisibility());
        assertNotNull(again.findViewById(R.id.ll_no_login));
    }
}
