// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: a chat group and its members.
package com.hyphenate.chat;

import java.util.List;

public class EMGroup {
    private final String groupId;
    private final List<String> members;

    EMGroup(String groupId, List<String> members) {
        this.groupId = groupId;
        this.members = members;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<String> getMembers() {
        return members;
    }
}
