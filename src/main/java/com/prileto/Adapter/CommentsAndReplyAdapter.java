/*
 * Shows plain strings, one text row each, in a RecyclerView.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.R;

import java.util.List;

/**
 * 一行一条文字
 */
public class CommentsAndReplyAdapter extends BaseRecyclerAdapter<String> {

    public CommentsAndReplyAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(mDatas.get(position));
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is enough, since the holder adds no fields.
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_text, parent, false)) {
        };
    }
}
