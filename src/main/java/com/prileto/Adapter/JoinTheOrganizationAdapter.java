/*
 * Lists organizations as TribeList beans in a RecyclerView, one card each with logo, name,
 * founder, counts, organizer names, newest activity and its applicant count. The bean's label
 * field holds a JSON array that is parsed into Label objects and shown in a nested RecyclerView
 * through LabelAdapter2. Clicks go to the base adapter's mOnItemClickListener, but only if it was
 * set before the row was bound.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.Label;
import com.prileto.Bean.TribeList;
import com.prileto.R;
import com.prileto.View.ExStaggeredGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class JoinTheOrganizationAdapter extends BaseRecyclerAdapter {

    public JoinTheOrganizationAdapter(Context mContext, List datas) {
        super(mContext, datas);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder mHolder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) mHolder;
        final TribeList bean = (TribeList) mDatas.get(position);
        viewHolder.imgHead.setImageURI(bean.getLogo());
        viewHolder.tvName.setText(bean.getName());
        // Each value is appended to a fixed Chinese label prefix exactly as the getter returns it.
        viewHolder.tvCreatepeople.setText("创始人：" + bean.getNick_name());
        viewHolder.tvPeoplenumber.setText("成员：" + bean.getMember_count());

        viewHolder.tvActivitynumber.setText("活动场次：" + bean.getActivity_count());
        viewHolder.tvAddone.setText("参与人次：" + bean.getOrder_count());
        viewHolder.tvAddtwo.setText("参与人数：" + bean.getGroup_count());

        bean.getUser_data().size();

//组织者
        if (bean.getUser_data().size() > 0) {
            // Organizer names are joined in list order with no separator, so "A" and "B" give
            // "AB"; an empty list leaves only the prefix.
            String str = null;
            for (int i = 0; i < bean.getUser_data().size(); i++) {
                if (i == 0) {
                    str = bean.getUser_data().get(i).getName();
                } else {
                    str = str + bean.getUser_data().get(i).getName();
                }
            }
            viewHolder.tvCretename.setText("组织者：" + str);
        } else {
            viewHolder.tvCretename.setText("组织者：");
        }


        // A null or empty activity name shows a fixed placeholder text instead.
        if (bean.getActivity_name() == null || bean.getActivity_name().equals("")) {
            viewHolder.tvNewactivity.setText("暂无");
        } else {
            viewHolder.tvNewactivity.setText(bean.getActivity_name());

        }


        viewHolder.tvPeople.setText(bean.getActivity_apply_num() + "人");

        // Listeners are attached only if mOnItemClickListener exists at bind time, so a listener
        // set later reaches only rows bound after that. A click passes the row view, its position
        // and the bean.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, bean);
                }
            });

            // Returning true consumes the long press, so releasing it does not also fire the click
            // listener.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }

        // Labels are parsed with fastjson. Fewer than five get one span with HORIZONTAL
        // orientation; five or more get four spans with VERTICAL orientation. For example, three
        // labels take the first branch and seven take the second.
        if (bean.getLabel() != null && !bean.getLabel().equals("")) {
            List<Label> mData = JSON.parseArray(bean.getLabel(), Label.class);
            if (mData.size() < 5) {
                viewHolder.rcView.setLayoutManager(new ExStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));

            } else {
                viewHolder.rcView.setLayoutManager(new ExStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

            }
            // A new label adapter is created on every bind, replacing the one left on a reused
            // row.
            LabelAdapter2 adapter2 = new LabelAdapter2(mContext, mData);
            viewHolder.rcView.setAdapter(adapter2);
        } else {
            // Removing the adapter keeps a reused row from showing the previous organization's
            // labels.
            viewHolder.rcView.setAdapter(null);
        }
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_join_the_organization, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.img_head)
        SimpleDraweeView imgHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_title)
        LinearLayout llTitle;
        @Bind(R.id.rc_view)
        RecyclerView rcView;
        @Bind(R.id.ll_sign)
        LinearLayout llSign;
        @Bind(R.id.tv_createpeople)
        TextView tvCreatepeople;
        @Bind(R.id.tv_peoplenumber)
        TextView tvPeoplenumber;
        @Bind(R.id.tv_activitynumber)
        TextView tvActivitynumber;
        @Bind(R.id.ll_time)
        LinearLayout llTime;
        @Bind(R.id.tv_addone)
        TextView tvAddone;
        @Bind(R.id.tv_addtwo)
        TextView tvAddtwo;
        @Bind(R.id.ll_location)
        LinearLayout llLocation;
        @Bind(R.id.tv_cretename)
        TextView tvCretename;
        @Bind(R.id.tv_newactivity)
        TextView tvNewactivity;
        @Bind(R.id.tv_people)
        TextView tvPeople;
        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;
        @Bind(R.id.rl_item)
        RelativeLayout rlItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
