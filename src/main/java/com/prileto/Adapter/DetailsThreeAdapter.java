/*
 * Renders numbered rows of fixed notice text for a details screen. Clicks on a row's container are
 * passed on to the base adapter's item listener. The base adapter inflates rows through
 * createViewHOldeHolder and fills them in showViewHolder. The click and long-click listeners are
 * attached only when mOnItemClickListener is already set at bind time. Both report the holder's
 * root view and position, with null as the third argument.
 */
package com.prileto.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.PublicBean;
import com.prileto.R;

import java.util.ArrayList;

/**
 * 详情介绍的 适配器
 **/
public class DetailsThreeAdapter extends BaseRecyclerAdapter {

    /**
     * These keep the same Activity and list passed to the base constructor. Rows are read through
     * mDatas, not through this field.
     */
    private Activity context;
    private ArrayList<PublicBean> datas;


    public DetailsThreeAdapter(Activity context, ArrayList<PublicBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;

    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final DetailsThreeAdapter.ViewHolder viewHolder = (DetailsThreeAdapter.ViewHolder) holder;
        final PublicBean publicBean = (PublicBean) mDatas.get(position);
        // The expression runs left to right: position + 1 is integer addition and only then joins
        // the string. Position 0 therefore shows "1: ..." rather than "01: ...".
        viewHolder.tv_Content.setText(position + 1 + ": 注意事项内容注意事项内容注意事项内容注意事项内容");


        // The listener is checked per bind. If it is set after rows are bound, those rows get
        // click handling only when they are bound again.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The root itemView is reported, not the rl_item container that received the
                    // click, together with the bound position.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, null);
                }
            });
            viewHolder.item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position, null);
                    // Returning true consumes the long press, so no ordinary click fires after it.
                    return true;
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The row layout must contain rl_item and tv_content for the generated binder.
        View mView = mInflater.inflate(R.layout.xrecyclerview_detailsthree, parent, false);
        BaseRecyclerViewHolder mViewHolder = new DetailsThreeAdapter.ViewHolder(mView);
        return mViewHolder;
    }


    /**
     * ButterKnife.bind in the constructor fills item and tv_Content before the first
     * showViewHolder call.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.rl_item)
        RelativeLayout item;
        @Bind(R.id.tv_content)
        TextView tv_Content;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
