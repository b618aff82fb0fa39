/*
 * Shows the logo of each brand that applied to a sponsorship request, one avatar cell per
 * applicant, in a RecyclerView.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.SponsorInfo;
import com.prileto.R;

import java.util.List;

/**
 * 赞助需求下申请的品牌：一格一个品牌标志
 */
public class DetailsActivityAdapter extends BaseRecyclerAdapter<SponsorInfo.DataBean.ApplyDataBean> {

    public DetailsActivityAdapter(Context context, List<SponsorInfo.DataBean.ApplyDataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_avatar)).setImageURI(mDatas.get(position).getLogo());
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The holder adds nothing, so the view is looked up on each bind.
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_avatar, parent, false)) {
        };
    }
}
