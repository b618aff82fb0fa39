/*
 * Hands the launch screen's shared custom-field list to the inherited text-field editor, which
 * edits it.
 */
package com.prileto.Activity;

import com.prileto.Bean.CoustomItems;

import java.util.List;

/**
 * 发起活动时编辑一项文本报名字段（单行或多行）
 */
public class TextActivity extends ModifyTextActivity {

    @Override
    protected List<CoustomItems> items() {
        return LaunchEventInformationActivity.mData;
    }
}
