// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: the groups each user has
// joined, in memory.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroupManager {
    private final EMClient client;
    private final Map<String, Set<String>> joined = new HashMap<>();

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
        Set<String> groups = joined.get(user);
        if (groups == null) joined.put(user, groups = new LinkedHashSet<>());
        groups.add(groupId);
    }

    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> list = new ArrayList<>();
        Set<String> groups = joined.get(client.getCurrentUser());
        if (groups != null) for (String id : groups) list.add(new EMGroup(id));
        return list;
    }
}
