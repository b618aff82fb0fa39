/*
 * Shows a list of praise notices through the BaseRecyclerAdapter hooks. createViewHOldeHolder
 * inflates an item_praise row into a ButterKnife-bound ViewHolder. showViewHolder then fills it
 * from the Praise at that position in mDatas, choosing the caption and the shown name by the
 * praise type.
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
import com.prileto.Bean.Praise;
import com.prileto.R;

import java.util.List;

public class PraiseAdapter extends BaseRecyclerAdapter {
    public PraiseAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Praise praise = (Praise) mDatas.get(position);
        viewHolder.tvTime.setText(praise.getCtime());
        viewHolder.tvNickName.setText(praise.getNick_name());
        // The type code picks the caption and which name is shown: 1 uses the activity name, 2 the
        // tribe name, and 3 and 4 both use the article name. Any other code sets neither view, so
        // a recycled holder keeps the caption and name of its previous item.
        if (praise.getType().equals("1")) {
            viewHolder.tvType.setText("点赞了你的活动");
            viewHolder.tvName.setText(praise.getActivity_name());

        } else if (praise.getType().equals("2")) {
            viewHolder.tvType.setText("点赞了你的部落");
            viewHolder.tvName.setText(praise.getTribe_name());
        } else if (praise.getType().equals("3")) {
            viewHolder.tvType.setText("点赞了你的文章");
            viewHolder.tvName.setText(praise.getArticle_name());
        } else if (praise.getType().equals("4")) {
            viewHolder.tvType.setText("点赞了你的图片");
            viewHolder.tvName.setText(praise.getArticle_name());
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_praise, parent, false);
        BaseRecyclerViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_nick_name)
        TextView tvNickName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;

        /**
         * ButterKnife fills the four fields from the row view here, so they are ready before
         * showViewHolder first runs.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
