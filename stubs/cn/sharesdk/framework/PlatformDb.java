// Stand-in for ShareSDK (cn.sharesdk), which no registry here serves: the signed-in account on a platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private static final HashMap<String, PlatformDb> accounts = new HashMap<>();
    private static final HashMap<String, String> deviceAccounts = new HashMap<>();
    private final HashMap<String, String> values = new HashMap<>();

    static synchronized PlatformDb of(String platform) {
        PlatformDb db = accounts.get(platform);
        if (db == null) accounts.put(platform, db = new PlatformDb());
        return db;
    }

    public String get(String key) {
        return values.get(key);
    }

    /** The account this device signs in with on the platform, made on first use. */
    static synchronized String deviceAccount(String platform) {
        String id = deviceAccounts.get(platform);
        if (id == null) deviceAccounts.put(platform, id = java.util.UUID.randomUUID().toString().replace("-", ""));
        return id;
    }

    void put(String key, String value) {
        values.put(key, value);
    }

    void clear() {
        values.clear();
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserGender() {
        return values.get("gender");
    }
}
