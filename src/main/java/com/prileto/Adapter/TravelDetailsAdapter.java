/*
 * Lists travel detail posts in a RecyclerView. Each row is one TravelDetailsList item showing its
 * picture, the poster's avatar and nickname, and a floor number with the creation time. A click
 * sends the row's view, position and item to mOnItemClickListener, and a long press is consumed.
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
import com.prileto.Bean.TravelDetailsList;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TravelDetailsAdapter extends BaseRecyclerAdapter {
    public TravelDetailsAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // mDatas must hold TravelDetailsList items for this cast to succeed.
        final TravelDetailsList travelDetailsList = (TravelDetailsList) mDatas.get(position);
        viewHolder.ivData.setImageURI(travelDetailsList.getImg_url());
        viewHolder.myImageView.setImageURI(travelDetailsList.getHead_img());
        viewHolder.tvNickName.setText(travelDetailsList.getNick_name());
        // Java joins left to right, so position + 1 is added as numbers before it meets the text.
        // Position 0 therefore gives a floor label of 1, then 楼, the spaces and the time.
        viewHolder.tvCtime.setText(position + 1+"楼      " + travelDetailsList.getCtime());

        // Listeners are attached only if a listener was set before binding. The final position and
        // item captured here are what the click reports.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position,travelDetailsList);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true marks the long press as handled, so no click follows it.
                    return true;
                }
            });
        }

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_travel_details, parent, false);
        BaseRecyclerViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.iv_data)
        SimpleDraweeView ivData;
        @Bind(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @Bind(R.id.tv_nick_name)
        TextView tvNickName;
        @Bind(R.id.tv_ctime)
        TextView tvCtime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
