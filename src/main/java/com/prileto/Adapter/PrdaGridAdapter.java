/*
 * Shows each item's image as one grid cell. getView reuses the cell the list hands back and
 * inflates item_avatar only when none is offered, then loads the item's img string into the drawee
 * view.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.PublicBean;
import com.prileto.R;

import java.util.List;

/**
 * 回复里的图片网格
 */
public class PrdaGridAdapter extends MyBaseAdapter {

    public PrdaGridAdapter(Context context, List<PublicBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_avatar, parent, false);
        ((SimpleDraweeView) convertView.findViewById(R.id.iv_avatar)).setImageURI(((PublicBean) mData.get(position)).getImg());
        return convertView;
    }
}
