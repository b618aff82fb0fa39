// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: a chat group.
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
