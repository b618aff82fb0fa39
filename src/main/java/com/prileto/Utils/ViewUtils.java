/*
 * Caches one Fragment per class in a static map. createFragment returns the cached instance, or
 * creates it through its no-arg constructor and stores it.
 */
package com.prileto.Utils;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 页签 Fragment 的缓存：每个类只建一次，离开页面时 clear
 */
public class ViewUtils {

    /**
     * This map is public and static, so it keeps fragments alive until something clears it.
     */
    public static Map<Class<?>, Fragment> fragmentList = new HashMap<>();

    public static Fragment createFragment(Class<?> clz) {
        Fragment fragment = fragmentList.get(clz);
        if (fragment == null) {
            try {
                // Needs an accessible no-arg constructor. A failure is rethrown as
                // IllegalArgumentException, and nothing is cached in that case.
                fragment = (Fragment) clz.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
            fragmentList.put(clz, fragment);
        }
        return fragment;
    }
}
