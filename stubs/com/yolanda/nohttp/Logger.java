// Stand-in for NoHttp (com.yolanda.nohttp), which no registry here serves: its log switch.
package com.yolanda.nohttp;

import android.util.Log;

public class Logger {
    private static String tag = "NoHttp";
    private static boolean debug;

    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    static void d(String msg) {
        if (debug) Log.d(tag, msg);
    }
}
