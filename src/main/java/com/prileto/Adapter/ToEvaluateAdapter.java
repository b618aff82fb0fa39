/*
 * Drives a RecyclerView of items waiting to be evaluated. createViewHOldeHolder inflates
 * item_to_evaluate and wraps it in a ButterKnife-bound ViewHolder, and showViewHolder fills that
 * holder. Every row shows an image and an evaluate link that opens EvaluationActivity; neither the
 * row's data item nor its position is read.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.EvaluationActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ToEvaluateAdapter extends BaseRecyclerAdapter {

    public ToEvaluateAdapter(Context context, List datas) {
        super(context, datas);


    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The image address is a constant, so every row displays the same picture.
        viewHolder.myImageView.setImageURI("http://a.hiphotos.baidu.com/zhidao/pic/item/f9dcd100baa1cd11aa2ca018bf12c8fcc3ce2d74.jpg");
        viewHolder.tvEvaluate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, EvaluationActivity.class));
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_to_evaluate, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    /**
     * Extends BaseRecyclerViewHolder so it can be returned from createViewHOldeHolder and cast
     * back in showViewHolder.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
