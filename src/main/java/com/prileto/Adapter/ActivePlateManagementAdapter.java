/*
 * Lists Citys entries in a RecyclerView. createViewHOldeHolder inflates
 * item_active_plate_management into a ViewHolder, and showViewHolder writes the city name. It also
 * wires the row's delete text to the Listener given through setListener, passing that city's id.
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
import com.prileto.Bean.Citys;
import com.prileto.R;

import java.util.List;

public class ActivePlateManagementAdapter extends BaseRecyclerAdapter {
    /**
     * The delete click handler calls this without checking it, so setListener must run before any
     * row can be tapped.
     */
    private Listener listener;

    public ActivePlateManagementAdapter(Context context, List datas) {
        super(context, datas);
    }


    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The data list is untyped, so every element must be a Citys or this cast fails.
        final Citys citys = (Citys) mDatas.get(position);

        viewHolder.tvName.setText(citys.getName());
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city is captured at each bind, so a recycled holder reports the city of its
                // latest binding.
                listener.addTheListener(citys.getId());
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.item_active_plate_management, parent, false);
        BaseRecyclerViewHolder viewHolder = new ActivePlateManagementAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void addTheListener(String citysId);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
