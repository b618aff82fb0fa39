/*
 * Lists an activity's registrants in a RecyclerView, with head image, nickname and registration
 * time in the person row layout.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.PeopleListBean;
import com.prileto.R;

import java.util.List;

/**
 * 活动的报名者：头像、昵称、报名时间
 */
public class PeopleAdapter2 extends BaseRecyclerAdapter<PeopleListBean> {

    public PeopleAdapter2(Context context, List<PeopleListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        PeopleListBean people = mDatas.get(position);
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_head)).setImageURI(people.getHead_img());
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(people.getNick_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(people.getCtime());
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The holder adds nothing, so all three views are found again on every bind.
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_person, parent, false)) {
        };
    }
}
