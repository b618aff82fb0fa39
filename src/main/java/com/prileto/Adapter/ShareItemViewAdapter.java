/*
 * Accepts a list of ShareListData as ShareList items, so rows bind exactly as in ShareAdapter.
 */
package com.prileto.Adapter;

import android.content.Context;

import com.prileto.Bean.ShareListData;

import java.util.List;

/**
 * 分享页签的分享列表
 */
public class ShareItemViewAdapter extends ShareAdapter {

    public ShareItemViewAdapter(Context context, List<ShareListData> datas) {
        super(context, datas);
    }
}
