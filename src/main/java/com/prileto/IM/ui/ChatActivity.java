/*
 * Chat screen for one conversation with a user or a group, taken from the intent extras.
 * initVariables opens or creates the conversation in the chat client and binds its messages to a
 * two-line list. The send button creates a text message, marks it as a group message when needed,
 * sends it, then reloads the whole list from the conversation.
 */
package com.prileto.IM.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.prileto.Base.BaseActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天：extra "userId" 为对方用户 id 或群 id，"chatType" 为 2 时是群聊
 */
public class ChatActivity extends BaseActivity {

    private String toChatUsername;
    private boolean group;
    private EMConversation conversation;
    private final List<EMMessage> messages = new ArrayList<>();
    private ArrayAdapter<EMMessage> adapter;
    private EditText etMessage;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_chat);
    }

    @Override
    protected void initVariables() {
        toChatUsername = getIntent().getStringExtra("userId");
        // A missing extra defaults to 1, and any value other than 2 means a one-to-one chat.
        group = getIntent().getIntExtra("chatType", 1) == 2;
        ((TextView) findViewById(R.id.tv_title)).setText(group ? "群聊" : "聊天");
        etMessage = (EditText) findViewById(R.id.et_message);
        // The final argument true asks the chat client to create the conversation if none exists
        // yet.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        adapter = new ArrayAdapter<EMMessage>(this, android.R.layout.simple_list_item_2, android.R.id.text1, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                EMMessage message = getItem(position);
                // The first line shows "我" for the user's own messages and the sender id for
                // others. The second line shows the message body text.
                boolean mine = message.getFrom().equals(EMClient.getInstance().getCurrentUser());
                ((TextView) view.findViewById(android.R.id.text1)).setText(mine ? "我" : message.getFrom());
                ((TextView) view.findViewById(android.R.id.text2)).setText(message.getBody().getMessage());
                return view;
            }
        };
        ((ListView) findViewById(R.id.lv_message)).setAdapter(adapter);
        refresh();
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before the switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_send:
                String text = etMessage.getText().toString().trim();
                // Input is trimmed first, so input made only of spaces counts as empty and nothing
                // is sent.
                if (text.isEmpty()) {
                    CommonUtils.showToast("请输入内容");
                    return;
                }
                EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
                // New text messages start as one-to-one. Without this line a group message would
                // be addressed to a user with the group's id.
                if (group) message.setChatType(EMMessage.ChatType.GroupChat);
                EMClient.getInstance().chatManager().sendMessage(message);
                etMessage.setText("");
                refresh();
                break;
        }
    }

    /**
     * Replaces the list with every message the conversation currently holds, so a sent message
     * appears after this reload.
     */
    private void refresh() {
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
    }
}
