/*
 * Shows activity group names and uses one public flag to switch every row's delete marker on or
 * off at once.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.ActivityGroup;
import com.prileto.R;

import java.util.List;

/**
 * 活动分组；isDelete 时每组显示删除标记
 */
public class ActivityGroupAdapter extends MyBaseAdapter {

    /**
     * The flag is read on each bind. After changing it, the caller must make the list rebind, for
     * example with notifyDataSetChanged, before the markers appear or disappear.
     */
    public boolean isDelete = false;

    public ActivityGroupAdapter(Context context, List<ActivityGroup> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_activity_group, parent, false);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(((ActivityGroup) mData.get(position)).getName());
        // GONE rather than INVISIBLE, so the marker takes no space when delete mode is off.
        convertView.findViewById(R.id.iv_delete).setVisibility(isDelete ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
