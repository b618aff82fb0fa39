/*
 * Fills the inherited image-and-text editing rows from ImgData items and writes edited text back
 * to them. rightWidth is passed through unchanged.
 */
package com.prileto.Adapter;

import android.content.Context;

import com.prileto.Bean.ImgData;

import java.util.List;

/**
 * 修改分享的图文行
 */
public class ModifyReplyToPostsAdapter extends ReplyToPostsAdapter {

    public ModifyReplyToPostsAdapter(Context context, List<ImgData> data, int rightWidth) {
        super(context, data, rightWidth);
    }

    @Override
    protected String imgUrl(int position) {
        // Each hook casts the item to ImgData, so the list must hold only ImgData.
        return ((ImgData) mData.get(position)).getImg_url();
    }

    @Override
    protected String content(int position) {
        return ((ImgData) mData.get(position)).getContent();
    }

    @Override
    protected void setContent(int position, String content) {
        ((ImgData) mData.get(position)).setContent(content);
    }
}
