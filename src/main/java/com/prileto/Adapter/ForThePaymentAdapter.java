/*
 * Lists orders (OrderList) in a RecyclerView and drives each row's cancel and comment buttons from
 * the order's status strings. showViewHolder first sets button text, visibility and enabled state
 * from state, canCancel, pay_state, is_comment and comment_type. It then fills the display fields
 * and attaches three click handlers. The row opens ToBePaidActivity, the comment button opens
 * EvaluationActivity, and the cancel button reports to the Listener. setListener must run before a
 * cancel click can reach the listener.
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
import com.prileto.Activity.ToBePaidActivity;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Base.BaseRecyclerViewHolder;
import com.prileto.Bean.OrderList;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 待付款
 */
public class ForThePaymentAdapter extends BaseRecyclerAdapter {

    /**
     * Receives cancel requests; set through setListener.
     */
    private Listener listener;

    public ForThePaymentAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        /**
         * 取消订单的状态
         */
        final OrderList orderList = (OrderList) mDatas.get(position);


        // State "1" is a live order; any other state hides cancel and shows a disabled
        // invalid-order label. For a live order, a trimmed canCancel of "0" means a cancel request
        // already exists, so the cancel label says it was submitted instead of offering to cancel.
        if (orderList.getState().equals("1")){
            //是否可以取消 0不可1可以

            if (orderList.getCanCancel().trim().equals("0")){
                viewHolder.tvCancel.setText("已提交取消订单");
            }else {
                viewHolder.tvCancel.setText("取消订单");
            }

            //支付状态0未支付1已支付2未完成支付
            if (orderList.getPay_state().equals("1")){
                // For a paid order that is not yet reviewed, comment_type "1" shows both buttons
                // with an enabled review prompt. Any other comment_type hides the comment button
                // and keeps cancel.
                if (orderList.getIs_comment().equals("0")) {  //1已点评 0未点评
                    if (orderList.getComment_type().equals("1")) {
                        viewHolder.tvCancel.setVisibility(View.VISIBLE);
                        viewHolder.tvComment.setVisibility(View.VISIBLE);
                        viewHolder.tvComment.setEnabled(true);
                        viewHolder.tvComment.setText("去评价");
                    } else {
                        viewHolder.tvCancel.setVisibility(View.VISIBLE);
                        viewHolder.tvComment.setVisibility(View.GONE);


                    }
                }else {
                    // An already reviewed order gets a disabled "reviewed" label, and cancel is
                    // hidden.
                    viewHolder.tvComment.setText("已评价");
                    viewHolder.tvComment.setEnabled(false);
                    viewHolder.tvCancel.setVisibility(View.GONE);

                }

            }else {
                // Unpaid ("0") and partly paid ("2") orders show both buttons, with the comment
                // button disabled and used only as a status label. While it is disabled, its click
                // handler below does not run.
                if (orderList.getPay_state().trim().equals("0")) {  //未支付
                    viewHolder.tvCancel.setVisibility(View.VISIBLE);
                    viewHolder.tvComment.setVisibility(View.VISIBLE);
                    viewHolder.tvComment.setEnabled(false);
                    viewHolder.tvComment.setText("去支付");
                } else if (orderList.getPay_state().trim().equals("2")) {//未完成支付
                    viewHolder.tvCancel.setVisibility(View.VISIBLE);
                    viewHolder.tvComment.setVisibility(View.VISIBLE);
                    viewHolder.tvComment.setEnabled(false);
                    viewHolder.tvComment.setText("未完成支付");
                }
            }
        }else {
            // Non-live orders cannot be cancelled or reviewed.
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvComment.setEnabled(false);
            viewHolder.tvComment.setText("订单无效！");
        }


        /**
         * 头部
         */
        viewHolder.tvTribeName.setText(orderList.getTribe_name());
        /**
         * 展示
         */
        viewHolder.myImageView.setImageURI(orderList.getActivity_img_url());
        viewHolder.tvActivityName.setText(orderList.getActivity_name());
        viewHolder.tvActivityMoney.setText(orderList.getActivity_money());
        // The quantity is prefixed with "*", so num 3 shows as "*3".
        viewHolder.tvNum.setText("*" + orderList.getNum());

        /**
         * 合计金额
         */
        viewHolder.tvPayMoney.setText(orderList.getPay_money());
        /**
         * 昵称
         */
        viewHolder.tvNickName.setText(orderList.getNick_name());



        /**
         * 查看订单
         */
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the order detail screen with the order id under the key "one".
                Intent intent = new Intent(mContext, ToBePaidActivity.class);
                intent.putExtra("one", orderList.getId());
                mContext.startActivity(intent);
            }
        });


        /**
         * 点评
         */
        viewHolder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the activity id, image URL, activity name and order id under the exact
                // keys "one", "tow", "Three" and "Four".
                Intent intent = new Intent(mContext, EvaluationActivity.class);
                intent.putExtra("one", orderList.getActivity_id());
                intent.putExtra("tow", orderList.getActivity_img_url());
                intent.putExtra("Three", orderList.getActivity_name());
                intent.putExtra("Four", orderList.getId());
                mContext.startActivity(intent);
            }
        });


        /**
         * 取消订单
         */
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A trimmed canCancel of "0" means a cancel was already requested, so the tap only
                // shows a toast.
                if (orderList.getCanCancel().trim().equals("0")) {
                    CommonUtils.showToast("取消订单已提交，请勿重复取消！");
                } else {
                    viewHolder.tvCancel.setText("已提交取消订单");
                    // The label changes before the callback, which gets the cancel view, the code
                    // 1 and the order id. listener is used without a null check, so setListener
                    // must have been called.
                    listener.seleted(viewHolder.tvCancel, 1, orderList.getId());
                }
            }
        });


    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row.
        View mView = mInflater.inflate(R.layout.item_for_the_payment, parent, false);
        BaseRecyclerViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    /**
     * Replaces any earlier callback.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_tribe_name)
        TextView tvTribeName;
        @Bind(R.id.tv_nick_name)
        TextView tvNickName;
        @Bind(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @Bind(R.id.tv_activity_name)
        TextView tvActivityName;
        @Bind(R.id.tv_activity_money)
        TextView tvActivityMoney;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_pay_money)
        TextView tvPayMoney;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_comment)
        TextView tvComment;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for a cancel request: it receives the cancel label, the code this adapter passes
     * (always 1) and the order id.
     */
    public interface Listener {
        void seleted(TextView textView, int pot, String id);
    }
}
