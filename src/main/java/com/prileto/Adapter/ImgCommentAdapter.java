/*
 * Lists image comments in a RecyclerView. Each row shows the commented image with its owner's name
 * and caption. If the comment has replies, the row shows the latest reply's author and all reply
 * texts as colored HTML; otherwise it shows the comment itself. The base adapter calls
 * createViewHOldeHolder to inflate a row and showViewHolder to fill it from mDatas. The reply
 * button opens ReplyMessageActivity for that comment.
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
import com.prileto.Bean.ImgComment;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ImgCommentAdapter extends BaseRecyclerAdapter {

    public ImgCommentAdapter(Context mContext, List datas) {
        super(mContext, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder mHolder, int position) {
        ViewHolder viewHolder = (ViewHolder) mHolder;
        final ImgComment activityComment = (ImgComment) mDatas.get(position);
        // Name and caption pass through escape before going into the HTML, so a name such as
        // "<b>x" is shown as text instead of changing the formatting.
        viewHolder.tvActivityName.setText(Html.fromHtml("<font color='#06C1AE'>@" + escape(activityComment.getUser_name()) + "</font>/" + escape(activityComment.getImg_content())));
        viewHolder.ivActivityData.setImageURI(activityComment.getImg_url());
        // getChild must not return null. When there are replies, the avatar, name and time come
        // from the last child, so with three replies the third one is shown.
        if (activityComment.getChild().size() > 0) {
            viewHolder.myImageView.setImageURI(activityComment.getChild().get(activityComment.getChild().size() - 1).getCom_head_img());
            viewHolder.tvNickName.setText(activityComment.getChild().get(activityComment.getChild().size() - 1).getCom_name());
            viewHolder.tvRtime.setText(activityComment.getChild().get(activityComment.getChild().size() - 1).getCtime());
            String str = "";
            // Builds one HTML string with each reply as a colored "@name" followed by "/content",
            // in list order with nothing between replies; replies from a and b give "@a/hi@b/ok".
            for (int i = 0; i < activityComment.getChild().size(); i++) {
                if (str == "") {
                    str = "<font color='#06C1AE'>@" + escape(activityComment.getChild().get(i).getCom_name()) + "</font>/" + escape(activityComment.getChild().get(i).getContent());
                } else {
                    str = str + "<font color='#06C1AE'>@" + escape(activityComment.getChild().get(i).getCom_name()) + "</font>/" + escape(activityComment.getChild().get(i).getContent());
                }
            }
            viewHolder.tvComment.setText(Html.fromHtml(str));
        } else {
            viewHolder.myImageView.setImageURI(activityComment.getCom_head_img());
            viewHolder.tvNickName.setText(activityComment.getCom_name());
            viewHolder.tvRtime.setText(activityComment.getCtime());
            // Without replies, the comment's own content is set as plain text and is not parsed as
            // HTML.
            viewHolder.tvComment.setText(activityComment.getContent());
        }
        viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReplyMessageActivity reads the comment id under "one"; "1" under "tow" replies
                // to an image comment.
                Intent intent = new Intent(mContext, ReplyMessageActivity.class);
                intent.putExtra("one", activityComment.getId());
                intent.putExtra("tow", "1");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Converts any value with String.valueOf, so null becomes "null", then encodes HTML special
     * characters such as < and &, so Html.fromHtml shows them literally.
     */
    private static String escape(Object s) {
        return TextUtils.htmlEncode(String.valueOf(s));
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_comment_on_news, parent, false);
        BaseRecyclerViewHolder holder = new ViewHolder(view);
        return holder;
    }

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
