/*
 * Shows a list of Label objects as text chips in a RecyclerView. The base adapter inflates rows
 * through createViewHOldeHolder and fills them through showViewHolder. Each of the first five
 * positions gets its own background drawable.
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
import com.prileto.Bean.Label;
import com.prileto.R;

import java.util.List;

public class LabelAdapter extends BaseRecyclerAdapter {
    public LabelAdapter(Context mContext, List datas) {
        super(mContext, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder mHolder, int position) {

        // Each entry in mDatas must be a Label, or this cast fails.
        Label mData = (Label) mDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) mHolder;
        viewHolder.tvLabel.setText(mData.getLabel());

        // Positions 0 to 4 map one to one onto sign_bg_one through sign_bg_five, so position 2
        // gets sign_bg_three. From position 5 on, no background is set here, and a reused view
        // keeps the background it had before.
        if (position==0) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_one));
        }
        if (position==1) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_two));
        }
        if (position==2) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_three));
        }
        if (position==3) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_four));
        }
        if (position==4) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_five));
        }




    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Every label row uses the same layout whatever the viewType.
        View mView = mInflater.inflate(R.layout.item_label, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {


        @Bind(R.id.tv_label)
        TextView tvLabel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
