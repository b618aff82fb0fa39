/*
 * Renders ActivityComment entries as message rows. Each row is headed by the activity's picture
 * and coloured organiser name. The body depends on whether the entry carries reply content.
 * Without it, the row shows the commenter's avatar, nickname, comment and ctime, and offers a
 * reply button. With it, the row shows the replier's avatar, nickname and rtime, plus one HTML
 * line joining both nicknames and texts, and the reply button is hidden. The reply button opens
 * ReplyMessageActivity with the entry id under "one" and "2" under "tow".
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.ReplyMessageActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ActivityComment;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/***
 * 消息评论 适配器
 */
public class CommentOnNewsAdapter extends BaseRecyclerAdapter {


    public CommentOnNewsAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The title below starts with "@" plus the organiser name in #06C1AE, followed by the
        // activity name. The name is escaped; the activity name is placed into HTML as it is.
        final ActivityComment activityComment = (ActivityComment) mDatas.get(position);
        /*活动 */
        viewHolder.tvActivityName.setText(Html.fromHtml("<font color='#06C1AE'>@" + TextUtils.htmlEncode(String.valueOf(activityComment.getActivity_user_name())) + "</font>" + activityComment.getActivity_name()));
        viewHolder.ivActivityData.setImageURI(activityComment.getActivity_img_url());

        // A null or empty reply counts as no reply, so the entry is shown as a plain comment that
        // can still be answered.
        if (activityComment.getReply_content() == null || activityComment.getReply_content().equals("")) {
            // Visibility is set in both branches because a recycled holder may arrive with the
            // button hidden by an earlier reply entry.
            viewHolder.tvReply.setVisibility(View.VISIBLE);
            viewHolder.tvComment.setText(activityComment.getComment());
            viewHolder.myImageView.setImageURI(activityComment.getCom_head_img());
            viewHolder.tvNickName.setText(activityComment.getCom_nick_name());
            viewHolder.tvRtime.setText(activityComment.getCtime());
        } else {
            // Every field passes through String.valueOf and then htmlEncode. A null field becomes
            // the text "null" instead of throwing, and characters like < or & stay literal. With
            // reply nick "A", reply "ok", comment nick "B" and comment "hi", the row reads @A ok
            // @B hi, with the two @ names coloured.
            String content = "<font color='#06C1AE'>@" + TextUtils.htmlEncode(String.valueOf(activityComment.getReply_nick_name())) + "</font>" + TextUtils.htmlEncode(String.valueOf(activityComment.getReply_content())) + "<font color='#06C1AE'>@" + TextUtils.htmlEncode(String.valueOf(activityComment.getCom_nick_name())) + "</font>" + TextUtils.htmlEncode(String.valueOf(activityComment.getComment()));
            viewHolder.tvComment.setText(Html.fromHtml(content));
            // The replier's avatar, name and rtime replace the commenter's, so the row is headed
            // by whoever wrote last.
            viewHolder.myImageView.setImageURI(activityComment.getReply_head_img());
            viewHolder.tvNickName.setText(activityComment.getReply_nick_name());
            viewHolder.tvRtime.setText(activityComment.getRtime());
            viewHolder.tvReply.setVisibility(View.GONE);
        }


        /*回复*/
        viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReplyMessageActivity.class);
                intent.putExtra("one", activityComment.getId());
                // "2" under "tow" differs from the "1" that COListAdapter sends under the same key
                // to its own screen.
                intent.putExtra("tow", "2");
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The layout must contain all seven ids bound by ViewHolder, or the generated binder fails
        // on the first missing one.
        View view = mInflater.inflate(R.layout.item_comment_on_news, parent, false);
        BaseRecyclerViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Two of the seven fields are Fresco SimpleDraweeViews so setImageURI can load the avatar and
     * activity picture from their URLs.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @Bind(R.id.tv_nick_name)
        TextView tvNickName;
        @Bind(R.id.tv_rtime)
        TextView tvRtime;
        @Bind(R.id.tv_reply)
        TextView tvReply;
        @Bind(R.id.tv_comment)
        TextView tvComment;
        @Bind(R.id.iv_activity_data)
        SimpleDraweeView ivActivityData;
        @Bind(R.id.tv_activity_name)
        TextView tvActivityName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
