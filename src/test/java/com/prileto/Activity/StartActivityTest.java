/*
 * Checks where the launcher screen leads depending on the saved token and first-run flag, and that
 * each main-screen tab shows one page. startAndFollow launches the manifest's launcher activity,
 * accepts any permission ask, waits until that activity finishes and starts the screen it opened.
 * Each test then only checks that screen's type and the login state it left.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.view.ViewGroup;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        // Starting the server here makes Host set the server address property before any screen
        // launches.
        Host.server();
    }

    private Activity startAndFollow() throws Exception {
        Activity start = Host.launch();
        Host.acceptPermissions(start);
        Host.idleUntil(start::isFinishing);
        return Host.next(start);
    }

    @Test
    public void withoutTokenGoesToGuideOnceThenMain() throws Exception {
        Activity guide = startAndFollow();
        assertTrue(guide instanceof GuideActivity);
        guide.findViewById(R.id.btn_start).performClick();
        assertTrue(Host.next(guide) instanceof MainActivity);
        // Without a token the app stays logged out.
        assertTrue(MyApplication.isLogin == false);

        // A second launch in the same test skips the guide, so the guide shows only once.
        assertTrue(startAndFollow() instanceof MainActivity);
    }

    @Test
    public void eachMainTabShowsItsPageAgainWhenTappedASecondTime() {
        MainActivity main = Host.start(MainActivity.class, Host.intent(MainActivity.class));
        // rb_six comes before rb_five, and the whole row runs twice so each tab is also reselected
        // after the others.
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_six, R.id.rb_five};
        for (int round = 0; round < 2; round++)
            for (int tab : tabs) {
                Host.click(main, tab);
                // fl_content must hold exactly one child after every tap, so tabs replace pages
                // rather than stack them.
                assertEquals(1, ((ViewGroup) main.findViewById(R.id.fl_content)).getChildCount());
            }
    }

    @Test
    public void validTokenLoadsParticipantAndLogsInToChat() throws Exception {
        JSONObject user = Host.server().store.addUser("13800000001", "secret");
        ShareReferenceUtils.putValue("token", user.getString("access_token"));
        ShareReferenceUtils.putValue("user_id", user.getString("id"));
        // Marking the first login as done sends the start screen past the guide.
        ShareReferenceUtils.putValue(StartActivity.IS_FIRST_LOGIN, "1");

        assertTrue(startAndFollow() instanceof MainActivity);
        // The participant is loaded with the token, and its nick name is expected to equal the
        // phone number the store registered.
        assertEquals("13800000001", MyApplication.getInstance().getparticipant().getNick_name());
        assertEquals(user.getString("id"), EMClient.getInstance().getCurrentUser());
        assertTrue(MyApplication.isLogin);
    }

    @Test
    public void unknownTokenIsClearedAndLeadsOnAsGuest() throws Exception {
        ShareReferenceUtils.putValue("token", "no-such-token");
        ShareReferenceUtils.putValue("user_id", "1");

        assertTrue(startAndFollow() instanceof GuideActivity);
        // An unknown token is cleared to the empty string, and with no first-login flag the guide
        // is shown.
        assertEquals("", ShareReferenceUtils.getValue("token"));
        assertTrue(!MyApplication.isLogin);
    }
}
