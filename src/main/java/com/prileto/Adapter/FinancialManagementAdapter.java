/*
 * Shows RecyclerView rows that each hold a nested NoScrollListView. The base adapter inflates
 * item_financial_management rows through createViewHOldeHolder. showViewHolder then gives each
 * row's nested list its own adapter.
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
import com.prileto.R;
import com.prileto.View.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财项目
 */
public class FinancialManagementAdapter extends BaseRecyclerAdapter {

    public FinancialManagementAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Every bind builds a fresh four-entry list that depends neither on the position nor on
        // the adapter's own data.
        List<String> mData = new ArrayList<>();
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");
        mData.add("ss");

        // A new NoFinancialManagementAdapter is set on each bind, replacing the one a recycled row
        // already had.
        NoFinancialManagementAdapter mAdapter = new NoFinancialManagementAdapter(mContext, mData);
        viewHolder.noListview.setAdapter(mAdapter);

    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_financial_management, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.no_listview)
        NoScrollListView noListview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
