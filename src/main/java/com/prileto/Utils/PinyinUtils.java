/*
 * Maps a string to a section label for A-Z grouping. An ASCII letter as the first character
 * becomes its uppercase form. A leading "1" gives the 热门 label, and anything else, including empty
 * or null input, gives the 定位 label.
 */
package com.prileto.Utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 首字母A-Z分类
 */

public class PinyinUtils
{
    public static String getFirstLetter(String pinyin){
        String letter= "定位";
        if (TextUtils.isEmpty(pinyin)) {
            return letter;
        } else {
            // 正则表达式，判断首字母是否是英文字母
            String c = pinyin.substring(0, 1);
            // Only the first character is tested, so "beijing" yields "B" and "2x" falls back to
            // the default label.
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(c).matches()) {
                // 将所有的首字母都大写
                letter = c.toUpperCase();
            }else {
                if ("0".equals(c)){
                    letter="定位";
                }else if ("1".equals(c)){
                    letter="热门";
                }else {
                    letter="定位";
                }
            }

        }
        return letter;
    }

}
