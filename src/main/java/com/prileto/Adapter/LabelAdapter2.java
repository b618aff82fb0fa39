/*
 * Shows a list of Label beans in a RecyclerView, one text chip per item inflated from item_label.
 * createViewHOldeHolder builds a ViewHolder that records the chip's layout background.
 * showViewHolder sets the text, restores that background, then swaps in one of five sign
 * backgrounds for the first five positions.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class LabelAdapter2 extends BaseRecyclerAdapter {

    public LabelAdapter2(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The cast relies on the holder having come from createViewHOldeHolder below.
        final ViewHolder viewHolder = (ViewHolder) holder;

        Label bean = (Label) mDatas.get(position);
        viewHolder.tvLabel.setText(bean.getLabel());
        // Only positions 0 to 4 get one of the five sign backgrounds. Later rows keep the
        // layout's own background.
        viewHolder.tvLabel.setBackground(viewHolder.defaultBackground);
        // Holders are reused across positions, so the reset above stops, say, position 7 from
        // keeping the sign_bg_three it picked up when that holder last showed position 2; at most
        // one branch below matches.
        if (position == 0) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_one));
        } if (position == 1) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_two));
        } if (position == 2) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_three));
        } if (position == 3) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_four));
        } if (position == 4) {
            viewHolder.tvLabel.setBackground(mContext.getResources().getDrawable(R.drawable.sign_bg_five));
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_label, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.tv_label)
        TextView tvLabel;

        Drawable defaultBackground;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read once, right after binding and before any showViewHolder call, so it keeps the
            // background the layout gave tv_label.
            defaultBackground = tvLabel.getBackground();
        }
    }

}
