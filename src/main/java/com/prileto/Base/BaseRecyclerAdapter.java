/*
 * Generic RecyclerView adapter. onCreateViewHolder passes creation to createViewHOldeHolder, and
 * onBindViewHolder attaches click and long-click callbacks before calling showViewHolder. The
 * subclass binding step therefore runs last and may replace those callbacks. The context, data,
 * inflater and listener are shared fields that subclasses read directly.
 */
package com.prileto.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器基类：子类建 holder、填数据，点击与长按交给 OnItemClickListener
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Each callback receives the tapped view, its adapter position and the item at that position
     * in mDatas.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T model);

        void onItemLongClick(View v, int position, T model);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHOldeHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // 子类在 showViewHolder 里可以换成自己的点击处理
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the callback reports the
                    // index and item from that bind.
                    mOnItemClickListener.onItemClick(v, position, mDatas.get(position));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(v, position, mDatas.get(position));
                    // Returning true consumes the long press, so the same gesture does not also
                    // deliver a click.
                    return true;
                }
            });
        }
        showViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    protected abstract void showViewHolder(BaseRecyclerViewHolder holder, int position);

    protected abstract BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType);
}
