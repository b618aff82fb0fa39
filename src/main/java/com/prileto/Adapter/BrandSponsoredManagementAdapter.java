/*
 * Renders a recycler list of SponsoredManagment entries, each with its name, a "私信"
 * private-message action and a list action. The private-message click first checks the global
 * login flag. A logged-out user gets a toast and is sent to LoginActivity. A logged-in user gets a
 * toast when the entry belongs to them. Otherwise the entry's user is appended to the shared
 * IsLoggedInFragment.userLists and ChatActivity opens with the user id under "userId". The list
 * action opens IntentionBrandActivity with the entry id under "one". The message action is visible
 * only when is_sponsor is "0", and it is reset on every bind so recycled rows do not inherit it.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.IntentionBrandActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.SponsoredManagment;
import com.prileto.Bean.UserList;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;

import java.util.List;

/**
 * 品牌赞助活动 信息管理页面
 */
public class BrandSponsoredManagementAdapter extends BaseRecyclerAdapter {


    public BrandSponsoredManagementAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final SponsoredManagment sponsoredManagment = (SponsoredManagment) mDatas.get(position);
        viewHolder.tvContent.setText(sponsoredManagment.getName());
        if (sponsoredManagment.getIs_sponsor().equals("0")) {
            viewHolder.tvModify.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvModify.setVisibility(View.GONE);
        }

        /*私信*/
        viewHolder.tvModify.setText("私信");
        /*内容*/
        viewHolder.tvContent.setText(sponsoredManagment.getName());
        /*私信*/
        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLoInfo is read only after isLogin is true, so the logged-in user's data is
                // never touched for a guest.
                if (MyApplication.isLogin) {
                    // The two user ids are compared as strings. A matching id means the entry is
                    // the current user's own, so no chat is opened.
                    if (MyApplication.getInstance().getLoInfo().getData().getUser_id().equals(sponsoredManagment.getUser_id())) {
                        CommonUtils.showToast("不能和自己聊天");
                    } else {
                        UserList userList = new UserList();
                        userList.setNick_name(sponsoredManagment.getUser_name());
                        userList.setHead_img(sponsoredManagment.getHead_img());
                        userList.setUser_id(sponsoredManagment.getUser_id());
                        // Each click appends a new UserList to the shared static list, including
                        // repeated clicks on the same user, before the chat screen is started.
                        IsLoggedInFragment.userLists.add(userList);
                        // ChatActivity receives only the user id. Name and avatar reach it through
                        // the shared list filled just above.
                        mContext.startActivity(new Intent(mContext, ChatActivity.class).putExtra("userId", sponsoredManagment.getUser_id()));
                    }

                } else {
                    // Guests are told to log in and are taken straight to the login screen.
                    // Nothing is added to the shared list.
                    CommonUtils.showToast("请先登录！！！");
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        /*意向名单*/
        viewHolder.tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IntentionBrandActivity.class);
                // The entry id goes under "one", the same key the other adapters here use for ids.
                intent.putExtra("one", sponsoredManagment.getId());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The row layout must contain tv_content, tv_list and tv_modify for the generated binder
        // to succeed.
        View mView = mInflater.inflate(R.layout.item_sponsored_management, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    /**
     * ButterKnife.bind in the constructor runs the generated binder, so every field is set before
     * showViewHolder uses it.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_list)
        TextView tvList;
        @Bind(R.id.tv_modify)
        TextView tvModify;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
