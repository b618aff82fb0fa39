/*
 * Orders SortModel items by their sort-letter string, with items whose letter is "#" placed after
 * every other item.
 */
package com.prileto.Utils;

import com.prileto.Bean.SortModel;

import java.util.Comparator;

/**
 * 按首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Equal letters compare as 0, which includes two "#" items. Among the rest,
        // String.compareTo puts "A" before "B".
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("#")) {
            return 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
