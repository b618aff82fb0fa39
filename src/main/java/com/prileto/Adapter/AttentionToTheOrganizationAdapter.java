/*
 * Fills RecyclerView rows describing organizations from TribeList beans. Each row shows the logo,
 * name and founder; member, activity and participation counts; an organizer line; the newest
 * activity and its sign-up count; and a nested list of labels. showViewHolder writes these fields
 * and attaches click handling only when the item listener is set. It parses the label JSON to pick
 * a layout manager and a LabelAdapter2 for the inner RecyclerView. createViewHOldeHolder inflates
 * the row and binds it through ViewHolder.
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

public class AttentionToTheOrganizationAdapter extends BaseRecyclerAdapter {
    public AttentionToTheOrganizationAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TribeList bean = (TribeList) mDatas.get(position);

        viewHolder.imgHead.setImageURI(bean.getLogo());
        viewHolder.tvName.setText(bean.getName());

        viewHolder.tvCreatepeople.setText("创始人：" + bean.getNick_name());
        viewHolder.tvPeoplenumber.setText("成员：" + bean.getMember_count());
        viewHolder.tvActivitynumber.setText("活动场次：" + bean.getActivity_count());
        viewHolder.tvAddone.setText("参与人次：" + bean.getOrder_count());
        viewHolder.tvAddtwo.setText("参与人数：" + bean.getGroup_count());
        bean.getUser_data().size();
        String name = null;
        // Organizer names are joined in list order with no separator; for example, names "A" and
        // "B" give 组织者：AB, while an empty list leaves only the prefix.
        if (bean.getUser_data().size() > 0) {
            for (int i = 0; i < bean.getUser_data().size(); i++) {
                if (i == 0) {
                    name = ((TribeList.UserDataBean) bean.getUser_data().get(i)).getName();
                } else {
                    name = name + ((TribeList.UserDataBean) bean.getUser_data().get(i)).getName();
                }
            }
            viewHolder.tvCretename.setText("组织者：" + name);
        } else {
            viewHolder.tvCretename.setText("组织者：");
        }
        viewHolder.tvNewactivity.setText(bean.getActivity_name());

        viewHolder.tvPeople.setText(bean.getActivity_apply_num() + "人");
        // Handlers are attached only if mOnItemClickListener exists at bind time, and a click
        // passes the row view, position and bean. The long-click handler returns true and so
        // consumes the event, which means a long press fires no click.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, bean);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }

        // The label is a JSON array string parsed into Label objects. A null or empty string leaves
        // the nested list without an adapter.
        if (bean.getLabel() != null && !bean.getLabel().equals("")) {
            // fastjson builds the Label list. Fewer than five labels go in one horizontal row, and
            // five or more go in a vertical grid of four columns. For example, 3 labels give a
            // single row, and 6 give two rows of 4 and 2.
            List<Label> la = JSON.parseArray(bean.getLabel(), Label.class);
            if (la.size() < 5) {
                viewHolder.rcView.setLayoutManager(new ExStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            } else {
                viewHolder.rcView.setLayoutManager(new ExStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            }
            // A new LabelAdapter2 is built on every bind, so the inner list always holds this
            // bean's labels.
            LabelAdapter2 mLabel2 = new LabelAdapter2(mContext, la);
            viewHolder.rcView.setAdapter(mLabel2);
        } else {
            // Clearing the adapter keeps a recycled row from still showing the labels of the bean
            // it held before.
            viewHolder.rcView.setAdapter(null);
        }
    }

    /**
     * Inflates the row without attaching it to parent; the RecyclerView adds it itself.
     */
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_attention_to_the_organization, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }


    /**
     * ButterKnife.bind fills every field in the constructor, so all views are set before
     * showViewHolder runs.
     */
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
