/*
 * Shows a club's check-in reports as rows with an image and content. A recycled row is inflated
 * once and refilled on each bind.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.Report;
import com.prileto.R;

import java.util.List;

/**
 * 部落主页的签到简报：图片与内容
 */
public class OrganizationAdapter2 extends MyBaseAdapter {

    public OrganizationAdapter2(Context context, List<Report> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_report, parent, false);
        Report report = (Report) mData.get(position);
        ((SimpleDraweeView) convertView.findViewById(R.id.iv_img)).setImageURI(report.getImg_url());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(report.getContent());
        return convertView;
    }
}
