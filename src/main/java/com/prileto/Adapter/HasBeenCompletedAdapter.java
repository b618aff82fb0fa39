/*
 * Shows completed order rows as plain text, using the parent's single-text layout.
 */
package com.prileto.Adapter;

import android.content.Context;

import java.util.List;

/**
 * 已完成订单的列表行
 */
public class HasBeenCompletedAdapter extends CommentsAndReplyAdapter {

    public HasBeenCompletedAdapter(Context context, List<String> datas) {
        super(context, datas);
    }
}
