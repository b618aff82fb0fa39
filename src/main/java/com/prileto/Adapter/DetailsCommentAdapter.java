/*
 * Binds activity reviews in a RecyclerView: head image, nickname, content and time, plus a grade
 * label mapped from the grade number.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.Comment;
import com.prileto.R;

import java.util.List;

/**
 * 活动评价：头像、昵称、好中差评、内容、时间
 */
public class DetailsCommentAdapter extends BaseRecyclerAdapter<Comment> {

    /**
     * Index 0 is empty, so grades 1 to 3 map straight to good, neutral and bad reviews.
     */
    private static final String[] GRADES = {"", "好评", "中评", "差评"};

    public DetailsCommentAdapter(Context context, List<Comment> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        Comment comment = mDatas.get(position);
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_head)).setImageURI(comment.getHead_img());
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(comment.getNick_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(comment.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(comment.getCtime());
        // A null grade becomes 0. A non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        int grade = comment.getGrade() == null ? 0 : Integer.parseInt(comment.getGrade());
        ((TextView) holder.itemView.findViewById(R.id.tv_grade)).setText(grade > 0 && grade < GRADES.length ? GRADES[grade] : "");
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_comment, parent, false)) {
        };
    }
}
