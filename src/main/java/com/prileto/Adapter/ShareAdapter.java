/*
 * Binds share entries into RecyclerView cards. createViewHOldeHolder inflates item_share, and
 * showViewHolder fills the cover, head image, title, nickname and one counts line from the
 * ShareList at that position. Click and long-click callbacks are attached by BaseRecyclerAdapter
 * before showViewHolder runs.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ShareList;
import com.prileto.R;

import java.util.List;

/**
 * 出行分享：封面、标题、作者、赞、回复、浏览
 */
public class ShareAdapter extends BaseRecyclerAdapter {

    public ShareAdapter(Context context, List<? extends ShareList> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The counts line below joins three values into one label: praise 3, replies 5 and views
        // 120 read "赞 3   回复 5   浏览 120".
        ShareList share = (ShareList) mDatas.get(position);
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_img)).setImageURI(share.getImg_url());
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_head)).setImageURI(share.getHead_img());
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(share.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_nick_name)).setText(share.getNick_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_num)).setText("赞 " + share.getPraise() + "   回复 " + share.getReply_num() + "   浏览 " + share.getPv());
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_share, parent, false)) {
        };
    }
}
