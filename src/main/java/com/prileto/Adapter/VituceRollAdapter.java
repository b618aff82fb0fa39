/*
 * Lists BrandApplyList entries in a RecyclerView, each row showing a tribe logo, the tribe name
 * and an activity name. createViewHOldeHolder builds every row from one layout, and showViewHolder
 * fills it. When BaseRecyclerAdapter's mOnItemClickListener is set, taps on the row container
 * report the row view, position and bean, and long presses are consumed.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.BrandApplyList;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class VituceRollAdapter extends BaseRecyclerAdapter {

    public VituceRollAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder=  (ViewHolder) holder;
        // Items must be BrandApplyList objects, or this cast throws.
        final BrandApplyList bean = (BrandApplyList) mDatas.get(position);
        viewHolder.TvName.setText(bean.getTribe_name());
        viewHolder.img.setImageURI(bean.getTribe_logo());
        viewHolder.TvContent.setText(bean.getActivity_name());
        // Listeners are attached only if a listener already exists when the row is bound, so a
        // listener set later reaches only rows bound after that.
        if (mOnItemClickListener!=null){
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position and bean captured when this row was bound, passing the
                    // holder's whole itemView rather than the tapped container.
                    mOnItemClickListener.onItemClick(viewHolder.itemView,position,bean);
                }
            });
            //长按事件
            viewHolder.item.setOnLongClickListener(new View.OnLongClickListener() {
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
        View mView=mInflater.inflate(R.layout.recyclerview_roll,parent,false);
        BaseRecyclerViewHolder mViewHolder=new ViewHolder(mView);
        return mViewHolder;
    }
    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.img_head)
        SimpleDraweeView img;
        @Bind(R.id.tv_name)
        TextView TvName;
        @Bind(R.id.tv_content)
        TextView TvContent;
        @Bind(R.id.ll_item)
        LinearLayout item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
