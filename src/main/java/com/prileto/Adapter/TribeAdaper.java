/*
 * Shows tribes in a RecyclerView, one TribeList item per row. Each row has a logo, name, founder,
 * member and activity counts, participation counts, organizer names, the latest activity with its
 * applicant count, and a row of tags. Organizer names come from the item's user data list, with
 * blank entries dropped and the rest joined by commas. Tags come from a JSON array string parsed
 * into Label objects, each inflated as a gray tag view in the FlowLayout. Clicks go to
 * mOnItemClickListener with the position and item.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.prileto.View.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Iterator;
import java.util.List;

public class TribeAdaper extends BaseRecyclerAdapter {
    public TribeAdaper(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // mDatas must hold TribeList items for this cast to succeed.
        final TribeList bean = (TribeList) mDatas.get(position);
        viewHolder.imgHead.setImageURI(bean.getLogo());
        viewHolder.tvName.setText(bean.getName() );
        viewHolder.tvCreatepeople.setText("创始人：" + bean.getNick_name());
        viewHolder.tvPeoplenumber.setText("成员：" + bean.getMember_count());
        viewHolder.tvActivitynumber.setText("活动场次：" + bean.getActivity_count());
        viewHolder.tvAddone.setText("参与人次：" + bean.getOrder_count());
        viewHolder.tvAddtwo.setText("参与人数：" + bean.getGroup_count());
        String weaverName="";
        //组织者删除没名字的
       List<TribeList.UserDataBean> userDataBeen = bean.getUser_data();
        // Removing through the iterator avoids a ConcurrentModificationException. It changes the
        // list getUser_data() returned, which must not be null. Names that are null, empty or the
        // text "null" are dropped.
        for (Iterator<TribeList.UserDataBean> iterator = userDataBeen.iterator(); iterator.hasNext(); ){
            TribeList.UserDataBean userDataBean =   iterator.next();
              if (userDataBean.getName() == null || userDataBean.getName().equals("")||userDataBean.getName().equals("null")) {
                iterator.remove();
            }
        }
        //组织者名字以逗号拼接
        for (int i = 0; i < userDataBeen.size(); i++) {
            // For names A, "" and B, the filter leaves A and B and this loop builds "A,B". The
            // first name is taken without a comma, so the result never starts with one.
            if (i==0){
                weaverName = userDataBeen.get(i).getName();
            }else {
                weaverName =weaverName + ","+ userDataBeen.get(i).getName();
            }
        }
        // With no names left, the label shows 暂无, meaning none yet.
        if (userDataBeen.size() > 0){
            viewHolder.tvCretename.setText("组织者：" + weaverName);
        }else {
            viewHolder.tvCretename.setText("组织者：" + "暂无");
        }

        if (bean.getActivity_name() != null&&!bean.getActivity_name().equals("")){
            viewHolder.tvNewactivity.setText(bean.getActivity_name());
        }else {
            viewHolder.tvNewactivity.setText("暂无");
        }

        viewHolder.tvPeople.setText(bean.getActivity_apply_num() + "人");
        //标签添加
        viewHolder.tagLayout.removeAllViews();
        // The tags were cleared just above, so a reused row does not keep the previous tribe's
        // tags. A null or empty label string leaves the layout empty.
        if (bean.getLabel() != null && !bean.getLabel().equals("")) {
            //标签列表转化
            List<Label> label = JSON.parseArray(bean.getLabel(), Label.class);
            // Label texts are copied into an array in list order, then each becomes one TextView.
            // Inflating with the FlowLayout as parent but without attaching gives each view the
            // layout's params before addView adds it.
            String[] mText = new String[label.size()];
            for (int i = 0; i < label.size(); i++) {
                mText[i] = label.get(i).getLabel();
            }
            for (int i = 0; i < mText.length; i++) {
                TextView mTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_gray_layout, viewHolder.tagLayout, false);
                mTextView.setText(mText[i]);
                viewHolder.tagLayout.addView(mTextView);

            }
        }
        // Listeners are set only if a listener exists at bind time. The final position and bean
        // captured here are what the click reports.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position,bean);
                }
            });

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so it does not also count as a
                    // click.
                    return true;
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.recyclerview_trobe, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    /**
     * The constructor sets every field through ButterKnife.bind. A row layout lacking any bound id
     * makes construction fail.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.rl_item)
        RelativeLayout rlItem;
        @Bind(R.id.img_head)
        SimpleDraweeView imgHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tag_layout)
        FlowLayout tagLayout;
        @Bind(R.id.ll_title)
        LinearLayout llTitle;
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
