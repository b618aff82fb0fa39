/*
 * Shows TribeShare activities in a RecyclerView, where each row holds a title, a time and a nested
 * NoScrollListView listing that activity's data entries through a TribeShareListAdapter.
 * BaseRecyclerAdapter provides mDatas, mContext and mInflater; createViewHOldeHolder inflates a
 * row, and showViewHolder fills it from the item at the given position.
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
import com.prileto.Bean.TribeShare;
import com.prileto.R;
import com.prileto.View.NoScrollListView;

import java.util.List;

public class TribeShareAdapter extends BaseRecyclerAdapter {

    /**
     * Holds only the most recently built inner adapter, because each bind replaces it.
     */
    private  TribeShareListAdapter adapter;

    public TribeShareAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder=  (ViewHolder) holder;
        // The list passed to the constructor must hold TribeShare objects, or this cast throws.
        TribeShare bean = (TribeShare) mDatas.get(position);
        viewHolder.TvTime.setText(bean.getActivity_ctime());
        viewHolder.TvTitle.setText(bean.getActivity_name());
        List<TribeShare.ActivityDataBean> activityDataBeen = bean.getActivity_data();
        // A fresh inner adapter is built on every bind, so a recycled row never keeps showing the
        // previous activity's entries.
        adapter = new TribeShareListAdapter(mContext,activityDataBeen);
        viewHolder.listView.setAdapter(adapter);
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView=mInflater.inflate(R.layout.recyclerview_tribeshare,parent,false);
        BaseRecyclerViewHolder mViewHolder=new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_title)
        TextView TvTitle;
        @Bind(R.id.tv_time)
        TextView TvTime;
        @Bind(R.id.listview)
        NoScrollListView listView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
