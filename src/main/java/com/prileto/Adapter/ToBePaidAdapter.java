/*
 * Shows sign-up records, one row per OrderInfo.UserDataBean, with name, phone, ID card number and
 * a review status. Rows still pending review get a modify link that opens ModifyActivity with the
 * record's fields. A row's extra information is held as a JSON array string, parsed into
 * ValueAndName items and listed in a nested NoScrollListView. Views are recycled through a
 * ViewHolder kept in each row's tag.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.prileto.Activity.ModifyActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.OrderInfo;
import com.prileto.Bean.ValueAndName;
import com.prileto.R;
import com.prileto.View.NoScrollListView;

import java.util.List;

public class ToBePaidAdapter extends MyBaseAdapter {

    public ToBePaidAdapter(Context context, List<?> data) {
        super(context, data);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         ViewHolder viewHolder;
        // Only a fresh row is inflated and bound. A reused row gets its holder back from the tag,
        // so every value set below must be set on each call to overwrite the previous item's
        // values.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_to_be_paid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // mData must hold UserDataBean items, or this cast fails.
        final  OrderInfo.UserDataBean userDataBean = (OrderInfo.UserDataBean) mData.get(position);
        viewHolder.tvName.setText(userDataBean.getName());
        viewHolder.tvPhone.setText(userDataBean.getPhone());
        viewHolder.tvIdCard.setText(userDataBean.getId_card());
        // Type "0" (pending review) is the only status that shows the modify link; "1" (passed)
        // and "2" (rejected) hide it. getType() must not be null, since equals is called on it.
        // Any other value leaves the link and label as the reused row last had them.
        if (userDataBean.getType().equals("0")){
            viewHolder.tvModify.setVisibility(View.VISIBLE);
            viewHolder.tvType.setText("待审核");
        }
        if (userDataBean.getType().equals("1")){
            viewHolder.tvModify.setVisibility(View.GONE);
            viewHolder.tvType.setText("通过");
        }
        if (userDataBean.getType().equals("2")){
            viewHolder.tvModify.setVisibility(View.GONE);
            viewHolder.tvType.setText("审核未通过");
        }
        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ModifyActivity.class);
                // Five extras carry the activity id, name, phone, ID card number and record id
                // under the keys one, tow, Three, Four and Five.
                intent.putExtra("one",userDataBean.getActivity_id());
                intent.putExtra("tow",userDataBean.getName());
                intent.putExtra("Three",userDataBean.getPhone());
                intent.putExtra("Four",userDataBean.getId_card());
                intent.putExtra("Five",userDataBean.getId());
                mContext.startActivity(intent);
            }
        });
        // Setting a null adapter when there is no extra information stops a reused row from
        // showing the previous item's list.
        if (userDataBean.getOther_info() != null && !userDataBean.getOther_info().equals("")){
            List<ValueAndName> valueAndNames = JSON.parseArray(userDataBean.getOther_info(), ValueAndName.class);
            ItemTextAdapter adapter = new ItemTextAdapter(mContext, valueAndNames);
            viewHolder.noListview.setAdapter(adapter);
        } else {
            viewHolder.noListview.setAdapter(null);
        }
        return convertView;
    }


    static

   class ViewHolder  {
       ViewHolder(View view) {
           ButterKnife.bind(this, view);
       }
        @Bind(R.id.no_listview)
        NoScrollListView noListview;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_id_card)
        TextView tvIdCard;
        @Bind(R.id.tv_modify)
        TextView tvModify;
        @Bind(R.id.tv_type)
        TextView tvType;
    }
}
