/*
 * Shows finance-detail strings, one text row each, in a list.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.R;

import java.util.List;

/**
 * 财务明细里的一行文字
 */
public class NoFinancialManagementAdapter extends MyBaseAdapter {

    public NoFinancialManagementAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_text, parent, false);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText((String) mData.get(position));
        return convertView;
    }
}
