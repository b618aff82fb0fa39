/*
 * Shows the details of one activity: title, times, address, cost, tags, custom fields, sign-ups,
 * comments and organizer, and links out to related screens. The activity id comes from the "one"
 * argument in initLayout. initVariables hides the page and asks for the sign-up count, and every
 * onResume asks again for the full details. Both requests report to httpListener, which tells them
 * apart by their what code (0 for details, 8 for the count), stores the parsed details in bean and
 * calls setData to fill the views. Click handlers read id and bean to open people, comments,
 * organizer, group chat or a phone call.
 */
package com.prileto.Fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.ActivityEvaluateActivity;
import com.prileto.Activity.CommentActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.Activity.OrganizationHomePageActivity;
import com.prileto.Activity.PeopleListActivity;
import com.prileto.Adapter.CustomAdapter;
import com.prileto.Adapter.DetailsActivityAdapter2;
import com.prileto.Adapter.EvaluateAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseFragment;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ActivityCoustom;
import com.prileto.Bean.DetailsActivityBean;
import com.prileto.Bean.Label;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollListView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:活动界面的activity详情
 */

public class DetailsActivityFragment extends BaseFragment {
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_tribename)
    TextView tvTribename;
    @Bind(R.id.tv_sponsor)
    TextView tvSponsor;
    @Bind(R.id.tv_activtynum)
    TextView tvActivtynum;
    @Bind(R.id.img_call)
    ImageView imgCall;

    @Bind(R.id.img_title)
    SimpleDraweeView imgTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.tv_applynum)
    TextView tvApplynum;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time1)
    TextView tvEndTime1;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_cost_description)
    TextView tvCostDescription;
    @Bind(R.id.lv_data)
    NoScrollListView lvData;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.tv_apply_count)
    TextView tvApplyCount;
    @Bind(R.id.ll_people)
    LinearLayout llPeople;
    @Bind(R.id.ll_apply)
    LinearLayout llApply;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.no_listview)
    NoScrollListView noListview;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.rl_organization)
    RelativeLayout rlOrganization;

    /**
     * Host activity, set in onAttach. The cast means the fragment only works inside a
     * BaseActivity, and this value is passed to CallServer with each request.
     */
    private BaseActivity activity;
    private DetailsActivityAdapter2 adapter;
    /**
     * Sign-up entries shown in the grid. initRecyclerView replaces it with a fresh list copied
     * from the latest details.
     */
    private List<DetailsActivityBean.DataBean.ApplyDataBean> list = new ArrayList<>();
    private CustomAdapter customAdapter;  //自定义字段适配器
    private EvaluateAdapter evaluateAdapter;
    /**
     * Detail request built in onResume. A new one replaces it on every resume.
     */
    private Request<String> request = null;
    /**
     * Latest parsed detail response. It starts as an empty bean and is replaced wholesale on each
     * successful detail reply, and both setData and the click handlers read it.
     */
    public DetailsActivityBean bean = new DetailsActivityBean();
    /**
     * Activity id from the "one" argument. It stays "" when the fragment has no arguments, and
     * becomes null when the arguments lack that key.
     */
    private String id = "";
    private boolean isVisible;
    /**
     * Optional callback, told with code 1 each time the details have been shown. It may stay null.
     */
    private OnPopupListenter listenter;

    public void setListener(OnPopupListenter listenter) {
        this.listenter = listenter;
    }

    public DetailsActivityFragment() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * Reads id before the layout is inflated. Inflating with a null parent means the root's XML
     * layout params are not resolved against a container.
     */
    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("one");
        }
        return inflater.inflate(R.layout.fragment_detailsactivity, null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity) activity;
    }

    /**
     * Keeps the page hidden until a detail reply arrives, and requests the first page of the
     * sign-up list only to show its total count. This request uses what code 8, which httpListener
     * routes to the count branch. It is a local variable, separate from the request field.
     */
    @Override
    protected void initVariables() {
        scrollView.setVisibility(View.GONE);
        Request request = NoHttp.createStringRequest(Constants.PeopleList + "activityId=" + id + "&&page=1", RequestMethod.GET);
        CallServer.getRequestInstance().add(activity, 8, request, httpListener, true, true);
    }

    /**
     * Sends the detail request on every resume, so coming back from the comment, people or chat
     * screens reloads the page. Nothing is sent when id is null or empty. A logged-in user's id is
     * appended as userId; otherwise only activityId is sent. The progress dialog shown here is
     * closed in both onSucceed and onFailed.
     */
    @Override
    public void onResume() {
        super.onResume();
        saveEditTextAndCloseIMM();
        if (id != null && !id.equals("")) {
            if (MyApplication.isLogin) {
                request = NoHttp.createStringRequest(Constants.DetailsActivity + "activityId=" + id +
                        "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
            } else {
                request = NoHttp.createStringRequest(Constants.DetailsActivity + "activityId=" + id, RequestMethod.GET);
            }
            if (request != null) {
                CallServer.getRequestInstance().add(activity, 0, request, httpListener, true, true);
                DialogTool.progressDialog(getActivity());
            }
        }
    }

    /**
     * The fragment itself is the click listener for these six views, and onClick tells them apart
     * by view id.
     */
    @Override
    protected void addListener() {
        imgCall.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llPeople.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        rlOrganization.setOnClickListener(this);
    }

    /**
     * Each target screen receives the activity id, or the organizer's tribe id, under the extra
     * key "one". This fragment reads its own id from that same key.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_more:
                intent = new Intent(getActivity(), ActivityEvaluateActivity.class);
                intent.putExtra("one", id);
                startActivity(intent);
                break;
            case R.id.tv_evaluate:
                // Commenting and group chat need a login. Without one, a toast is shown, the login
                // screen opens and the click ends there.
                if (!MyApplication.isLogin) {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("one", id);
                startActivity(intent);
                break;
            case R.id.ll_people:
                intent = new Intent(getActivity(), PeopleListActivity.class);
                intent.putExtra("one", id);
                startActivity(intent);
                break;
            //组织主页
            case R.id.rl_organization:
                intent = new Intent(getActivity(), OrganizationHomePageActivity.class);
                // Uses tribe_id from the last detail reply held in bean.
                intent.putExtra("one", bean.getData().getTribe_id());
                startActivity(intent);
                break;
            case R.id.ll_message:
                if (!MyApplication.isLogin) {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // With no group id in the details there is no chat to open, so the click does
                // nothing.
                if (bean.getData().getIm_group_id() == null || bean.getData().getIm_group_id().equals("")) {
                    return;
                }

                // Group chat opens when user_apply_num is above 0 (the viewer signed up) or the
                // activity's user_id equals the logged-in user's id. Integer.valueOf throws
                // NumberFormatException if user_apply_num is not numeric.
                if (Integer.valueOf(bean.getData().getUser_apply_num()) > 0 || (bean.getData().getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id()))) {
                    // joinGroup blocks, so it runs on its own thread. The chat screen is started
                    // even when joining throws, because the exception is only printed; it is
                    // started on the main thread, and only while this fragment is still attached.
                    final Activity activity = getActivity();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EMClient.getInstance().groupManager().joinGroup(bean.getData().getIm_group_id());//需异步处理
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                                    intent.putExtra("chatType", 2);    //区分是单聊还是群聊
                                    intent.putExtra("userId", bean.getData().getIm_group_id());
                                    startActivityForResult(intent, 0);
                                }
                            });
                        }
                    }).start();
                } else {
                    CommonUtils.showToast("报名用户才能加入群聊哦！！！");
                }

                break;
            case R.id.img_call:
                // Confirms before dialing. The organizer's phone number is shown as the message,
                // and the positive button places the call directly with ACTION_CALL.
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle("确定拨打电话？");
                dialog.setMessage(bean.getData().getTribe_data().getPhone());
                dialog.setPositiveButton(R.string.know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + bean.getData().getTribe_data().getPhone()));
                        // Starting ACTION_CALL can fail, for example with a SecurityException when
                        // the call permission is not granted. The error is logged and a toast asks
                        // the user to check the permission. The dialog is dismissed either way.
                        try {
                            getActivity().startActivity(intent);
                        } catch (Exception e) {
                            LogHelper.i(e.getMessage());
                            CommonUtils.showToast("拨打电话的权限未开启，请检查您的权限");
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("取消", null);
                dialog.show();

                break;
        }
    }

    /**
     * Builds the sign-up grid from bean's apply_data with six vertical columns. Pull-to-refresh
     * and load-more are off, and nested scrolling is off so the grid does not take part in nested
     * scrolling with the surrounding page.
     */
    private void initRecyclerView() {
        list = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        xRecyclerview.setLayoutManager(gridLayoutManager);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setNestedScrollingEnabled(false);
        list.clear();
        list.addAll(bean.getData().getApply_data());
        adapter = new DetailsActivityAdapter2(getActivity(), list);
        xRecyclerview.setAdapter(adapter);
        // Tapping any member, whatever its position, opens the full people list for this activity.
        // Long clicks do nothing.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Intent intent = new Intent(getActivity(), PeopleListActivity.class);
                intent.putExtra("one", id);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, Object model) {

            }
        });
    }

    /**
     * Copies bean into the views, and is called only after a successful detail reply. Several
     * values are read without null checks, so brand_name, the tribe phone and the start, end and
     * apply times must be present.
     */
    private void setData() {
        imgTitle.setImageURI(bean.getData().getImg_url());
        tvName.setText(bean.getData().getName());
        // Shows sign-ups as count/limit with the count in color. For example, apply_count 3 and
        // apply_num 20 render as "已报名: 3/20", with 3 in #06C1AE.
        tvApplynum.setText(Html.fromHtml("已报名: <font color='#06C1AE'>" + bean.getData().getApply_count() + "</font>/" + bean.getData().getApply_num()));
        tvAddress.setText("集合地址: " + bean.getData().getGather_addr());
        // substring(0, 16) keeps only the first 16 characters of each time string. For a value in
        // the form "YYYY-MM-DD hh:mm:ss" this drops the seconds. A string shorter than 16
        // characters throws StringIndexOutOfBoundsException.
        tvEndTime.setText("开始时间: " + bean.getData().getStart_time().substring(0, 16));
        tvStartTime.setText("结束时间: " + bean.getData().getEnd_time().substring(0, 16));
        tvEndTime1.setText("报名截止: " + bean.getData().getApply_time().substring(0, 16));
        tvBrand.setText("赞助品牌: " + bean.getData().getBrand_name());
        tvMoney.setText("活动费用: ￥" + bean.getData().getMoney());
        tvCostDescription.setText(bean.getData().getMoney_explain());

        // custom_news is a JSON array held as a string. fastjson turns it into ActivityCoustom
        // items for the custom-field list.
        List<ActivityCoustom> activityCoustom = JSON.parseArray(bean.getData().getCustom_news(), ActivityCoustom.class);
        customAdapter = new CustomAdapter(getActivity(), activityCoustom);
        lvData.setAdapter(customAdapter);
        // Overwrites the brand text set above, so an empty brand_name shows "无" (none) instead of
        // a blank after the label.
        if (bean.getData().getBrand_name().equals("")) {
            tvBrand.setText("赞助品牌: 无");
        } else {
            tvBrand.setText("赞助品牌: " + bean.getData().getBrand_name());
        }
        tvNumber.setText(bean.getData().getPv());

        // Old tags are removed first, because setData runs again after every detail reply and
        // would otherwise append duplicates.
        tagLayout.removeAllViews();
        if (bean.getData().getLabel() != null && !bean.getData().getLabel().equals("")) {
            // label is a JSON array string, and each Label's text becomes one tag view. It is
            // inflated with tagLayout as parent for layout params, then attached by addView. A
            // null or empty label string leaves the flow layout empty.
            List<Label> label = JSON.parseArray(bean.getData().getLabel(), Label.class);
            String[] mText = new String[label.size()];
            for (int i = 0; i < label.size(); i++) {
                mText[i] = label.get(i).getLabel();
            }
            for (int i = 0; i < mText.length; i++) {
                TextView text = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_gray_layout, tagLayout, false);
                text.setText(mText[i]);
                tagLayout.addView(text);
            }
        }

        imgHead.setImageURI(bean.getData().getTribe_data().getLogo());
        tvTribename.setText(bean.getData().getTribe_data().getName());
        tvSponsor.setText("发起者:" + bean.getData().getTribe_data().getUser_name());
        tvActivtynum.setText(bean.getData().getTribe_data().getActivity_count() + "场活动");

        // The call icon is shown only when the organizer's phone number is non-empty.
        if (bean.getData().getTribe_data().getPhone().equals("")) {
            imgCall.setVisibility(View.GONE);
        } else {
            imgCall.setVisibility(View.VISIBLE);
        }
        // The sign-up section, and the grid inside it, is built only when apply_data has entries;
        // otherwise the section is hidden.
        if (bean.getData().getApply_data() == null || bean.getData().getApply_data().size() <= 0) {
            llApply.setVisibility(View.GONE);
        } else {
            initRecyclerView();
            llApply.setVisibility(View.VISIBLE);
        }
        // With no comments the "more" link is hidden. Otherwise the list gets a new
        // EvaluateAdapter over com_data.
        if (bean.getData().getCom_data() == null || bean.getData().getCom_data().size() <= 0) {
            tvMore.setVisibility(View.GONE);
        } else {
            tvMore.setVisibility(View.VISIBLE);
            evaluateAdapter = new EvaluateAdapter(getActivity(), bean.getData().getCom_data());
            noListview.setAdapter(evaluateAdapter);
            evaluateAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Handles the replies to both requests. A reply counts as a success only when the HTTP status
     * is 200 and the JSON body's code field is 0. A non-zero code shows the server's msg as a
     * toast, and any other HTTP status is only logged.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        //活动内容详情
                        case 0:
                            // scrollView is null once unbind has cleared the views, so a detail
                            // reply arriving after that is dropped instead of touching cleared
                            // views.
                            if (scrollView != null) {
                                scrollView.setVisibility(View.VISIBLE);
                                // The whole reply object, including code and msg, is mapped onto
                                // DetailsActivityBean, which is the type bean.getClass() returns.
                                bean = JSON.parseObject(jsonObject.toJSONString(), bean.getClass());
                                setData();
                                if (listenter != null) {
                                    listenter.popupListener(1);
                                }
                            }
                            break;
                        case 8:
                            // The count reply carries data.count. For example, a count of 12 shows
                            // as "12人".
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            tvApplyCount.setText(jsonObject1.getString("count") + "人");
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        // Closes the progress dialog opened in onResume so it does not stay on screen after a
        // network error. The failure itself is only logged.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误：" + exception.getMessage());
            CommonUtils.tag("错误：" + exception.getMessage());
            DialogTool.closeProgressDialog();
        }
    };
}
