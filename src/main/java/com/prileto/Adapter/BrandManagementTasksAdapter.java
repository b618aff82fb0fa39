/*
 * Renders a recycler list of ManagementTasks entries. Each row shows the task name, a "修改" action
 * and a "揭榜名单" action. The base adapter calls createViewHOldeHolder to inflate a row and then
 * showViewHolder to fill it from mDatas at the given position. Both actions start an activity and
 * pass the entry's id under the extra key "one". The modify action is visible only for entries
 * whose is_sponsor field is "0".
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.AnnouncedListActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ManagementTasks;
import com.prileto.R;

import java.util.List;

/**
 * 品牌管理
 */
public class BrandManagementTasksAdapter extends BaseRecyclerAdapter {


    public BrandManagementTasksAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ManagementTasks managementTasks = (ManagementTasks) mDatas.get(position);
        viewHolder.tvContent.setText(managementTasks.getName());

        // is_sponsor "0" shows the modify action and any other value hides it. A null is_sponsor
        // throws here. Both branches set visibility because recycled holders would otherwise keep
        // the state of the previous entry.
        if (managementTasks.getIs_sponsor().equals("0")) {
            viewHolder.tvMessages.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMessages.setVisibility(View.GONE);
        }



        // The two labels are fixed, so they are written on every bind rather than taken from the
        // entry.
        viewHolder.tvMessages.setText("修改");
        viewHolder.tvList.setText("揭榜名单");
        /*修改*/
        viewHolder.tvMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's managementTasks. Rebinding a recycled holder
                // replaces the listener, so a click always opens the entry now shown.
                Intent intent = new Intent(mContext, ModifyTaskActivity.class);
                intent.putExtra("one", managementTasks.getId());
                mContext.startActivity(intent);
            }
        });
        /*揭榜名单*/
        viewHolder.tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same "one" key as the modify action carries the entry id to the list screen.
                Intent intent = new Intent(mContext, AnnouncedListActivity.class);
                intent.putExtra("one", managementTasks.getId());

                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View mView = mInflater.inflate(R.layout.item_mangement_tasks, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    /**
     * The fields are package-private so the generated ViewBinder in this package can assign them
     * during ButterKnife.bind.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_messages)
        TextView tvMessages;
        @Bind(R.id.tv_list)
        TextView tvList;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
