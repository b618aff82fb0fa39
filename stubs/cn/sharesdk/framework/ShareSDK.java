// Stand-in for ShareSDK (cn.sharesdk), a sign-in and share service that no registry here serves: hands out
// the stand-in platforms.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(name);
    }
}
