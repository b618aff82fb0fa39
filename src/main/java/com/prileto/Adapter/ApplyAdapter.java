/*
 * Shows applications to join a group as RecyclerView rows. showViewHolder reads each Apply bean.
 * State "0" means pending: the agree and ignore buttons show, and the text names the applicant and
 * group. Any other state hides the buttons and reports refusal or approval according to
 * is_consent. Button taps go to the Listener given through setListener, with a type code and the
 * application id.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.Apply;
import com.prileto.R;

import java.util.List;

public class ApplyAdapter extends BaseRecyclerAdapter {
    private Listener listener;
    public ApplyAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Apply bean = (Apply) mDatas.get(position);
        viewHolder.tvTime.setText(bean.getCtime());
        // Only state "0" shows the buttons; for any other state, is_consent "0" marks a refused
        // application and any other value an approved one.
        if(bean.getState().equals("0"))
        {
            viewHolder.llBtn.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText("【会员申请】");
            // The nickname is HTML-encoded before it is wrapped in font tags, so markup in it
            // shows as text; String.valueOf turns a null nickname into the text "null".
            viewHolder.tvComment.setText(Html.fromHtml("<font color=\'#06C1AE\'>"+TextUtils.htmlEncode(String.valueOf(bean.getNick_name()))+"</font>"+"申请加入"+"<font color=\'#06C1AE\'>"+bean.getTribe_name()+"</font>"+"会员"));
        }
        else {
            viewHolder.llBtn.setVisibility(View.GONE);
            if(bean.getIs_consent().equals("0")) {
                viewHolder.tvTitle.setText("【会员申请没有通过】");
                viewHolder.tvComment.setText(Html.fromHtml("有新会员"+"<font color=\'#06C1AE\'>"+TextUtils.htmlEncode(String.valueOf(bean.getNick_name()))+"申请加入"+"</font>"+"<font color=\'#06C1AE\'>("+bean.getTribe_name()+")</font>"+"(已拒绝)"));
            }
            else
            {
                viewHolder.tvTitle .setText("【会员申请通过】");
                viewHolder.tvComment.setText(Html.fromHtml("有新会员"+"<font color=\'#06C1AE\'>"+TextUtils.htmlEncode(String.valueOf(bean.getNick_name()))+"申请加入"+"</font>"+"<font color=\'#06C1AE\'>("+bean.getTribe_name()+")</font>"+"(已同意)"));
            }
        }
        // Agree sends type 1 and ignore sends type 2, each with the application's id; the listener
        // is called directly, so it must be set before a pending row can be tapped.
        viewHolder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.seleted(1,bean.getId());
            }
        });
        viewHolder.tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.seleted(2,bean.getId());
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Inflates item_apply into a ViewHolder, which showViewHolder later casts back from the base
     * type.
     */
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_apply,parent,false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_comment)
        TextView tvComment;
        @Bind(R.id.tv_agree)
        TextView tvAgree;
        @Bind(R.id.tv_ignore)
        TextView tvIgnore;
        @Bind(R.id.ll_btn)
        LinearLayout llBtn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    public interface Listener{
        void seleted(int type, String id);
    }

}
