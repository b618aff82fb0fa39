/*
 * Lists brands with logo, name and category, and each row opens the brand detail screen. The data
 * flows from the list into the row views, and from the row click to DetailsOfTheBrandActivity
 * through the brand id.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Activity.DetailsOfTheBrandActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.BrandList;
import com.prileto.R;

import java.util.List;

/**
 * 我的品牌；点一个看品牌详情
 */
public class BrandAdapter extends MyBaseAdapter {

    public BrandAdapter(Context context, List<BrandList> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_brand, parent, false);
        final BrandList brand = (BrandList) mData.get(position);
        ((SimpleDraweeView) convertView.findViewById(R.id.iv_logo)).setImageURI(brand.getLogo());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(brand.getName());
        ((TextView) convertView.findViewById(R.id.tv_classify)).setText(brand.getClassify_name());
        // A new click listener is set on every bind, so a recycled row always opens the brand it
        // is showing now and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand id travels in the extra named "one", which the detail screen must read
                // under that same key.
                mContext.startActivity(new Intent(mContext, DetailsOfTheBrandActivity.class).putExtra("one", brand.getId()));
            }
        });
        return convertView;
    }
}
