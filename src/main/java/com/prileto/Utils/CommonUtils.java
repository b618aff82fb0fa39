/*
 * Static helpers for short toasts and debug logging. showToast uses the context stored by init, so
 * init must be called before the first toast.
 */
package com.prileto.Utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 提示与日志
 */
public class CommonUtils {

    /**
     * Every log line written by tag() uses this log tag.
     */
    private static final String TAG = "prileto";
    private static Context context;

    public static void init(Context context) {
        CommonUtils.context = context;
    }

    public static void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void tag(String msg) {
        Log.d(TAG, msg);
    }
}
