/*
 * Mutable holder for one tag: its display text, a number kept as a String, a custom-edit flag, a
 * position index and the TextView that shows it. The fields are public and also have plain getters
 * and setters, so either route reads and writes the same values.
 */
package com.prileto.model;

import android.widget.TextView;

public class TagItem {

    public String tagText;// 标签显示文字内容
    public String number;// 标签显示数字
    public boolean tagCustomEdit;
    public int idx; // 标签位置索引
    public TextView mView;

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isTagCustomEdit() {
        return tagCustomEdit;
    }

    public void setTagCustomEdit(boolean tagCustomEdit) {
        this.tagCustomEdit = tagCustomEdit;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public TextView getmView() {
        return mView;
    }

    public void setmView(TextView mView) {
        this.mView = mView;
    }
}
