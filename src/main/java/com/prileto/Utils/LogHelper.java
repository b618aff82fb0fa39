/*
 * Wraps android.util.Log so each call is skipped while isDebug is false or the text to log is
 * missing. Skipped calls return 0, and logged calls return Log's own result. Tags are built from
 * one fixed base tag, joined to a subtag with a dot when one is given.
 */
package com.prileto.Utils;

import android.util.Log;

public class LogHelper
{
    /**
     * Public and mutable, so any caller can switch all logging off at runtime; it starts true.
     */
    public static boolean isDebug = true;

    private static final String TAG = "com.mywork";

    public static int d(String msg) {
        return (msg != null && isDebug) ? Log.d(TAG, msg) : 0;
    }


    public static int d(String subTAG, String msg) {
        return (msg != null && isDebug) ? Log.d(TAG + "." + subTAG, msg) : 0;
    }

    public static int i(String subTAG, String msg) {
        return (msg != null && isDebug) ? Log.i(TAG  + "." + subTAG, msg) : 0;
    }

    public static int i(String msg) {
        // Unlike d(msg) and e(msg), this single-argument form logs under the base tag followed by
        // a trailing dot.
        return (msg != null && isDebug) ? Log.i(TAG + ".", msg) : 0;
    }

    public static int e(String subTAG, String msg) {
        return (msg != null && isDebug) ? Log.e(TAG + "." + subTAG, msg) : 0;
    }

    public static int e(String msg) {
        return (msg != null && isDebug) ? Log.e(TAG, msg) : 0;
    }

    public static int w(String subTAG, String msg) {
        return (msg != null && isDebug) ? Log.w(TAG + "." + subTAG, msg) : 0;
    }

    public static int v(String subTAG, String msg) {
        return (msg != null && isDebug) ? Log.v(TAG + "." + subTAG, msg) : 0;
    }

    public static int w(String subTAG, Exception e) {
        // String.valueOf turns a null exception message into the text "null" rather than passing
        // null to Log.
        return (e != null && isDebug) ? Log.w(TAG + "." + subTAG, String.valueOf(e.getMessage())) : 0;
    }

    public static int e(String subTAG, String msg, Exception e) {
        // Logs when either part is present, and a missing part prints as "null": msg "load" with
        // no exception logs "load.null".
        return (msg != null || e != null) && isDebug ? Log.e(TAG + "." + subTAG, msg + "." + (e != null ? e.getMessage() : null)) : 0;
    }
}
