/*
 * Shows SponsorList entries in a RecyclerView from recyclerview_missionone: name, nature, head
 * count, publisher, activity name, an applied-over-allowed count and a one-character type mark.
 * When an item click listener is present at bind time, a tap reports the row view, position and
 * bean to it, and long presses are consumed.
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
import com.prileto.Bean.SponsorList;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MissionOneAdapter extends BaseRecyclerAdapter {


    public MissionOneAdapter(Context context, List datas) {
        super(context, datas);
    }


    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Fixed label prefixes are joined to the bean values; the publisher line puts the tribe
        // name and the user name two spaces apart.
        final SponsorList bean = (SponsorList) mDatas.get(position);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvNature.setText("活动性质：" + bean.getNature());
        viewHolder.tvPeoplenumber.setText("活动人数：" + bean.getNum());
        viewHolder.tvPeople.setText("发布者:" + bean.getTribe_name() + "  " + bean.getUser_name());
        viewHolder.tvTribeName.setText(bean.getActivity_name());
        // Shows applicants over the limit; for example, user_apply_num 3 and apply_num 10 show as
        // "3/10".
        viewHolder.tvNumber.setText(bean.getUser_apply_num() + "/" + bean.getApply_num());
        // Type "2" gets one mark, and every other value, including an unknown one, gets the other.
        if (bean.getType().equals("2")) {
            viewHolder.tvNames.setText("战");
        } else {
            viewHolder.tvNames.setText("单");
        }


        //设置item点击事件
        if (mOnItemClickListener != null) {
            // Attached only when a listener exists at bind time; a listener set later reaches rows
            // only after they are bound again.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, bean);
                }
            });

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so it does not also count as a
                    // click.
                    return true;
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.recyclerview_missionone, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_nature)
        TextView tvNature;
        @Bind(R.id.tv_peoplenumber)
        TextView tvPeoplenumber;
        @Bind(R.id.tv_people)
        TextView tvPeople;
        @Bind(R.id.tv_tribe_name)
        TextView tvTribeName;
        @Bind(R.id.img_head)
        SimpleDraweeView imgHead;
        @Bind(R.id.tv_names)
        TextView tvNames;
        @Bind(R.id.rl_item)
        LinearLayout rlItem;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
