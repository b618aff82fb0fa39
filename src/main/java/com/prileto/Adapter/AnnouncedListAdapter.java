/*
 * Shows each AnnouncedList item as a row with its tribe logo, tribe name and a shortened ctime,
 * plus a marker shown only when is_selected is "1". Tapping the row opens GetNoticeActivity with
 * the item's id under the "one" extra. createViewHOldeHolder builds the holder, and showViewHolder
 * refills it on every bind.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.GetNoticeActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.AnnouncedList;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AnnouncedListAdapter extends BaseRecyclerAdapter {


    public AnnouncedListAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        final AnnouncedList announcedList = (AnnouncedList) mDatas.get(position);

        viewHolder.myImageView.setImageURI(announcedList.getTribe_logo());
        // Both branches set visibility, so a recycled row never keeps the marker from an earlier
        // item.
        if (announcedList.getIs_selected().equals("1")) {
            viewHolder.tvIsSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvIsSelected.setVisibility(View.GONE);
        }
        // Only the first ten characters of ctime are shown. A ctime shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException.
        viewHolder.tvTime.setText(announcedList.getCtime().substring(0, 10));
        viewHolder.tvTribeName.setText(announcedList.getTribe_name());

        // The handler captures the final announcedList and is set again on every bind, so the row
        // always opens the item it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GetNoticeActivity.class);
                intent.putExtra("one", announcedList.getId());
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_announced_list, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    /**
     * ButterKnife fills these four fields in the constructor, from the view inflated in
     * createViewHOldeHolder.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @Bind(R.id.tv_tribe_name)
        TextView tvTribeName;
        @Bind(R.id.tv_is_selected)
        TextView tvIsSelected;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
