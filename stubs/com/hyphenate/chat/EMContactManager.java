// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: each user's contacts, in
// memory. A request to be friends is taken as accepted, so both become contacts of each other.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMContactManager {
    private final EMClient client;
    private final Map<String, Set<String>> contacts = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public synchronized void addContact(String username, String reason) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException("not logged in");
        if (username == null || username.isEmpty() || username.equals(user))
            throw new HyphenateException("can't add this user");
        of(user).add(username);
        of(username).add(user);
    }

    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException("not logged in");
        return new ArrayList<>(of(user));
    }

    private Set<String> of(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) contacts.put(user, set = new LinkedHashSet<>());
        return set;
    }
}
