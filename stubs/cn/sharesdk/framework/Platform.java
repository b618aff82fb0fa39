// Stand-in for ShareSDK (cn.sharesdk), a sign-in and share service that no registry here serves. Signing in
// (showUser) gives this device's account on the platform, the same one each time; sharing succeeds. Both answer
// the listener.
package cn.sharesdk.framework;

import android.util.Log;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        private final HashMap<String, String> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        @Override
        public String toString() {
            return params.toString();
        }
    }

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.db = PlatformDb.of(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isValid() {
        return db.getUserId() != null;
    }

    public void removeAccount() {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the flag; in ShareSDK it turns single sign-on through the platform's app
     * off or on.
     */
    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        if (db.getUserId() == null) {
            String id = PlatformDb.deviceAccount(name);
            db.put("userID", id);
            db.put("unionid", id);
            db.put("nickname", name + "用户");
            db.put("icon", "");
            db.put("gender", "m");
        }
        // The result map is empty here, while ShareSDK hands the fetched account details over in
        // res.
        if (listener != null) listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
    }

    public void share(ShareParams params) {
        Log.i("ShareSDK", name + " share " + params);
        if (listener != null) listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }
}
