/*
 * Shows a list of image URLs, one picture per row.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.R;

import java.util.List;

/**
 * 品牌证书图片
 */
public class BrandImgAdapter extends MyBaseAdapter {

    public BrandImgAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_image, parent, false);
        ((SimpleDraweeView) convertView.findViewById(R.id.iv_img)).setImageURI((String) mData.get(position));
        return convertView;
    }
}
