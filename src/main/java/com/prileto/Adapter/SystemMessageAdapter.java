/*
 * Renders system messages as rows whose title, text and action buttons depend on the message's
 * type code, and reports button taps to a Listener. createViewHOldeHolder inflates
 * item_system_message into a ViewHolder. showViewHolder reads the SystemMessage at the position
 * and picks the text in one if-else chain on getType(). It then attaches click handlers in a
 * separate switch on the same type. Only types 1, 19, 22 and 23 get handlers, and each tap calls
 * listener.seleted with an action code and ids, so setListener must be called before any of those
 * buttons is tapped.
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
import com.prileto.Bean.SystemMessage;
import com.prileto.R;

import java.util.List;

/**
 * 系统消息
 */

public class SystemMessageAdapter extends BaseRecyclerAdapter {

    /**
     * This receives agree and ignore taps; it stays null until setListener, and a tap before that
     * throws a NullPointerException inside the click handler.
     */
    private Listener listener;
    private boolean isSelect = false;
    public SystemMessageAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {


        final ViewHolder viewHolder = (ViewHolder) holder;
        final SystemMessage systemMessage = (SystemMessage) mDatas.get(position);
        // Marks the holder as not recyclable, so RecyclerView does not return it to the pool to be
        // rebound for another message. Several branches below set only some of tvIgnore's
        // visibility and tvAgree's text, enabled and selected state. A reused holder would
        // otherwise keep those from its previous message.
        holder.setIsRecyclable(false);

        // Shows the first ten characters of ctime; a ctime shorter than ten characters makes
        // substring throw StringIndexOutOfBoundsException, and a null ctime throws
        // NullPointerException.
        viewHolder.tvTime.setText(systemMessage.getCtime().substring(0,10));
        //会员申请
        if (systemMessage.getType().equals("1")) {
            // Type 1 is a membership application. The button row shows only while state is "0";
            // any other state hides it, and the text ends with the agreed or refused suffix chosen
            // by is_consent.
            viewHolder.tvTitle.setText("【会员申请】");
            //申请未审核
            if (systemMessage.getState().equals("0")){

                viewHolder.llBtn.setVisibility(View.VISIBLE);
                // The nick name goes through TextUtils.htmlEncode before Html.fromHtml, so
                // characters such as < or & in it show literally; String.valueOf turns a null nick
                // name into the text "null".
                viewHolder.tvComment.setText(Html.fromHtml("有新会员<font color='#06C1AE'>"+TextUtils.htmlEncode(String.valueOf(systemMessage.getNick_name()))+"</font>申请加入部落("+systemMessage.getTribe_name()+")"));

            }else{
                viewHolder.llBtn.setVisibility(View.GONE);
                //已同意
                if (systemMessage.getIs_consent().equals("1")){
                    viewHolder.tvComment.setText(Html.fromHtml("有新会员<font color='#06C1AE'>"+TextUtils.htmlEncode(String.valueOf(systemMessage.getNick_name()))+"</font>申请加入部落("+systemMessage.getTribe_name()+")(已同意)"));

                }
                //已拒绝
                else{
                    viewHolder.tvComment.setText(Html.fromHtml("有新会员<font color='#06C1AE'>"+TextUtils.htmlEncode(String.valueOf(systemMessage.getNick_name()))+"</font>申请加入部落("+systemMessage.getTribe_name()+")(已拒绝)"));

                }
            }

        } else if (systemMessage.getType().equals("2")) {



        } else if (systemMessage.getType().equals("3")) {

            // This branch, every later branch through type 18, and types 20 and 21 are notices
            // only. Each one hides the button row and sets a fixed title plus one name highlighted
            // in #06C1AE.
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【退款成功】");
            viewHolder.tvComment.setText(Html.fromHtml("你申请的的活动<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>已经退款成功"));

        } else if (systemMessage.getType().equals("4")) {

            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【订单失效】");
            viewHolder.tvComment.setText(Html.fromHtml("你的订单<font color='#06C1AE'>"+systemMessage.getOrder_no()+"</font>已失效"));

        } else if (systemMessage.getType().equals("5")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【活动开始】");
            viewHolder.tvComment.setText(Html.fromHtml("你报名的活动<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>已开始"));

        } else if (systemMessage.getType().equals("6")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【报名审核成功】");
            viewHolder.tvComment.setText(Html.fromHtml("你报名的活动<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>审核成功"));

        } else if (systemMessage.getType().equals("7")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【报名审核失败】");
            viewHolder.tvComment.setText(Html.fromHtml("你报名的活动<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>审核失败"));

        } else if (systemMessage.getType().equals("8")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【组织审核成功】");
            viewHolder.tvComment.setText(Html.fromHtml("你的组织<font color='#06C1AE'>"+systemMessage.getTribe_name()+"</font>审核成功"));

        } else if (systemMessage.getType().equals("9")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【组织审核失败】");
            viewHolder.tvComment.setText(Html.fromHtml("你的组织<font color='#06C1AE'>"+systemMessage.getTribe_name()+"</font>审核失败"));

        } else if (systemMessage.getType().equals("10")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【活动关闭】");
            viewHolder.tvComment.setText(Html.fromHtml("你的活动<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>已关闭"));

        } else if (systemMessage.getType().equals("11")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【获得任务揭榜资格】");
            viewHolder.tvComment.setText(Html.fromHtml("你已获得<font color='#06C1AE'>"+systemMessage.getTask_name()+"</font>任务揭榜资格"));

        } else if (systemMessage.getType().equals("12")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【获得赞助资格】");
            viewHolder.tvComment.setText(Html.fromHtml("你已获得<font color='#06C1AE'>"+systemMessage.getSponsor_name()+"</font>赞助资格"));

        } else if (systemMessage.getType().equals("13")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【会员退出组织】");
            viewHolder.tvComment.setText(Html.fromHtml("会员<font color='#06C1AE'>"+TextUtils.htmlEncode(String.valueOf(systemMessage.getNick_name()))+"</font>退出组织"));

        } else if (systemMessage.getType().equals("14")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【会员申请通过】");
            viewHolder.tvComment.setText(Html.fromHtml("申请加入<font color='#06C1AE'>"+systemMessage.getBrand_name()+"</font>会员申请通过"));

        }else if (systemMessage.getType().equals("15")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【会员申请未通过】");
            viewHolder.tvComment.setText(Html.fromHtml("申请加入<font color='#06C1AE'>"+systemMessage.getBrand_name()+"</font>会员申请未通过"));

        }else if (systemMessage.getType().equals("16")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【水人提醒】");
            viewHolder.tvComment.setText(Html.fromHtml("你报名的活动<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>被管理员标记为水人"));

        }else if (systemMessage.getType().equals("17")) {

            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【品牌审核成功】");
            viewHolder.tvComment.setText(Html.fromHtml("你的品牌<font color='#06C1AE'>"+systemMessage.getBrand_name()+"</font>审核成功"));

        }else if (systemMessage.getType().equals("18")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【品牌审核失败】");
            viewHolder.tvComment.setText(Html.fromHtml("你的品牌<font color='#06C1AE'>"+systemMessage.getBrand_name()+"</font>审核失败"));

        }else if (systemMessage.getType().equals("19")) {
            // Type 19 is a request to cancel a registration. With state "1" the request is
            // settled: the row stays visible, ignore is hidden, and agree is disabled and
            // relabelled by is_consent, "1" as agreed and "2" as refused. Any other is_consent
            // value leaves the label unchanged. Any other state shows the row without touching
            // either button.
            viewHolder.tvTitle.setText("【取消报名申请】");
            viewHolder.tvComment.setText(Html.fromHtml("<font color='#06C1AE'>"+TextUtils.htmlEncode(String.valueOf(systemMessage.getNick_name()))+"申请取消("+systemMessage.getActivity_name()+")</font>活动的报名"));

            if (systemMessage.getState().equals("1")){
                viewHolder.llBtn.setVisibility(View.VISIBLE);
                viewHolder.tvIgnore.setVisibility(View.GONE);
                viewHolder.tvAgree.setEnabled(false);
                viewHolder.tvAgree.setSelected(false);
                if (systemMessage.getIs_consent().equals("1")){
                    viewHolder.tvAgree.setText("已同意");

                }else if (systemMessage.getIs_consent().equals("2")){
                    viewHolder.tvAgree.setText("已拒绝");

                }

            }else{
                viewHolder.llBtn.setVisibility(View.VISIBLE);

            }
        }else if (systemMessage.getType().equals("20")) {

            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【取消报名确认】");
            viewHolder.tvComment.setText(Html.fromHtml("您取消<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>活动的申请已被拒绝"));

        }else if (systemMessage.getType().equals("21")) {
            viewHolder.llBtn.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("【取消报名确认】");
            viewHolder.tvComment.setText(Html.fromHtml("您取消<font color='#06C1AE'>"+systemMessage.getActivity_name()+"</font>活动的申请已被通过"));

        }else if (systemMessage.getType().equals("23")) {

            viewHolder.tvTitle.setText("【品牌赞助提醒】");
            viewHolder.tvComment.setText(Html.fromHtml("<font color='#06C1AE'>"+systemMessage.getBrand_name()+"赞助了("+systemMessage.getSponsor_name()+")</font>"));
            // Types 23 and 22 share one pattern keyed on state "0" rather than "1". A pending
            // message shows only the agree button, enabled and selected. Any other state disables
            // and deselects agree and labels it from is_consent. The ignore button is hidden in
            // both cases.
            if (systemMessage.getState().equals("0")){
                viewHolder.llBtn.setVisibility(View.VISIBLE);
                viewHolder.tvIgnore.setVisibility(View.GONE);
                viewHolder.tvAgree.setEnabled(true);
                viewHolder.tvAgree.setSelected(true);
            }else{
                viewHolder.llBtn.setVisibility(View.VISIBLE);
                viewHolder.tvIgnore.setVisibility(View.GONE);
                viewHolder.tvAgree.setEnabled(false);
                viewHolder.tvAgree.setSelected(false);
                if (systemMessage.getIs_consent().equals("1")){
                    viewHolder.tvAgree.setText("已同意");

                }else if (systemMessage.getIs_consent().equals("2")){
                    viewHolder.tvAgree.setText("已拒绝");

                }

            }
        }else if (systemMessage.getType().equals("22")) {

            viewHolder.tvTitle.setText("【任务揭榜提醒】");
            viewHolder.tvComment.setText(Html.fromHtml("<font color='#06C1AE'>"+systemMessage.getActivity_name()+"揭榜了("+systemMessage.getTask_name()+")</font>"));
            if (systemMessage.getState().equals("0")){
                viewHolder.llBtn.setVisibility(View.VISIBLE);
                viewHolder.tvIgnore.setVisibility(View.GONE);
                viewHolder.tvAgree.setEnabled(true);
                viewHolder.tvAgree.setSelected(true);
            }else{
                viewHolder.llBtn.setVisibility(View.VISIBLE);
                viewHolder.tvIgnore.setVisibility(View.GONE);
                viewHolder.tvAgree.setEnabled(false);
                viewHolder.tvAgree.setSelected(false);
                if (systemMessage.getIs_consent().equals("1")){
                    viewHolder.tvAgree.setText("已同意");

                }else if (systemMessage.getIs_consent().equals("2")){
                    viewHolder.tvAgree.setText("已拒绝");

                }

            }

        }
        // This switch on the same type string attaches the tap handlers. The action codes are 1
        // for agree and 2 for ignore on type 1, 3 and 4 on type 19, 5 on type 22 and 6 on type 23.
        // Types 1 and 19 pass the message id with an empty applyid. Types 22 and 23 pass the task
        // or sponsor application id as id and the message id as applyid. Other types attach
        // nothing here.
        switch (systemMessage.getType()) {
            case "1":
                // When state is not "0" the button row is GONE, so these handlers receive no taps.
                viewHolder.tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.seleted(1, systemMessage.getId(), "");
                    }
                });
                viewHolder.tvIgnore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.seleted(2, systemMessage.getId(), "");
                    }
                });
                break;
            case "19":
                viewHolder.tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.seleted(3, systemMessage.getId(), "");
                    }
                });
                viewHolder.tvIgnore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.seleted(4, systemMessage.getId(), "");
                    }
                });
                break;
            case "22":
                // Agree is disabled once state leaves "0", and a disabled view delivers no clicks,
                // so this handler fires only for a pending message; the same holds for type 23
                // below.
                viewHolder.tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // For example, a type 22 message with task_apply_id "7" and id "3" reports
                        // seleted(5, "7", "3").
                        listener.seleted(5,systemMessage.getTask_apply_id(),systemMessage.getId());
                    }
                });

                break;
            case "23":
                viewHolder.tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.seleted(6,systemMessage.getSponsor_apply_id(),systemMessage.getId());

                    }
                });
                break;
            default:
                break;
        }
    }



    /**
     * Inflates with the parent but with attachToRoot false, so the row takes its layout params
     * from the RecyclerView, which attaches it itself. viewType is ignored, so every row uses one
     * layout.
     */
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_system_message, parent, false);
        BaseRecyclerViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces any earlier listener. Rows already bound call the new one, because their handlers
     * read this field at tap time.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row's views. The constructor's ButterKnife.bind fills these package-visible fields
     * through the generated binder, and ButterKnife cannot bind private fields.
     */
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
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Receives each tap as an action code, a primary id and a secondary id; the switch in
     * showViewHolder shows which code carries which ids.
     */
    public interface Listener {
        void seleted(int type  , String id,String applyid);
    }
}
