/*
 * Shows ArticleList entries in a RecyclerView from item_management_to_share: cover image, name,
 * activity name, creation time, and the reply, view and praise counts. A tap on the row opens
 * TravelDetailsActivity for the article. A tap on the more area hands the position and that row's
 * img_more view to the Listener set through setListener, so the caller can act on that row and
 * view.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.TravelDetailsActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ArticleList;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ManagementToShareAdapter extends BaseRecyclerAdapter {

    public ManagementToShareAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ArticleList articleList = (ArticleList) mDatas.get(position);
        // setImageURI on the SimpleDraweeView loads the image from the article's img_url.
        viewHolder.myImageView.setImageURI(articleList.getImg_url());
        viewHolder.tvName.setText(articleList.getName());
        viewHolder.tvActivityName.setText(articleList.getActivity_name());
        viewHolder.tvCtime.setText(articleList.getCtime());
        viewHolder.tvReplyNum.setText(articleList.getReply_num());
        viewHolder.tvPv.setText(articleList.getPv());
        viewHolder.tvPraise.setText(articleList.getPraise());

        // The click handlers capture this row's article and position, so a reused holder acts on
        // what it last showed.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, TravelDetailsActivity.class);
                // The article id is passed under the extra key "one".
                intent.putExtra("one",articleList.getId());
                mContext. startActivity(intent);
            }
        });

        viewHolder.moreRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener has to be called before any more_root tap reaches here, since
                // listener is used directly.
                listener.seleted(position,viewHolder.imgMore);
            }
        });

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_management_to_share, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    /**
     * Receives the more-area taps; set through setListener.
     */
    private Listener listener;

    public interface Listener {

        /**
         * Gets the tapped position and the img_more view of that row.
         */
        void seleted(int positin, View view);
    }

    public void setListener( Listener listener) {

        this.listener = listener;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @Bind(R.id.tv_activity_name)
        TextView tvActivityName;
        @Bind(R.id.img_more)
        ImageView imgMore;
        @Bind(R.id.more_root)
        LinearLayout moreRoot;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_reply_num)
        TextView tvReplyNum;
        @Bind(R.id.tv_praise)
        TextView tvPraise;
        @Bind(R.id.tv_pv)
        TextView tvPv;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_ctime)
        TextView tvCtime;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
