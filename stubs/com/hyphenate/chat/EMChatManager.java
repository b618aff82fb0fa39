// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: conversations, in memory.
package com.hyphenate.chat;

public class EMChatManager {
    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The conversations are in memory already: nothing to load. */
    public void loadAllConversations() {
    }
}
