/*
 * Binds sponsorship and task comments in a RecyclerView: head image, nickname, content and time in
 * the comment row layout.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.SponsorCommentList;
import com.prileto.R;

import java.util.List;

/**
 * 赞助与任务的评论：头像、昵称、内容、时间
 */
public class MissionListAdapter extends BaseRecyclerAdapter<SponsorCommentList> {

    public MissionListAdapter(Context context, List<SponsorCommentList> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        SponsorCommentList comment = mDatas.get(position);
        // All four fields are written on every bind, so a recycled holder never keeps old text or
        // an old image.
        View view = holder.itemView;
        ((SimpleDraweeView) view.findViewById(R.id.iv_head)).setImageURI(comment.getHead_img());
        ((TextView) view.findViewById(R.id.tv_name)).setText(comment.getNick_name());
        ((TextView) view.findViewById(R.id.tv_content)).setText(comment.getContent());
        ((TextView) view.findViewById(R.id.tv_time)).setText(comment.getCtime());
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The holder adds no fields, so each of the four views is looked up with findViewById on
        // every bind.
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_comment, parent, false)) {
        };
    }
}
