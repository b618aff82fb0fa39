/*
 * Shows the head image of each person registered for an activity, one avatar cell each, in a
 * RecyclerView.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.DetailsActivityBean;
import com.prileto.R;

import java.util.List;

/**
 * 活动已报名的人：一格一个头像
 */
public class DetailsActivityAdapter2 extends BaseRecyclerAdapter<DetailsActivityBean.DataBean.ApplyDataBean> {

    public DetailsActivityAdapter2(Context context, List<DetailsActivityBean.DataBean.ApplyDataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_avatar)).setImageURI(mDatas.get(position).getHead_img());
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The holder adds nothing, so the view is looked up again on each bind.
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_avatar, parent, false)) {
        };
    }
}
