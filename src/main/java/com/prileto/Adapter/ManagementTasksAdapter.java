/*
 * Shows ManagementTasks rows in a RecyclerView, each with the task name and two tappable labels.
 * showViewHolder fills a holder inflated from item_mangement_tasks. The message label appears only
 * when is_sponsor is "0" and opens ChatActivity for the task's user after a login check and a
 * self-chat check. The list label opens AnnouncedListActivity for the task.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.AnnouncedListActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ManagementTasks;
import com.prileto.Bean.UserList;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

import java.util.List;

public class ManagementTasksAdapter extends BaseRecyclerAdapter {

    public ManagementTasksAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // The listeners below capture this bean and position, so a tap acts on the row as it was
        // last bound.
        final ManagementTasks managementTasks = (ManagementTasks) mDatas.get(position);
        // Both branches set visibility, so a reused holder never keeps the state of the row it
        // showed before.
        if (managementTasks.getIs_sponsor().equals("0")) {
            viewHolder.tvMessages.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMessages.setVisibility(View.GONE);
        }
        viewHolder.tvMessages.setText("私信");
        viewHolder.tvList.setText("揭榜名单");
        viewHolder.tvContent.setText(managementTasks.getName());

        viewHolder.tvMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When logged out, this shows a toast and opens LoginActivity instead of a chat.
                // When logged in, it compares the current user id from MyApplication with the
                // task's user id, and a match shows a toast instead of opening a chat.
                if (MyApplication.isLogin) {
                    if (MyApplication.getInstance().getLoInfo().getData().getUser_id().equals(managementTasks.getTask_user_id())) {
                        CommonUtils.showToast("不能和自己聊天");
                    } else {
                        // The task user is appended to the static IsLoggedInFragment.userLists
                        // before the chat starts; each tap adds a new entry, with no lookup of an
                        // existing one.
                        UserList userList=new UserList();
                        userList.setNick_name(managementTasks.getUser_name());
                        userList.setHead_img(managementTasks.getHead_img());
                        userList.setUser_id(managementTasks.getTask_user_id());
                        IsLoggedInFragment.userLists.add(userList);

                        // The peer's id travels in the extra "userId".
                        mContext.startActivity(new Intent(mContext, ChatActivity.class).putExtra("userId", managementTasks.getTask_user_id()));
                    }

                } else {
                    CommonUtils.showToast("请先登录！！！");
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }


            }
        });
        viewHolder.tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AnnouncedListActivity.class);
                // The task id goes in the extra "one".
                intent.putExtra("one", managementTasks.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_mangement_tasks, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_messages)
        TextView tvMessages;
        @Bind(R.id.tv_list)
        TextView tvList;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
