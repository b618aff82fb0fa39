/*
 * Shows the head image of each task applicant in an avatar grid cell.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.TaskInfo;
import com.prileto.R;

import java.util.List;

/**
 * 任务的报名者：一格一个头像
 */
public class MissionGridAdapter extends MyBaseAdapter {

    public MissionGridAdapter(Context context, List<TaskInfo.DataBean.ApplyDataBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell only has its image URL replaced, and the layout is inflated once per
        // cell.
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_avatar, parent, false);
        ((SimpleDraweeView) convertView.findViewById(R.id.iv_avatar)).setImageURI(((TaskInfo.DataBean.ApplyDataBean) mData.get(position)).getHead_img());
        return convertView;
    }
}
