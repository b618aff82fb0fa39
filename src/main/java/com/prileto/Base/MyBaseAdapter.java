/*
 * Shared base for ListView adapters. It keeps the context, the data list and an inflater built
 * from the context, and answers count, item and id from the list. getView is left to subclasses.
 */
package com.prileto.Base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 适配器基类：子类只写 getView
 */
public abstract class MyBaseAdapter extends BaseAdapter {

    protected Context mContext;
    protected List<? extends Object> mData;
    protected LayoutInflater mInflater;

    public MyBaseAdapter(Context context, List<? extends Object> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an item's id changes when rows are inserted or removed before
        // it.
        return position;
    }
}
