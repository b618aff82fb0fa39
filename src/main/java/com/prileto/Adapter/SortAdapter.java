/*
 * Lists SortModel people grouped by sort letter. getView shows the letter header only on the first
 * row of each group, which getPositionForSection finds by scanning the list from the top. The list
 * has to be ordered by letter already for each group to get a single header.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.SortModel;
import com.prileto.R;

import java.util.List;

/**
 * 按首字母分组的成员与粉丝：每组第一行显示字母
 */
public class SortAdapter extends MyBaseAdapter {

    public SortAdapter(Context context, List<SortModel> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_sort, parent, false);
        SortModel model = (SortModel) mData.get(position);
        TextView tvLetter = (TextView) convertView.findViewById(R.id.tv_letter);
        // With letters A, A, B the header shows at rows 0 and 2 and is hidden at row 1.
        // getSortLetters must not be empty, or charAt(0) throws.
        boolean first = position == getPositionForSection(model.getSortLetters().charAt(0));
        tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
        tvLetter.setText(model.getSortLetters());
        ((SimpleDraweeView) convertView.findViewById(R.id.iv_head)).setImageURI(model.getImg());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(model.getName());
        // The new marker appears only when is_new is exactly "1"; a null value hides it.
        convertView.findViewById(R.id.tv_new).setVisibility("1".equals(model.getIs_new()) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * 首字母为 section 的第一行；没有则 -1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // The scan is linear, so each call makes up to getCount comparisons.
            if (((SortModel) mData.get(i)).getSortLetters().toUpperCase().charAt(0) == section) return i;
        }
        return -1;
    }
}
