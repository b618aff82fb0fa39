/*
 * Lists UserList entries with an avatar, nickname and a checkbox for choosing group members.
 * getView inflates a fresh row on every call, ticks the box when the entry's cx flag is set, and
 * on click flips cx on the entry at the same position in CreateAGroupActivity.userLists. That
 * write relies on mData and the activity's static list holding entries in the same order.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prileto.Activity.CreateAGroupActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.UserList;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 创建群组页的人员 适配器
 */
public class BuddyListAdapter extends MyBaseAdapter {
    public BuddyListAdapter(Context context, List<? extends Object> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so each row starts from the layout's default state and no
        // earlier row's check state carries over.
        View itemView = mInflater.inflate(R.layout.item_buddy_list, parent, false);
        SimpleDraweeView ivAvatar = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        CheckBox cbData = (CheckBox) itemView.findViewById(R.id.cb_data);
        UserList userList= (UserList) mData.get(position);
        ivAvatar.setImageURI(userList.getHead_img());
        tvName.setText(userList.getNick_name());

        /*判断是否选中*/
        if (userList.isCx()){
            // Only the checked case is set. A freshly inflated box is already unchecked, so
            // unselected entries need no else branch.
            cbData.setChecked(true);
        }

        cbData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read from the adapter's entry but written through the activity's
                // list at the same index. With a shared list, an unchecked entry becomes true
                // after one click and false after a second.
                if (userList.isCx()){
                    CreateAGroupActivity.userLists.get(position).setCx(false);
                }else {
                    CreateAGroupActivity.userLists.get(position).setCx(true);
                }
            }
        });




        return itemView;
    }



}
