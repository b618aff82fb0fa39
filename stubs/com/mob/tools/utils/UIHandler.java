// Stand-in for ShareSDK's MobTools (com.mob.tools), which no registry here serves: hands a message to a
// callback on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        Message msg = new Message();
        msg.what = what;
        return sendMessage(msg, callback);
    }

    public static boolean sendMessage(final Message msg, final Handler.Callback callback) {
        return main.post(() -> callback.handleMessage(msg));
    }
}
