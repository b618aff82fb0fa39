/*
 * Lists Citys items in a RecyclerView, showing each name and calling the registered Listener with
 * the item's id when its set label is tapped. The base class calls createViewHOldeHolder to
 * inflate a row and showViewHolder to fill it. ButterKnife fills the holder's two TextViews when
 * each holder is built.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.Citys;
import com.prileto.R;

import java.util.List;

public class SelectTemplateAdapter extends BaseRecyclerAdapter {
    private Listener listener;

    public SelectTemplateAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Citys data = (Citys) mDatas.get(position);
        viewHolder.tvName.setText(data.getName());
        // The handler is replaced on each bind, so a recycled row always reports the item it now
        // shows. setListener must be called before the first tap.
        viewHolder.tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.seleted(data.getId());
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_template, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_set)
        TextView tvSet;

        ViewHolder(View view) {
            super(view);
            // Fills tvName and tvSet from the inflated row; the row must contain both ids.
            ButterKnife.bind(this, view);
        }
    }

    public interface Listener {
        void seleted(String id);
    }
}
