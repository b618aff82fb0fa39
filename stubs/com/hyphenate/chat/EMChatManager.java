// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: conversations, in memory. Both
// users of a chat share one conversation, and all members of a group share the group's.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The conversations are in memory already: nothing to load. */
    public void loadAllConversations() {
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String key = key(id, type == EMConversation.EMConversationType.GroupChat);
        EMConversation c = conversations.get(key);
        if (c == null && createIfNotExists) conversations.put(key, c = new EMConversation());
        return c;
    }

    public void sendMessage(EMMessage message) {
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        EMConversation c = getConversation(message.getTo(), group ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat, true);
        synchronized (c) {
            c.messages.add(message);
        }
    }

    private String key(String id, boolean group) {
        if (group) return "group:" + id;
        String me = client.getCurrentUser();
        return me.compareTo(id) < 0 ? me + "|" + id : id + "|" + me;
    }
}
