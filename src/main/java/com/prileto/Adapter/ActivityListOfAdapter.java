/*
 * Shows one entry per RecyclerView row, with its name, its time and an agree/refuse pair of views,
 * and turns taps into coded callbacks. showViewHolder reads an ActionActivity.OrderDataBean from
 * mDatas and sets each button's visibility, text, selection and background from the entry's type
 * and is_sign fields. It then wires click handlers that map the same fields to an action code,
 * which goes to the Listener along with the entry id. One Listener, given through setListener,
 * serves every row and must be set before a button is tapped. Tapping the row itself opens
 * RegistrationInformationActivity.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Activity.RegistrationInformationActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.ActionActivity;
import com.prileto.R;

import java.util.List;

public class ActivityListOfAdapter extends BaseRecyclerAdapter {

    private Listener listener;

    public ActivityListOfAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {

        // The cast holds because this adapter's createViewHOldeHolder only builds ViewHolder
        // instances.
        final ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        // The item is final so the click handlers below can capture it, and they are re-set on
        // every bind, so a recycled holder always acts on the entry it currently shows.
        final ActionActivity.OrderDataBean orderDataBean = (ActionActivity.OrderDataBean) mDatas.get(position);


        viewHolder.tvName.setText(orderDataBean.getName());
        viewHolder.tvTime.setText(orderDataBean.getCtime());
        // The three type checks are separate ifs on distinct literals, so at most one matches.
        // Type "1" splits further on is_sign: "1" shows only the agree view, and any other value
        // shows only a disabled refuse view with the off background.
        if (orderDataBean.getType().equals("1")) {
            //正常
            if (orderDataBean.getIs_sign().equals("1")) {//true
                viewHolder.tvAgree.setVisibility(View.VISIBLE);
                viewHolder.tvAgree.setText("水人");
                viewHolder.tvAgree.setSelected(true);

                viewHolder.tvRefuse.setVisibility(View.GONE);

            } else {
                viewHolder.tvRefuse.setVisibility(View.VISIBLE);
                viewHolder.tvRefuse.setText("水人");
                // Disabling the refuse view stops taps from reaching its click handler in this
                // state.
                viewHolder.tvRefuse.setEnabled(false);
                viewHolder.tvRefuse.setBackgroundResource(R.drawable.btn_off_rounded_corners);
                viewHolder.tvAgree.setVisibility(View.GONE);
            }
        }
        if (orderDataBean.getType().equals("2")) {//拒绝状态
            viewHolder.tvAgree.setVisibility(View.VISIBLE);
            viewHolder.tvAgree.setText("重新通过");
            viewHolder.tvAgree.setSelected(true);
            viewHolder.tvRefuse.setVisibility(View.GONE);
        }

        if (orderDataBean.getType().equals("0")) {//待通过
            viewHolder.tvRefuse.setVisibility(View.VISIBLE);
            viewHolder.tvRefuse.setText("拒绝");
            // Type "0" re-enables the refuse view and sets the on background again, because a
            // recycled holder may still carry the disabled look set for type "1".
            viewHolder.tvRefuse.setEnabled(true);
            viewHolder.tvAgree.setText("同意");
            viewHolder.tvAgree.setVisibility(View.VISIBLE);
            viewHolder.tvAgree.setSelected(true);
            viewHolder.tvRefuse.setSelected(true);
            viewHolder.tvRefuse.setBackgroundResource(R.drawable.btn_on_rounded_corners);
            viewHolder.tvAgree.setBackgroundResource(R.drawable.btn_on_rounded_corners);
        }

        // Action codes sent to the listener are "1" for type "0", "3" for type "1" with is_sign
        // "1", and "4" for type "2". The other type "1" case hides this view, so no code comes
        // from it.
        viewHolder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //待通过
                if (orderDataBean.getType().equals("0")) {
                    listener.seleted("1", orderDataBean.getId());
                }
                //正常水人
                if (orderDataBean.getType().equals("1")&&orderDataBean.getIs_sign().equals("1")) {
                    listener.seleted("3", orderDataBean.getId());
                }
                //拒绝重新通过
                if (orderDataBean.getType().equals("2")) {
                    listener.seleted("4", orderDataBean.getId());
                }
            }
        });

        viewHolder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refuse tap reports code "2" only when the view's text is "拒绝" and the type
                // is "0", the one state that sets that text. Changing the label in the type "0"
                // block above means changing it here too.
                if (viewHolder.tvRefuse.getText().toString().equals("拒绝")) {
                    if (orderDataBean.getType().equals("0")) {//待通过
                        listener.seleted("2", orderDataBean.getId());
                    }
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry id travels under the "one" extra key, so the opened screen must read
                // that key.
                Intent intent = new Intent(mContext, RegistrationInformationActivity.class);
                Log.e("ZYK","orderDataBean-----------"+orderDataBean.getId());
                intent.putExtra("one", orderDataBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = mInflater.inflate(R.layout.item_list_of_activity, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_agree)
        TextView tvAgree;
        @Bind(R.id.tv_refuse)
        TextView tvRefuse;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * type is the action code ("1" to "4", as set in the click handlers) and actionId is the
     * tapped entry's id.
     */
    public interface Listener {

        void seleted(String type, String actionId);
    }


}
