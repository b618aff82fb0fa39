/*
 * Shows ActivirtyBean rows in a RecyclerView. createViewHOldeHolder inflates recyclerview_activity
 * into a ViewHolder, and showViewHolder fills its text fields, avatar thumbnail and tag chips from
 * the bean at that position. Labels arrive as a JSON array string, are parsed into Label objects,
 * and each becomes an inflated tag_gray_layout view in the FlowLayout. Row clicks reach the base
 * adapter's mOnItemClickListener with the position and the bean.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ActivirtyBean;
import com.prileto.Bean.Label;
import com.prileto.R;
import com.prileto.Utils.FrescoUtils;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ActivityAdapter extends BaseRecyclerAdapter {


    public ActivityAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ActivirtyBean activirtyBean = (ActivirtyBean) mDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        FrescoUtils.showThumb(viewHolder.imgHead, activirtyBean.getImg_url(), 100, 100);
        viewHolder.tvName.setText(activirtyBean.getName());
        // Keeps the first ten characters of the start and end times and joins them with "至". Both
        // strings must be at least ten characters long, or substring throws.
        viewHolder.tvTime.setText(activirtyBean.getStart_time().substring(0, 10) + "至" + activirtyBean.getEnd_time().substring(0, 10));
        viewHolder.tvLocation.setText(activirtyBean.getProvince_name() + activirtyBean.getCity_name() + activirtyBean.getArea_name() + activirtyBean.getAddr());
        // Shows apply_count over apply_num, e.g. 3 and 20 give "3/20".
        viewHolder.tvNumber.setText(activirtyBean.getApply_count() + "/" + activirtyBean.getApply_num());
        viewHolder.tvUserName.setText(activirtyBean.getTribe_name() + "    " + activirtyBean.getUser_name());
        // Holders are recycled, so the old tag views are removed first; otherwise chips from an
        // earlier row would stay alongside this row's.
        viewHolder.tagLayout.removeAllViews();
        // A null or empty label string leaves the tag area empty.
        if (activirtyBean.getLabel() != null && !activirtyBean.getLabel().equals("")) {
            List<Label> label = JSON.parseArray(activirtyBean.getLabel(), Label.class);
            // The label texts are copied into an array of the same length, and then one chip is
            // inflated per entry, so two labels give two chips in list order.
            String mText[] = new String[label.size()];
            for (int i = 0; i < label.size(); i++) {
                mText[i] = label.get(i).getLabel();
            }
            for (int i = 0; i < mText.length; i++) {
                // Inflating with the FlowLayout as parent but with attach set to false gives the
                // chip that parent's layout params, and addView then adds it.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_gray_layout, viewHolder.tagLayout, false);
                tv.setText(mText[i]);
                viewHolder.tagLayout.addView(tv);
            }
        }
        // Listeners are attached only if an item listener exists when the row is bound; a listener
        // set later reaches bound rows only after they are bound again.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, activirtyBean);
                }
            });

            // Returning true consumes long presses without telling the item listener.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }


    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.recyclerview_activity, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tag_layout)
        FlowLayout tagLayout;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_time)
        LinearLayout llTime;
        @Bind(R.id.tv_location)
        TextView tvLocation;
        @Bind(R.id.ll_location)
        LinearLayout llLocation;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;
        @Bind(R.id.rl_item)
        LinearLayout rlItem;
        @Bind(R.id.img_head)
        SimpleDraweeView imgHead;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
