/*
 * Static string store over one private SharedPreferences file. init must run before putValue or
 * getValue, since both use the static instances it creates.
 */
package com.prileto.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareReferenceUtils
{

    //    写
    private static SharedPreferences.Editor editor;
    //	 读
    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("com.qingtin", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static void putValue(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored by the time putValue returns.
        editor.commit();
    }

    public static String getValue(String key) {
        // Returns null for keys never stored.
        return sharedPreferences.getString(key, null);
    }
}
