/*
 * Lists review entries (ActivityEvate) in a RecyclerView, showing each as a plain comment or a
 * reply. The base adapter inflates item_evaluate rows through createViewHOldeHolder and fills them
 * in showViewHolder. showViewHolder chooses the layout variant from the entry's type. ViewHolder
 * fields come from ButterKnife in its constructor.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ActivityEvate;
import com.prileto.R;

import java.util.List;

/**
 * 点评状态
 */
public class EvaluateAdapter2 extends BaseRecyclerAdapter {

    public EvaluateAdapter2(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;


        /**
         * 设置点评
         */
        ActivityEvate mData = (ActivityEvate) mDatas.get(position);


        // Type "2" marks a reply: the reply label and the replied-to user's name are shown between
        // the commenter and the time. Calling equals on a null type throws a NullPointerException.
        if (mData.getType().equals("2")){
            viewHolder.tvName.setText(mData.getCom_user_name());
            viewHolder.tvReply.setVisibility(View.VISIBLE);
            viewHolder.tvName2.setVisibility(View.VISIBLE);
            viewHolder.tvName2.setText(mData.getReply_user_name());
            viewHolder.tvTime.setText(mData.getCtime());
            viewHolder.tvComment.setText(mData.getContent());

        }else {
            // Any other type is a plain comment, so the reply views are set to GONE and take no
            // space. They must be hidden explicitly, because a recycled holder may still show them
            // from a reply row.
            viewHolder.tvName.setText(mData.getCom_user_name());
            viewHolder.tvReply.setVisibility(View.GONE);
            viewHolder.tvName2.setVisibility(View.GONE);
            viewHolder.tvTime.setText(mData.getCtime());
            viewHolder.tvComment.setText(mData.getContent());
        }

    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View mView = mInflater.inflate(R.layout.item_evaluate, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_reply)
        TextView tvReply;
        @Bind(R.id.tv_name2)
        TextView tvName2;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_comment)
        TextView tvComment;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
