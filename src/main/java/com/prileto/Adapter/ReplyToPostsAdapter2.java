/*
 * Keeps its parent's row behaviour; only the constructor narrows the data to a list of AddNews.
 */
package com.prileto.Adapter;

import android.content.Context;

import com.prileto.Bean.AddNews;

import java.util.List;

/**
 * 回复分享的图文行
 */
public class ReplyToPostsAdapter2 extends ReplyToPostsAdapter {

    public ReplyToPostsAdapter2(Context context, List<AddNews> data, int rightWidth) {
        super(context, data, rightWidth);
    }
}
