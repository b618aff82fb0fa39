/*
 * Lists the brands interested in sponsoring, in a RecyclerView, with the logo, brand name and
 * application time in the person row layout.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.applyInfo;
import com.prileto.R;

import java.util.List;

/**
 * 有意赞助的品牌：标志、品牌名、申请时间
 */
public class PeopleAdapter extends BaseRecyclerAdapter<applyInfo> {

    public PeopleAdapter(Context context, List<applyInfo> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        applyInfo info = mDatas.get(position);
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_head)).setImageURI(info.getLogo());
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(info.getBrand_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(info.getCtime());
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The holder adds nothing, so all three views are looked up with findViewById on every
        // bind.
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_person, parent, false)) {
        };
    }
}
