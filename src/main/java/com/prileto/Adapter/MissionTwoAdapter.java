/*
 * Lists brand tasks in a RecyclerView, with the logo, the task name and brand on one line, and the
 * deadline.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.BrandTaskList;
import com.prileto.R;

import java.util.List;

/**
 * 品牌任务：标志、任务名、品牌、截止时间
 */
public class MissionTwoAdapter extends BaseRecyclerAdapter<BrandTaskList> {

    public MissionTwoAdapter(Context context, List<BrandTaskList> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        BrandTaskList task = mDatas.get(position);
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_head)).setImageURI(task.getLogo());
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(task.getName() + "  " + task.getBrand_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText("截止：" + task.getEnd_time());
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_person, parent, false)) {
        };
    }
}
