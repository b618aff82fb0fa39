/*
 * Screen size and dp-to-pixel conversion, read from the application context's display metrics on
 * every call.
 */
package com.prileto.Utils;

import android.util.DisplayMetrics;

import com.prileto.App.MyApplication;

/**
 * 屏幕尺寸与单位换算
 */
public class UIUtils {

    private static DisplayMetrics metrics() {
        // Depends on MyApplication.applicationContext being set before any of these methods is
        // called.
        return MyApplication.applicationContext.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int dip2px(int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel. 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dip * metrics().density + 0.5f);
    }
}
