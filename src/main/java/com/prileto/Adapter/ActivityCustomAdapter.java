/*
 * Binds each custom field's name and content into a reusable two-text row for a list.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.ActivityCoustom;
import com.prileto.R;

import java.util.List;

/**
 * 活动自定义字段：名称与内容
 */
public class ActivityCustomAdapter extends MyBaseAdapter {

    public ActivityCustomAdapter(Context context, List<ActivityCoustom> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is inflated only once. Both texts are overwritten on every bind, so no
        // old values remain when a row is reused.
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_custom, parent, false);
        ActivityCoustom coustom = (ActivityCoustom) mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(coustom.getName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(coustom.getContent());
        return convertView;
    }
}
