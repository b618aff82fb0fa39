/*
 * Shows SponsoredManagment items as rows with a name, a modify button and a list button, and each
 * button opens another screen for that item. createViewHOldeHolder inflates
 * item_sponsored_management and wraps it in a ViewHolder whose views ButterKnife binds.
 * showViewHolder then fills that holder from the item at the position and attaches both click
 * handlers.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.IntentionBrandActivity;
import com.prileto.Activity.ModifySponsorActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.SponsoredManagment;
import com.prileto.R;

import java.util.List;

public class SponsoredManagementAdapter extends BaseRecyclerAdapter {


    public SponsoredManagementAdapter(final Context context, List datas) {
        super(context, datas);

    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because createViewHOldeHolder only makes this ViewHolder; the item at the
        // position must be a SponsoredManagment or the second cast throws.
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SponsoredManagment sponsoredManagment = (SponsoredManagment) mDatas.get(position);
        viewHolder.tvContent.setText(sponsoredManagment.getName());
        // The modify button shows only when is_sponsor is exactly "0"; any other value hides it,
        // and a null is_sponsor throws here.
        if (sponsoredManagment.getIs_sponsor().equals("0")) {
            viewHolder.tvModify.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvModify.setVisibility(View.GONE);
        }
        viewHolder.tvModify.setText("修改");
        viewHolder.tvContent.setText(sponsoredManagment.getName());
        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item id under the extra key "one"; the list handler below uses the
                // same key, so both target screens must read "one".
                Intent intent = new Intent(mContext, ModifySponsorActivity.class);
                intent.putExtra("one", sponsoredManagment.getId());
                mContext.startActivity(intent);
            }
        });

        viewHolder.tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IntentionBrandActivity.class);
                intent.putExtra("one", sponsoredManagment.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_sponsored_management, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_modify)
        TextView tvModify;
        @Bind(R.id.tv_list)
        TextView tvList;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
