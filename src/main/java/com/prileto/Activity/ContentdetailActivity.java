/*
 * Shows one event's detail screen: three tabbed fragments (activity, details, comments) in a
 * ViewPager, a bottom bar for liking and applying, and a popup menu for sharing or returning to
 * MainActivity. The event id arrives in the "one" extra and is handed to every fragment through
 * one shared Bundle. The first fragment's OnPopupListenter callback reads that fragment's bean and
 * sets whether, and apply consults whether to choose between the order screen, the login screen or
 * a toast. Liking posts a request whose reply httpListener handles under what code 0.
 */
package com.prileto.Activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.TabAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Fragment.DetailsActivityFragment;
import com.prileto.Fragment.DetailsCommentFragment;
import com.prileto.Fragment.DetailsFragment;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.prileto.onekeyshare.OnekeyShare;
import com.prileto.onekeyshare.ShareContentCustomizeCallback;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContentdetailActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tab_title)
    TabLayout tabTitle;
    @Bind(R.id.rl_more)
    RelativeLayout rlMore;
    @Bind(R.id.vp_pager)
    ViewPager vpPager;
    @Bind(R.id.ll_zan)
    LinearLayout llZan;
    @Bind(R.id.ll_apply1)
    LinearLayout llApply1;
    /**
     * Kept in the same order as the fragments list (activity, details, comments), so tab titles
     * and page positions line up.
     */
    private List<String> mListTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the "one" extra and passed on unchanged to all three fragments and to
     * ConfirmOrderActivity.
     */
    private String id;   //活动id
    private TabAdapter tabAdapter;

    protected PopupWindow mPopupWindow;
    protected LinearLayout ll_share;
    protected LinearLayout ll_first;
    protected View mPopView;
    /**
     * Kept as a field because both the apply-state callback and showShare read its bean.
     */
    private DetailsActivityFragment detailsActivityFragment;
    private DetailsFragment detailsFragment;
    private DetailsCommentFragment detailsCommentFragment;
    private LinearLayout popid;

    /**
     * Set only by the listener built in initFragment; until that runs it stays 0, so a tap on
     * apply follows the normal path.
     */
    private int whether = 0;   //是否可以报名，0正常，1活动过期，2人数已满

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_contentdetail);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        rlMore.setOnClickListener(this);
        llZan.setOnClickListener(this);
        llApply1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
    }

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("one");
        MyApplication.getInstance().addActivity(this);
        // Must run before anything can open the popup, since showPopLay and the ll_share and
        // ll_first cases use mPopupWindow directly.
        initpop();
        // Keeps one page on each side of the current one alive; from the middle tab, all three
        // fragments stay created.
        vpPager.setOffscreenPageLimit(1);
        mListTitle.add("活动");
        mListTitle.add("详情");
        mListTitle.add("评论");
        // Needs id already set, because it copies id into the fragments' Bundle, and must fill
        // fragments before the adapter below is built from it.
        initFragment();
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments, mListTitle);
        vpPager.setAdapter(tabAdapter);
        tabTitle.setTabMode(TabLayout.MODE_FIXED);
        // The tabs are created from the adapter's pages, so the adapter has to be set on vpPager
        // first.
        tabTitle.setupWithViewPager(vpPager);
    }

    @Override
    public void onClick(View v) {
        // ll_share and ll_first live in the popup view; they reach this same switch because
        // initpop registers this activity as their click listener.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_more:
                showPopLay();
                break;
            case R.id.ll_zan:
                praiseActivity();
                break;
            case R.id.ll_share:
                mPopupWindow.dismiss();
                showShare();
                break;
            case R.id.ll_first:
                IsLoggedInFragment.isRefresh = true;
                OrganizationIsLiggdeInFragment.isRefresh = true;
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task
                // and starts MainActivity as the new root. The two static isRefresh flags are set
                // before this start.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                mPopupWindow.dismiss();
                break;
        }
    }

    /**
     * 报名
     */
    private void apply() {
        // Values other than 0, 1 and 2 do nothing. Example: if the listener found apply_count 30
        // and apply_num 30, whether is 2 and only the "full" toast shows.
        switch (whether) {
            case 0:
                if (!MyApplication.isLogin) {
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(ContentdetailActivity.this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(ContentdetailActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("one", id);
                    // Starts a copy of intent; the copy keeps the "one" extra holding the event
                    // id.
                    startActivity(new Intent(intent));
                }
                break;
            case 1:
                Toast.makeText(this, "报名时间已过期！", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "报名人数已满！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Likes the event for the logged-in user. request is a field of BaseActivity, and what code 0
     * routes the reply to the success toast in httpListener.
     */
    private void praiseActivity() {
        if (!MyApplication.isLogin) {
            CommonUtils.showToast("请先登录！！！");
            startActivity(new Intent(ContentdetailActivity.this, LoginActivity.class));
        } else {
            request = NoHttp.createStringRequest(Constants.Activitys.PRAISE_ACTIVITY, RequestMethod.POST);
            if (request != null) {
                request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.add("activityId", id);
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
            }
        }
    }

    private void showShare() {
        // Returns without sharing while the first fragment's bean is still null, because every
        // share value below is read from it.
        if (detailsActivityFragment.bean == null) {
            return;
        }
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                Log.e("Name", platform.getName());
                // Only the platform named SinaWeibo gets the event name followed by the share link
                // as its text; every other platform gets the tribe name.
                if (platform.getName().equals("SinaWeibo")) {
                    paramsToShare.setText(detailsActivityFragment.bean.getData().getName() + "http://www.travelshare.example/Wap/Share/activity.html?activityId=" + detailsActivityFragment.bean.getData().getId());
                } else {
                    paramsToShare.setText(detailsActivityFragment.bean.getData().getTribe_name());
                }
            }
        }); // 自定义分享文本
        // The title link and the page link both point to the share page for this event's id.
        oks.setTitleUrl("http://www.travelshare.example/Wap/Share/activity.html?activityId=" + detailsActivityFragment.bean.getData().getId());
        oks.setTitle(detailsActivityFragment.bean.getData().getName());
        oks.setImageUrl(detailsActivityFragment.bean.getData().getImg_url());
        oks.setUrl("http://www.travelshare.example/Wap/Share/activity.html?activityId=" + detailsActivityFragment.bean.getData().getId());
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initSDK in showShare and runs even if sharing was never opened.
        ShareSDK.stopSDK(this);
    }

    /**
     * All three fragments share one Bundle holding the id under "one". Only the first fragment
     * gets the listener that sets the apply state and the apply bar's color.
     */
    private void initFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("one", id);
        detailsActivityFragment = new DetailsActivityFragment();
        detailsActivityFragment.setArguments(bundle);
        detailsActivityFragment.setListener(new OnPopupListenter() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void popupListener(int tag) {
                // If apply_time is not after now, whether becomes 1 and the bar turns gray.
                // Otherwise apply_count at or above apply_num gives 2, and a lower count gives 0,
                // both with the theme color.
                if (detailsActivityFragment != null && detailsActivityFragment.bean != null) {
                    if (getTime(detailsActivityFragment.bean.getData().getApply_time())) {
                        // setBackground needs API 16, which is why the enclosing method carries
                        // the TargetApi annotation.
                        llApply1.setBackground(getResources().getDrawable(R.color.gray_color));
                        whether = 1;
                    } else {
                        // Both counts arrive as strings and are parsed here. Example: apply_count
                        // "12" and apply_num "20" give 12 < 20, so whether is 0.
                        int s1 = Integer.valueOf(detailsActivityFragment.bean.getData().getApply_count());
                        int s2 = Integer.valueOf(detailsActivityFragment.bean.getData().getApply_num());
                        if (s1 >= s2) {
                            whether = 2;
                            llApply1.setBackground(getResources().getDrawable(R.color.theme_color));
                        } else {
                            whether = 0;
                            llApply1.setBackground(getResources().getDrawable(R.color.theme_color));
                        }
                    }
                }
            }
        });
        detailsFragment = new DetailsFragment();
        detailsFragment.setArguments(bundle);
        detailsCommentFragment = new DetailsCommentFragment();
        detailsCommentFragment.setArguments(bundle);
        fragments.add(detailsActivityFragment);
        fragments.add(detailsFragment);
        fragments.add(detailsCommentFragment);
    }

    /**
     * Returns true only when DATE1, read with the pattern yyyy-MM-dd HH:mm:ss, is strictly before
     * now. A string that fails to parse leaves dt1 null and gives false, and an exactly equal time
     * also gives false. Example: a value one hour before now gives true.
     */
    private boolean getTime(String DATE1) {
        boolean result = false;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        // The current time is formatted and then parsed back with the same pattern, which drops
        // milliseconds, so both values compare at whole-second precision.
        String DATE2 = formatter.format(curDate);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt1 = null;
        try {
            dt1 = df.parse(DATE1);       //如果输入活动的时间早于当前时间
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date dt2 = null;
        try {
            dt2 = df.parse(DATE2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1 == null || dt1.getTime() > dt2.getTime()) {   //大于
            result = false;
        } else if (dt1.getTime() < dt2.getTime()) {  //小于
            result = true;
        }

        return result;
    }

    /**
     * Acts only on HTTP 200. Then the body's code field decides the outcome: 0 means success for
     * the request tagged with what, and any other value shows the body's msg.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            CommonUtils.showToast("点赞成功！！！");
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误：" + exception.getMessage());
            CommonUtils.tag("错误：" + exception.getMessage());
        }
    };

    /**
     * 初始化ppwindow的数据
     */
    private void initpop() {
        // Inflated with no parent because the view becomes the PopupWindow's content.
        mPopView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        popid = (LinearLayout) mPopView.findViewById(R.id.pop_id);
        // The final true makes the window focusable, so it receives touches and the back key while
        // it is open.
        mPopupWindow = new PopupWindow(mPopView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ll_share = (LinearLayout) mPopView.findViewById(R.id.ll_share);
        ll_first = (LinearLayout) mPopView.findViewById(R.id.ll_first);
        // Both items go to onClick above, which dismisses the window in both cases.
        ll_share.setOnClickListener(this);
        ll_first.setOnClickListener(this);
    }

    /*
        * 点击弹出popupwindow
        */
    public void showPopLay() {
        // Gives the window a fully transparent background and shows it anchored just below rlMore.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        mPopupWindow.showAsDropDown(rlMore, 0, 0);
        // Animation, focus and outside-touch settings are applied after the window is showing;
        // update() then applies them to the window already on screen.
        mPopupWindow.setAnimationStyle(R.style.bottom_anim_style);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
    }
}
