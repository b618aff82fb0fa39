/*
 * Shows a list of evaluations, each row holding a user name, a time and a comment that starts with
 * a coloured activity name. Items of type "2" are shown as replies. Other items are evaluations,
 * and their reply button is hidden when the commenter is the logged-in user. The reply button
 * opens ReplyEvaluateActivity with the item's id under "one".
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

import com.prileto.Activity.ReplyEvaluateActivity;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.MyEvaluate;
import com.prileto.R;

import java.util.List;

public class MyEvaluateAdapter extends BaseRecyclerAdapter {

    public MyEvaluateAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // mDatas must hold MyEvaluate items; any other type fails this cast.
        final MyEvaluate data = (MyEvaluate) mDatas.get(position);
        if (data.getType().equals("2")) {
            viewHolder.tvReply.setVisibility(View.VISIBLE);
            viewHolder.tvNickName.setText(data.getCom_user_name());
            // The content is HTML-encoded before Html.fromHtml, so any tags in it show as text and
            // only the activity-name prefix is styled.
            viewHolder.tvComment.setText(Html.fromHtml("回复活动<font color='#06C1AE'>@" + data.getActivity_name() + ":</font>" + TextUtils.htmlEncode(String.valueOf(data.getContent()))));
            viewHolder.tvRtime.setText(data.getCtime());
        } else {
            // Compares the commenter's id with the logged-in user's id; when they match, the row
            // cannot be replied to.
            if (data.getCom_user_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
                viewHolder.tvReply.setVisibility(View.GONE);
                viewHolder.tvNickName.setText(data.getCom_user_name());
                viewHolder.tvComment.setText(Html.fromHtml("评价活动<font color='#06C1AE'>@" + data.getActivity_name() + ":</font>" + TextUtils.htmlEncode(String.valueOf(data.getContent()))));
                viewHolder.tvRtime.setText(data.getCtime());
            } else {
                viewHolder.tvReply.setVisibility(View.VISIBLE);
                viewHolder.tvNickName.setText(data.getCom_user_name());
                viewHolder.tvComment.setText(Html.fromHtml("评价活动<font color='#06C1AE'>@" + data.getActivity_name() + ":</font>" + TextUtils.htmlEncode(String.valueOf(data.getContent()))));
                viewHolder.tvRtime.setText(data.getCtime());
            }
        }
        // The listener is set again on every bind, replacing the one from a recycled holder, so it
        // captures this row's data.
        viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ReplyEvaluateActivity.class);
                intent.putExtra("one", data.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = mInflater.inflate(R.layout.item_my_evaluate, parent, false);
        BaseRecyclerViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_nick_name)
        TextView tvNickName;
        @Bind(R.id.tv_rtime)
        TextView tvRtime;
        @Bind(R.id.tv_reply)
        TextView tvReply;
        @Bind(R.id.tv_comment)
        TextView tvComment;

        ViewHolder(View view) {
            super(view);
            // Fills the four @Bind fields by using the matching generated ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
