/*
 * Supplies ListView rows for comments on an image, each ImageComment shown as a direct comment or
 * as a reply to another user. getView reuses convertView when one is given, keeping the
 * ButterKnife-bound ViewHolder in the view's tag. It then fills the name, time and text, and sets
 * a click handler that reports the position to the ItemClickListener. setListener must be called
 * before any row is tapped.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.ImageComment;
import com.prileto.Listenter.ItemClickListener;
import com.prileto.R;

import java.util.List;

/**
 * 图片评论
 */
public class ImageCommentAdapter extends MyBaseAdapter {

    private ItemClickListener listener;

    public ImageCommentAdapter(Context context, List<? extends Object> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated, and its holder stored as the tag, only when no recycled view is
        // passed. Reused views get their holder back from the tag, which avoids repeated view
        // lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_image_comment, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /**
         * 设置点评
         */
        ImageComment imageComment = (ImageComment) mData.get(position);

        // Type "1" is a direct comment: the reply views are hidden and the commenter's name ends
        // with a colon, as in "name:".
        if (imageComment.getType().equals("1")){
            viewHolder.tvName2.setVisibility(View.GONE);
            viewHolder.tv.setVisibility(View.GONE);
            viewHolder.tvName.setText(imageComment.getCom_name()+":");

        }else {
            // Any other type is a reply, so the colon moves to the second name: commenter, the tv
            // label, then "replied-to:". Both branches set visibility explicitly because a
            // recycled row may come from the other kind.
            viewHolder.tvName2.setVisibility(View.VISIBLE);
            viewHolder.tv.setVisibility(View.VISIBLE);
            viewHolder.tvName.setText(imageComment.getCom_name());
            viewHolder.tvName2.setText(imageComment.getUser_name()+":");

        }

        viewHolder.tvTime.setText(imageComment.getCtime());
        viewHolder.tvComment.setText(imageComment.getContent());

        // A new listener is set on each call so the captured position matches the row's current
        // data.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is called without a null check.
                listener.click(position);
            }
        });

        return convertView;
    }

    /**
     * Replaces any earlier click callback.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_)
        TextView tv;
        @Bind(R.id.tv_name2)
        TextView tvName2;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_comment)
        TextView tvComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
