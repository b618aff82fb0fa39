/*
 * A multi-choice row: the same row as ChoiceView, with a CheckBox in place of the radio button.
 */
package com.prileto.View;

import android.content.Context;
import android.widget.CheckBox;

/**
 * 多选列表的一行：文字和复选框
 */
public class ChoiceView2 extends ChoiceView {

    public ChoiceView2(Context context) {
        super(context, new CheckBox(context));
    }
}
