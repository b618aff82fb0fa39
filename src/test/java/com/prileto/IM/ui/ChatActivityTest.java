/*
 * Drives ChatActivity through its own views under Robolectric: login signs in through EMClient,
 * open starts the screen via Host.start with userId and chatType extras, send types into
 * et_message and clicks btn_send, and the checks count or read rows of lv_message's adapter. The
 * chatType extra is 2 when opening group-7 and 1 when opening a user id.
 */
package com.prileto.IM.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prileto.Host;
import com.prileto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * The password is fixed and every callback is empty, so the outcome is never checked and the
     * test goes on as soon as login returns.
     */
    private static void login(String user) {
        EMClient.getInstance().login(user, "any", new EMCallBack() {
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

    private static ChatActivity open(String id, int chatType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", id).putExtra("chatType", chatType);
        return Host.start(ChatActivity.class, intent);
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    private static String shown(ChatActivity chat, int row) {
        ListView list = (ListView) chat.findViewById(R.id.lv_message);
        // Builds the row with a null convert view and reads its android.R.id.text2, so a row
        // layout without that view fails here with a null pointer.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(android.R.id.text2)).getText().toString();
    }

    @Test
    public void groupMessagesShowAndStayInTheGroup() {
        login("chat-a");
        ChatActivity chat = open("group-7", 2);
        send(chat, "你好");
        send(chat, "明天见");
        ListView list = (ListView) chat.findViewById(R.id.lv_message);
        // Two sends give two rows in sending order, so row 1 holds the second text.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("明天见", shown(chat, 1));

        login("chat-b");
        ChatActivity other = open("group-7", 2);
        // Signed in as chat-b, group-7 still lists both rows, while a type-1 chat with chat-a
        // lists none: the messages stay with the group.
        assertEquals(2, ((ListView) other.findViewById(R.id.lv_message)).getAdapter().getCount());
        assertEquals(0, ((ListView) open("chat-a", 1).findViewById(R.id.lv_message)).getAdapter().getCount());
    }

    @Test
    public void emptyTextIsNotSent() {
        login("chat-c");
        ChatActivity chat = open("chat-d", 1);
        // A text of only spaces must add no row.
        send(chat, "  ");
        assertEquals(0, ((ListView) chat.findViewById(R.id.lv_message)).getAdapter().getCount());
    }
}
