/*
 * Fills the rows of the nested list inside each TribeShareAdapter item, one
 * TribeShare.ActivityDataBean per row. Each row shows an image loaded from the entry's URL, the
 * activity name, the poster's nickname, the time, and the praise, view and reply counts.
 * MyBaseAdapter provides mInflater and mData, and rows are recycled through a tag-held ViewHolder
 * whose fields ButterKnife fills.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.TribeShare;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TribeShareListAdapter extends MyBaseAdapter {


    public TribeShareListAdapter(Context context, List<? extends Object> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against the parent without attaching it keeps the row root's layout
            // params.
            convertView = mInflater.inflate(R.layout.listview_tribeshare, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // mData must hold ActivityDataBean objects, or this cast throws; every shown field is set
        // below on each call, so a recycled row carries nothing over from its previous position.
        TribeShare.ActivityDataBean activityDataBean = (TribeShare.ActivityDataBean) mData.get(position);
        viewHolder.imgTitle.setImageURI(activityDataBean.getImg_url());
        viewHolder.tvName.setText(activityDataBean.getActivity_name());
        viewHolder.tvPeoplename.setText(activityDataBean.getNick_name());
        viewHolder.tvTime.setText(activityDataBean.getCtime());
        viewHolder.tvZan.setText(activityDataBean.getPraise());
        viewHolder.tvSee.setText(activityDataBean.getPv());
        viewHolder.tvMessage.setText(activityDataBean.getReply_num());
        return convertView;
    }

    /**
     * Built once per inflated row, then reused through the view's tag.
     */
    static class ViewHolder {

        @Bind(R.id.img_title)
        SimpleDraweeView imgTitle;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_peoplename)
        TextView tvPeoplename;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_see)
        TextView tvSee;
        @Bind(R.id.tv_zan)
        TextView tvZan;
        @Bind(R.id.tv_message)
        TextView tvMessage;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            // ButterKnife fills the annotated fields from this row view, and getView relies on
            // them being set before it writes to them.
            ButterKnife.bind(this, view);
        }
    }
}
