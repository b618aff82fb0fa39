/*
 * Tests finding users and sending friend requests, the friend list and its link to a chat, and an
 * organization's group chat. Robolectric drives the screens, and the Hyphenate EMClient records
 * contacts and messages. Each test resets the server and starts with a team leader and a second
 * user.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.prileto.Fixtures;
import com.prileto.Host;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import static com.prileto.Host.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private Server server;
    private JSONObject owner, walker;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
        owner = Fixtures.user("领队");
        walker = Fixtures.user("小王");
    }

    /**
     * Sets the search text and sends only an Enter key-down, which starts the search, then settles
     * so the results or the toast are in place.
     */
    private static void search(Activity screen, String text) {
        EditText box = (EditText) screen.findViewById(R.id.et_search);
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Host.settle();
    }

    /** My friends, from the Me tab's 好友 entry. */
    public static Activity friends() throws ClassNotFoundException {
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_five);
        Host.settle();
        Host.click(main, R.id.flMsg1);
        return Host.next(main);
    }

    @Test
    public void findAUserAndAskToBeFriends() throws Exception {
        Fixtures.logIn(walker);
        Activity friends = friends();
        Host.click(friends, R.id.tv_add_friend);
        Activity find = Host.next(friends);
        // An empty query must be refused with a toast.
        search(find, "");
        assertEquals("搜索内容不能为空！！！", ShadowToast.getTextOfLatestToast());
        // A partial name finds only the leader, because the other user's name does not contain it.
        search(find, "领");
        ListView found = (ListView) find.findViewById(R.id.lv_data);
        Host.idleUntil(() -> found.getAdapter().getCount() == 1);
        // The add button inside the found row sends the friend request.
        found.getAdapter().getView(0, null, found).findViewById(R.id.tv_add).performClick();
        Host.idleUntil(() -> "好友申请已发送！！！".equals(ShadowToast.getTextOfLatestToast()));
        // The request must also reach the chat SDK's contact list on the server side, keyed by the
        // leader's id.
        assertTrue(EMClient.getInstance().contactManager().getAllContactsFromServer().contains(owner.getString("id")));

        // Form encoding reads a plus sign as a space, so this name is found only if the query
        // reaches the server unaltered.
        Fixtures.user("Jo+Li");
        search(find, "Jo+Li");
        // There is no idleUntil here: search has already settled, and the same ListView must now
        // hold exactly this user.
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("Jo+Li", ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void myFriendsShowWithTheirNamesAndOpenAChat() throws Exception {
        Fixtures.logIn(walker);
        // The leader is added as a contact through the SDK first, so the list starts with one
        // friend known only by id.
        EMClient.getInstance().contactManager().addContact(owner.getString("id"), "小王");
        Activity friends = friends();
        ListView list = (ListView) friends.findViewById(R.id.lv_contact);
        // The row must show the leader's name rather than the bare id the contact was stored
        // under.
        Host.idleUntil(() -> list.getAdapter().getCount() == 1
                && "领队".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)).getText().toString()));
        list.performItemClick(null, 0, 0);
        Activity page = Host.next(friends);
        Host.idleUntil(() -> "领队".equals(Host.text(page, R.id.tv_name)));
        Host.click(page, R.id.tv_chat);
        // The chat is only started, not run; its intent names ChatActivity and carries the
        // friend's id as userId.
        Intent chat = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(owner.getString("id"), chat.getStringExtra("userId"));
    }

    @Test
    public void anOrganizationsChatButtonOpensItsGroupChat() throws Exception {
        JSONObject tribe = Fixtures.tribe(owner, "山野部落");
        Fixtures.logIn(owner);
        Activity home = Host.start(OrganizationHomePageActivity.class, intent(OrganizationHomePageActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> "山野部落".equals(Host.text(home, R.id.tv_name)));
        Host.click(home, R.id.ll_message);
        // The chat may not start at once, so the test waits until an intent is queued before
        // taking it.
        Host.idleUntil(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        // The default of 1 makes a missing extra fail; 2 marks a group chat.
        assertEquals(2, intent.getIntExtra("chatType", 1));
        ChatActivity chat = Host.start(ChatActivity.class, intent);
        ((EditText) chat.findViewById(R.id.et_message)).setText("周末见");
        chat.findViewById(R.id.btn_send).performClick();
        // The one sent message must land in the group conversation keyed by the tribe's
        // im_group_id; false tells the lookup not to create that conversation.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation(tribe.getString("im_group_id"), com.hyphenate.chat.EMConversation.EMConversationType.GroupChat, false).getAllMessages().size());
    }
}
