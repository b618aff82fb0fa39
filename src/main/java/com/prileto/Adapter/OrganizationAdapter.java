/*
 * Fills a list row for each organization activity record. A recycled ViewHolder carries the row's
 * views, and getView copies the record's picture, name, date range, address, sign-up counts and
 * owner onto them. It also rebuilds the tag chips from a JSON label string and wires a tap that
 * opens the detail screen with the record's id. Rows come from the base adapter's mData and
 * mInflater, and every item is cast to OrganizationHomePage.ActivityDataBean.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.prileto.Activity.ContentdetailActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.Label;
import com.prileto.Bean.OrganizationHomePage;
import com.prileto.R;
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrganizationAdapter extends MyBaseAdapter {

    /**
     * Kept from the constructor, to build and launch the detail Intent.
     */
    private Context context;

    public OrganizationAdapter(Context context, List<?> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its holder stored as the view's tag only once; later calls reuse
        // both, so every value below must be reset on each call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_organization, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrganizationHomePage.ActivityDataBean activityDataBean = (OrganizationHomePage.ActivityDataBean) mData.get(position);
        viewHolder.imgHead.setImageURI(activityDataBean.getImg_url());

        viewHolder.tvName.setText(activityDataBean.getName());
        // Only the first ten characters of each time are shown, joined by a fixed separator; a
        // time shorter than ten characters makes substring throw.
        viewHolder.tvTime.setText(activityDataBean.getStart_time().substring(0, 10) + "至" + activityDataBean.getEnd_time().substring(0, 10));
        viewHolder.tvLocation.setText(activityDataBean.getProvince_name() + activityDataBean.getCity_name() + activityDataBean.getArea_name() + activityDataBean.getAddr());
        // Shown as count, slash, limit, so 3 sign-ups out of 20 reads 3/20.
        viewHolder.tvNumber.setText(activityDataBean.getApply_count() + "/" + activityDataBean.getApply_num());
        viewHolder.tvUserName.setText(activityDataBean.getTribe_name() + "  " + activityDataBean.getUser_name());

        String[] mText;
        // Cleared first because a recycled row still holds the tag views of the record it showed
        // before; without this, tags would pile up across rows.
        viewHolder.tagLayout.removeAllViews();
        // A null or empty label string leaves the tag area empty. Otherwise the string is parsed
        // as a JSON array of Label objects, and each label's text becomes one inflated gray tag
        // view, in array order.
        if (activityDataBean.getLabel() != null && !activityDataBean.getLabel().equals("")) {
            List<Label> label = JSON.parseArray(activityDataBean.getLabel(), Label.class);
            mText = new String[label.size()];
            for (int i = 0; i < label.size(); i++) {
                mText[i] = label.get(i).getLabel();
            }
            for (int i = 0; i < mText.length; i++) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_gray_layout, viewHolder.tagLayout, false);
                tv.setText(mText[i]);
                viewHolder.tagLayout.addView(tv);
            }
        }

        // A new listener is set on each bind, so a tap always carries the id of the record now
        // shown, under the extra key one.
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ContentdetailActivity.class);
                intent.putExtra("one", activityDataBean.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tag_layout)
        FlowLayout tagLayout;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_time)
        LinearLayout llTime;
        @Bind(R.id.tv_location)
        TextView tvLocation;
        @Bind(R.id.ll_location)
        LinearLayout llLocation;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;
        @Bind(R.id.rl_item)
        LinearLayout rlItem;
        @Bind(R.id.img_head)
        SimpleDraweeView imgHead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
