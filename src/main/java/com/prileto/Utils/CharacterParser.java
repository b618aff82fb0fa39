/*
 * Converts text to lowercase, toneless pinyin, one character at a time, using a single shared
 * pinyin4j format set up in the private constructor. Characters with a pinyin reading become their
 * first reading, and all others are copied unchanged.
 */
package com.prileto.Utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：汉字换成其拼音，其余字符照原样
 */
public class CharacterParser {

    private static final CharacterParser characterParser = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // Null input gives an empty string. Empty input also ends with an empty result.
        if (chs == null) return "";
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 格式固定，不会出错
            }
            // A character with several readings contributes only the first one. A null or empty
            // array keeps the character itself, so "ab1" comes back as "ab1".
            buffer.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return buffer.toString();
    }
}
