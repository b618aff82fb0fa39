/*
 * Shows the comments in activity details with nickname, content and time, reusing the general
 * comment row layout without its avatar.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.DetailsActivityBean;
import com.prileto.R;

import java.util.List;

/**
 * 活动详情里的评价：昵称、内容、时间
 */
public class EvaluateAdapter extends MyBaseAdapter {

    public EvaluateAdapter(Context context, List<DetailsActivityBean.DataBean.ComDataBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_comment, parent, false);
        DetailsActivityBean.DataBean.ComDataBean comment = (DetailsActivityBean.DataBean.ComDataBean) mData.get(position);
        // The head image is hidden on every bind, GONE so it leaves no gap. A recycled row
        // therefore never shows an avatar either.
        convertView.findViewById(R.id.iv_head).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(comment.getNick_name());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(comment.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(comment.getCtime());
        return convertView;
    }
}
