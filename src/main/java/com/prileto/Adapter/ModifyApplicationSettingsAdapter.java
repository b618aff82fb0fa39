/*
 * Lists custom fields as rows showing each CoustomItems name and a Chinese label for its type
 * code, and opens an editor when a row is tapped. Rows are recycled through a ViewHolder kept in
 * the view's tag. Taps on positions 0 to 2 do nothing; later text fields (type 1 or 2) open
 * ModifyTextActivity and choice fields (3 or 4) open ModifyChoiceSetActivity.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.ModifyChoiceSetActivity;
import com.prileto.Activity.ModifyTextActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.CoustomItems;
import com.prileto.R;

import java.util.List;

/**
 * 修改自定义字段
 */

public class ModifyApplicationSettingsAdapter extends MyBaseAdapter {
    public ModifyApplicationSettingsAdapter(Context context, List<? extends Object> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a holder only for a new row; recycled rows reuse the holder from their
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_application_setting, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //选项
        final CoustomItems coustomItems = (CoustomItems) mData.get(position);
        holder.tvName.setText(coustomItems.getName());
        // Type codes 1 to 4 map to single-line text, multi-line text, single choice and multi
        // choice; any other code leaves tvType with whatever text it already had.
        if (coustomItems.getType().equals("1")) {
            holder.tvType.setText("单行文本");
        } else if (coustomItems.getType().equals("2")) {
            holder.tvType.setText("多行文本");
        } else if (coustomItems.getType().equals("3")) {
            holder.tvType.setText("单选");
        } else if (coustomItems.getType().equals("4")) {
            holder.tvType.setText("多选");
        }

        //点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //前三项之后的字段传入type 和 位置 去编辑
                if (position > 2) {
                    if (coustomItems.getType().equals("1")) {
                        // The editor gets the type code under extra "one" and the list position as
                        // an int under extra "tow".
                        Intent intent = new Intent(mContext, ModifyTextActivity.class);
                        intent.putExtra("one", coustomItems.getType());
                        intent.putExtra("tow", position);
                        mContext.startActivity(intent);
                    } else if (coustomItems.getType().equals("2")) {
                        Intent intent = new Intent(mContext, ModifyTextActivity.class);
                        intent.putExtra("one", coustomItems.getType());
                        intent.putExtra("tow", position);
                        mContext.startActivity(intent);
                    } else if (coustomItems.getType().equals("3")) {
                        Intent intent = new Intent(mContext, ModifyChoiceSetActivity.class);
                        intent.putExtra("one", coustomItems.getType());
                        intent.putExtra("tow", position);
                        mContext.startActivity(intent);
                    } else if (coustomItems.getType().equals("4")) {
                        Intent intent = new Intent(mContext, ModifyChoiceSetActivity.class);
                        intent.putExtra("one", coustomItems.getType());
                        intent.putExtra("tow", position);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
