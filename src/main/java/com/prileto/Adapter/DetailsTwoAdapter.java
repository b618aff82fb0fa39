/*
 * Shows a RecyclerView row per list entry, each an image sized to the screen width. The base
 * adapter inflates rows through createViewHOldeHolder and fills them through showViewHolder. The
 * nested ViewHolder gets its views from ButterKnife in its constructor. Row clicks and long clicks
 * are passed on to the base class's item listener when one is set.
 */
package com.prileto.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.PublicBean;
import com.prileto.R;
import com.prileto.Utils.Utility;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 活动图片
 */
public class DetailsTwoAdapter extends BaseRecyclerAdapter {

    private ArrayList<PublicBean> datas = null;
    /**
     * Kept as an Activity so showViewHolder can ask it for the window service to measure the
     * screen.
     */
    private Activity context;

    public DetailsTwoAdapter(Activity context, ArrayList<PublicBean> list) {
        super(context, list);
        this.context = context;
        this.datas = list;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final PublicBean mData = (PublicBean) mDatas.get(position);


        // Listeners are attached only if the base listener already exists when the row is bound;
        // rows bound before a listener is set get none until they are bound again.
        if (mOnItemClickListener != null) {
            viewHolder.item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The captured position is the one the row had at its last bind; the whole row
                    // view and null are passed on.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, null);
                }
            });

            viewHolder.item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position, null);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
        /**
         * 设置图片
         */
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The screen width in pixels is passed with the view and a fixed image URL to
        // Utility.setControllerListener.
        int width = wm.getDefaultDisplay().getWidth();
        Utility.setControllerListener(viewHolder.img, "http://f.hiphotos.baidu.com/image/pic/item/32fa828ba61ea8d358824a0d950a304e251f5812.jpg", width, context);

    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        View mView = mInflater.inflate(R.layout.xrecyclerview_detailstwo, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.rl_item)
      RelativeLayout item;

         @Bind(R.id.img_head)
         SimpleDraweeView img;  //图片

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
