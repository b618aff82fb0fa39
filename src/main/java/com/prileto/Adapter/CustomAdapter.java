/*
 * Shows activity-detail custom fields with the same name and content rows as its parent.
 */
package com.prileto.Adapter;

import android.content.Context;

import com.prileto.Bean.ActivityCoustom;

import java.util.List;

/**
 * 活动详情里的自定义字段
 */
public class CustomAdapter extends ActivityCustomAdapter {

    public CustomAdapter(Context context, List<ActivityCoustom> data) {
        super(context, data);
    }
}
