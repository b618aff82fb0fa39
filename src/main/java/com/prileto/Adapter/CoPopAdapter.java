/*
 * Shows frequent registrants in a RecyclerView with name, phone and a selected checkbox. Views are
 * found once per holder and then refilled on each bind.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.UserRecord;
import com.prileto.R;

import java.util.List;

/**
 * 常用报名人：已选的打勾
 */
public class CoPopAdapter extends BaseRecyclerAdapter<UserRecord> {

    public CoPopAdapter(Context context, List<UserRecord> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        UserRecord record = mDatas.get(position);
        ViewHolder h = (ViewHolder) holder;
        h.tvName.setText(record.getName());
        h.tvPhone.setText(record.getPhone());
        // Any non-null, non-empty isSelect string counts as selected, including "0". Null and ""
        // clear the box, which also resets a recycled holder.
        h.cbSelect.setChecked(record.getIsSelect() != null && !record.getIsSelect().equals(""));
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_user_record, parent, false));
    }

    /**
     * Caches the three views so a bind does not call findViewById again.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName, tvPhone;
        CheckBox cbSelect;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            cbSelect = (CheckBox) view.findViewById(R.id.cb_select);
        }
    }
}
