// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: chat groups and their members,
// in memory. Joining a group that nobody has joined yet starts it.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroupManager {
    private final EMClient client;
    private final Map<String, Set<String>> members = new LinkedHashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The groups are in memory already: nothing to load. */
    public void loadAllGroups() {
    }

    public synchronized void joinGroup(String groupId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException("not logged in");
        if (groupId == null || groupId.isEmpty()) throw new HyphenateException("no such group");
        Set<String> m = members.get(groupId);
        if (m == null) members.put(groupId, m = new LinkedHashSet<>());
        m.add(user);
    }

    /** The groups the current user is in. */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : members.entrySet())
            if (e.getValue().contains(client.getCurrentUser())) list.add(new EMGroup(e.getKey(), new ArrayList<>(e.getValue())));
        return list;
    }
}
