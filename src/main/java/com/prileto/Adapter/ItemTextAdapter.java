/*
 * Shows registrant answers as name and value rows. getView pulls both strings out of ValueAndName
 * and passes them to row(), which does the inflating and binding.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.ValueAndName;
import com.prileto.R;

import java.util.List;

/**
 * 报名人填写的自定义项：名称与所填的值
 */
public class ItemTextAdapter extends MyBaseAdapter {

    public ItemTextAdapter(Context context, List<ValueAndName> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ValueAndName item = (ValueAndName) mData.get(position);
        return row(convertView, parent, item.getName(), item.getValue());
    }

    /**
     * A subclass can reuse the row layout and recycling for other data by calling this method with
     * its own pair of strings.
     */
    protected View row(View convertView, ViewGroup parent, String name, String value) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_name_value, parent, false);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        ((TextView) convertView.findViewById(R.id.tv_value)).setText(value);
        return convertView;
    }
}
