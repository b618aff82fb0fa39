/*
 * Renders each ListActivity item as a row showing its name and waiting count, with five tappable
 * views plus the row itself. Some taps start another screen directly, passing the item id under
 * the "one" extra. The modify and list taps also pass the tribeId given at construction under
 * "tow". The down and qunju taps go to the Listener with an int code instead, so setListener must
 * be called before those views are tapped.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.ActivityCommentsActivity;
import com.prileto.Activity.ActivityListOfActivity;
import com.prileto.Activity.ContentdetailActivity;
import com.prileto.Activity.ModifyActivityActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ListActivity;
import com.prileto.R;

import java.util.List;

public class ActivityManagementAdapter extends BaseRecyclerAdapter {

    private Listener listener;
    private String tribeId;

    /**
     * tribeId is fixed for the adapter's lifetime and shared by every row's modify and list
     * intents.
     */
    public ActivityManagementAdapter(Context context, List datas, String tribeId) {
        super(context, datas);
        this.tribeId = tribeId;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        // The item is final so the click handlers can capture it, and they are replaced on each
        // bind, so a recycled row always acts on its current item.
        final ListActivity listActivity = (ListActivity) mDatas.get(position);
        // For example, a name "A" with waitNumber 3 shows "A(待审核：3)"; the count is concatenated
        // exactly as returned.
        viewHolder.name.setText(listActivity.getName() + "(待审核：" + listActivity.getWaitNumber() + ")");

        viewHolder.tvEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivityCommentsActivity.class);
                intent.putExtra("one", listActivity.getId());
                mContext.startActivity(intent);
            }
        });
        //修改活动
        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ModifyActivityActivity.class);
                intent.putExtra("one", listActivity.getId());
                intent.putExtra("tow", tribeId);
                mContext.startActivity(intent);
            }
        });

        //名单
        viewHolder.tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivityListOfActivity.class);
                intent.putExtra("one", listActivity.getId());
                intent.putExtra("tow", tribeId);
                mContext.startActivity(intent);
            }
        });
        //item点击
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ContentdetailActivity.class);
                intent.putExtra("one", listActivity.getId());
                mContext.startActivity(intent);
            }
        });
        //删除活动(下架）
        viewHolder.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 carries the activity id together with its start time.
                listener.seleted(1, listActivity.getId(),listActivity.getStart_time());
            }
        });


        //群聚
        viewHolder.tvQunju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 carries the item's im group id in place of the activity id and null for
                // times, so a listener must accept a null third argument.
                listener.seleted(2, listActivity.getIm_group_id(),null);
            }
        });

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_activity_management, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        /**
         * type 1 or 2 tells which tap fired, and it decides whether activityId holds an activity
         * id or a group id.
         */
        void seleted(int type, String activityId,String times);
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.tv_list)
        TextView tvList;
        @Bind(R.id.tv_evaluation)
        TextView tvEvaluation;
        @Bind(R.id.tv_qunju)
        TextView tvQunju;
        @Bind(R.id.tv_modify)
        TextView tvModify;
        @Bind(R.id.tv_down)
        TextView tvDown;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
