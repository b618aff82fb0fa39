/*
 * Renders a list of CoustomItems as settings rows, each with a name, a type label and an optional
 * delete icon. getView reuses recycled rows through a ViewHolder stored as the view tag. It reads
 * the shared static isDel flag to decide whether rows from index 3 on show the delete icon. A
 * delete tap goes to the DelListener given through setListener. A row tap from index 3 on opens
 * TextActivity for types "1" and "2", or ChoiceSetActivity for "3" and "4". The first three rows
 * never show a delete icon and ignore taps.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.ChoiceSetActivity;
import com.prileto.Activity.TextActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.CoustomItems;
import com.prileto.R;

import java.util.List;

public class ApplicationSettingsAdapter extends MyBaseAdapter {
    //判断是否显示删除按钮
    public static boolean isDel =false;
    //删除接口
    DelListener listener;
    public ApplicationSettingsAdapter(Context context, List<? extends Object> datas) {
        super(context, datas);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a recycled row gets its holder
        // back from the tag, so every view state set below must be set again on each call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_application_setting,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        final CoustomItems bean = (CoustomItems) mData.get(position);
        if (isDel)
        {
            // Positions 0 to 2 keep the delete icon hidden even in delete mode; for example,
            // position 2 stays hidden while position 3 shows the icon.
            if (position<3)
            {
                holder.ivDel.setVisibility(View.GONE);
            }else
            {
                holder.ivDel.setVisibility(View.VISIBLE);
                holder.ivDel.setImageResource(R.mipmap.ic_del);
                holder.ivDel.setEnabled(true);
            }
        }
        else {
            holder.ivDel.setVisibility(View.GONE);
        }

        // Attached again on every call so the handler carries this call's position rather than the
        // one a recycled row was first built for.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.del(position);
            }
        });
        holder.tvName.setText(bean.getName());
        // Type codes "1" to "4" map to single-line text, multi-line text, single choice and
        // multiple choice; any other code sets no text, so tvType keeps whatever it held before.
        if(bean.getType().equals("1"))
        {
            holder.tvType.setText("单行文本");
        }
        else if(bean.getType().equals("2"))
        {
            holder.tvType.setText("多行文本");
        }
        else  if(bean.getType().equals("3"))
        {
            holder.tvType.setText("单选");
        }
        else  if(bean.getType().equals("4"))
        {
            holder.tvType.setText("多选");
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cut-off position>2 matches position<3 above, so only rows that can be
                // deleted can be edited. The intent carries the type under "one" and the row
                // position under "tow". Types 1 and 2 open TextActivity, and 3 and 4 open
                // ChoiceSetActivity.
                if (position>2)
                {
                    if(bean.getType().equals("1"))
                    {
                        Intent Intent =new  Intent(mContext, TextActivity.class);
                        Intent.putExtra("one",bean.getType());
                        Intent.putExtra("tow",position);
                        mContext.startActivity(Intent);
                    }
                    else if(bean.getType().equals("2"))
                    {
                        Intent Intent =new  Intent(mContext, TextActivity.class);
                        Intent.putExtra("one",bean.getType());
                        Intent.putExtra("tow",position);
                        mContext.startActivity(Intent);
                    }
                    else  if(bean.getType().equals("3"))
                    {
                        Intent Intent =new  Intent(mContext, ChoiceSetActivity.class);
                        Intent.putExtra("one",bean.getType());
                        Intent.putExtra("tow",position);
                        mContext.startActivity(Intent);
                    }
                    else  if(bean.getType().equals("4"))
                    {
                        Intent Intent =new  Intent(mContext, ChoiceSetActivity.class);
                        Intent.putExtra("one",bean.getType());
                        Intent.putExtra("tow",position);
                        mContext.startActivity(Intent);
                    }
                }
            }
        });

        return convertView;
    }
    /**
     * ButterKnife fills these fields in the constructor, so a layout lacking any of the three ids
     * fails when the row is first inflated.
     */
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.iv_del)
        ImageView ivDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the position of the row whose delete icon was tapped; this adapter itself removes
     * nothing from its data.
     */
    public interface DelListener{
        void del(int position);
    }

    public void setListener(DelListener listener) {
        this.listener = listener;
    }

}
