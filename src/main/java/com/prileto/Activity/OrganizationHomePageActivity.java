/*
 * Shows one organization's home page and the actions around it. getTribe runs on every resume and
 * fetches the page; the reply is parsed into organizationHomePage and drawn by setHomePage. For a
 * check-in organization, setHomePage also asks getReport for one page of reports, shown in a paged
 * grid. Every request goes through the single httpListener and is told apart by its what code: 0
 * home page, 1 reports, 2 praise, 3 follow, 4 unfollow, 5 join application, 6 leave. A floating
 * button's behavior expands or collapses a bottom menu.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.OrganizationAdapter;
import com.prileto.Adapter.OrganizationAdapter2;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Label;
import com.prileto.Bean.OrganizationHomePage;
import com.prileto.Bean.Report;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollGridView;
import com.prileto.View.NoScrollListView;
import com.prileto.behavior.ScaleDownShowBehavior;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.prileto.onekeyshare.OnekeyShare;
import com.prileto.onekeyshare.ShareContentCustomizeCallback;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrganizationHomePageActivity extends BaseActivity {
    @Bind(R.id.rl_more)
    RelativeLayout rlMore;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_care)
    TextView tvCare;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.tv_idea)
    TextView tvIdea;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.ll_rule)
    LinearLayout llRule;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_user_data)
    TextView tvUserData;
    @Bind(R.id.tv_hz)
    TextView tvHz;
    @Bind(R.id.tv_brand_data)
    TextView tvBrandData;
    @Bind(R.id.tv_activity_count)
    TextView tvActivityCount;
    @Bind(R.id.tv_group_count)
    TextView tvGroupCount;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;
    @Bind(R.id.tv_good_comment)
    TextView tvGoodComment;
    @Bind(R.id.tv_ordinary_comment)
    TextView tvOrdinaryComment;
    @Bind(R.id.tv_bad_comment)
    TextView tvBadComment;
    @Bind(R.id.tv_allactivity)
    TextView tvAllactivity;
    @Bind(R.id.iv_add_activity)
    ImageView ivAddActivity;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.no_listview)
    NoScrollListView noListview;
    @Bind(R.id.no_gridview)
    NoScrollGridView noGridview;
    @Bind(R.id.tv_previous_page)
    TextView tvPreviousPage;
    @Bind(R.id.tv_current_page)
    TextView tvCurrentPage;
    @Bind(R.id.tv_max_page)
    TextView tvMaxPage;
    @Bind(R.id.tv_next_page)
    TextView tvNextPage;
    @Bind(R.id.ll_is_checkin)
    LinearLayout llIsCheckin;
    @Bind(R.id.sv_data)
    NestedScrollView svData;
    @Bind(R.id.tv_is_checkin)
    TextView tvIsCheckin;
    @Bind(R.id.rl_report)
    RelativeLayout rlReport;
    /**
     * Adapter for the activity list; every setHomePage call builds a new one on mData.
     */
    private OrganizationAdapter mAdapter;
    private OrganizationAdapter2 mAdapter2;
    /**
     * Backing lists for the two adapters. Each is cleared and refilled in place and never
     * reassigned; the adapters are built on these same instances.
     */
    private List<OrganizationHomePage.ActivityDataBean> mData = new ArrayList<>();
    private List<Report> mData2 = new ArrayList<>();
    protected PopupWindow mPopupWindow;
    protected LinearLayout ll_share;
    protected LinearLayout ll_first;
    protected View mPopView;
    private LinearLayout popid;
    /**
     * Organization id from the launching intent's "one" extra; every request in this class sends
     * it.
     */
    private String tribeId;
    /**
     * Parsed home-page reply. It stays null until the first what-0 success, which is why onClick
     * lets only a few views through before then.
     */
    private OrganizationHomePage organizationHomePage;
    /**
     * 1-based report page that getReport requests; the previous and next buttons move it by one.
     */
    private int page = 1;
    /**
     * Total pages and the page the server says it returned, copied from each report reply. Both
     * stay 0 until one arrives, and the next button compares them, not page.
     */
    private int MaxPage = 0;
    private int CurrentPage = 0;
    @Bind(R.id.ll_hong)
    LinearLayout llHong;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.ll_manage)
    LinearLayout llManage;
    //悬浮按钮
    @Bind(R.id.fab)
    FloatingActionButton fab;
    //底部菜单
    @Bind(R.id.tab_layout)
    LinearLayout tabLayout;
    /**
     * Set up in initVariables on the tab_layout view. It is driven by the floating button's state
     * listener and by the first window-focus gain.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Second reference to the same floating button as fab, taken with findViewById.
     */
    private FloatingActionButton FAB;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_organization_home_page);
        //设置toolbar
        setSupportActionBar(toolbar);
    }

    @Override
    protected void aadListener() {
        // Every view registered here goes to this activity's onClick and its switch on view id;
        // the popup's items use onClickListener instead.
        ivAddActivity.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvCare.setOnClickListener(this);
        llRule.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        rlReport.setOnClickListener(this);
        tvAllactivity.setOnClickListener(this);
        llHong.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llManage.setOnClickListener(this);
        tvNextPage.setOnClickListener(this);
        tvPreviousPage.setOnClickListener(this);
        rlMore.setOnClickListener(this);
        llIntroduce.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        //悬浮按钮
        FAB = (FloatingActionButton)findViewById(R.id.fab);
        FAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //悬浮按钮
        ScaleDownShowBehavior scaleDownShowFab = ScaleDownShowBehavior.from(FAB);
        // The behavior's state reports are forwarded to onStateChangedListener, which expands or
        // collapses the bottom menu to match.
        scaleDownShowFab.setOnStateChangedListener(onStateChangedListener);

        // BottomSheetBehavior.from throws an IllegalArgumentException unless tab_layout is a
        // CoordinatorLayout child with a BottomSheetBehavior attached, so the layout must keep
        // that setup.
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.tab_layout));

        // initLayouts reads tribeId from the intent, and getTribe in onResume builds its URL from
        // it, so this must have run before the first resume.
        initLayouts();
        initpop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The home page is fetched again on every resume. Coming back from login, membership or
        // management screens therefore redraws the page with fresh follow and join states.
        getTribe();
    }

    private void initLayouts() {
        svData.smoothScrollTo(0, 20);
        tribeId = getIntent().getStringExtra("one");
        // The progress dialog opened here is closed elsewhere. That happens in setHomePage when
        // is_checkin isn't "1", in case 1 once a report page arrives, and on empty homepage data,
        // an error code, a non-200 status or a failed request.
        DialogTool.progressDialog(this);
    }

    private void initpop() {
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values given
        // to the PopupWindow constructor; the final true makes the popup focusable.
        mPopView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        popid = (LinearLayout) mPopView.findViewById(R.id.pop_id);
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ll_share = (LinearLayout) mPopView.findViewById(R.id.ll_share);
        ll_first = (LinearLayout) mPopView.findViewById(R.id.ll_first);
        // Both popup items go to onClickListener, not to the activity's onClick, so the null-page
        // guard there does not apply to them.
        ll_share.setOnClickListener(onClickListener);
        ll_first.setOnClickListener(onClickListener);
    }

    //一键分享
    private void showShare() {
        // Builds a one-key share whose title, logo and links all come from organizationHomePage,
        // so callers must check it is non-null first, as the popup handler does.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                Log.e("Name", platform.getName());
                // Only the platform named "SinaWeibo" gets the organization name followed by the
                // share page address as its text; every other platform gets the fixed text.
                if (platform.getName().equals("SinaWeibo")) {
                    paramsToShare.setText(organizationHomePage.getName() + "http://www.tribe-share.example/Wap/Share/tribe.html?tribeId=" + organizationHomePage.getTribe_id());
                } else {
                    paramsToShare.setText("示例");
                }
            }
        });
        // The title link and the main link point to the same share page, keyed by the
        // organization's tribe id.
        oks.setTitleUrl("http://www.tribe-share.example/Wap/Share/tribe.html?tribeId=" + organizationHomePage.getTribe_id());
        oks.setTitle(organizationHomePage.getName());
        oks.setImageUrl(organizationHomePage.getLogo());
        oks.setUrl("http://www.tribe-share.example/Wap/Share/tribe.html?tribeId=" + organizationHomePage.getTribe_id());
        oks.show(this);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_share:
                    mPopupWindow.dismiss();
                    if (organizationHomePage != null) {
                        showShare();
                    }
                    break;
                case R.id.ll_first:
                    // Both fragments' static isRefresh flags are raised before going back to
                    // MainActivity.
                    IsLoggedInFragment.isRefresh = true;
                    OrganizationIsLiggdeInFragment.isRefresh = true;
                    Intent intent = new Intent(OrganizationHomePageActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the task, this
                    // one included, and starts MainActivity as the task's only activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    mPopupWindow.dismiss();
                    break;
            }
        }
    };

    public void showPopLay() {
        // A transparent background is set before showing; the popup then drops down under rlMore
        // with no offset.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        mPopupWindow.showAsDropDown(rlMore, 0, 0);
        // Animation, focus and outside-touch settings change after the popup is already showing,
        // so the update call that follows is what applies them to the visible window.
        mPopupWindow.setAnimationStyle(R.style.bottom_anim_style);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
    }

    private void initReport() {
        // Called on every home-page load of a check-in organization, so each load gets a new
        // adapter and click listener on the same mData2 list.
        mAdapter2 = new OrganizationAdapter2(this, mData2);
        noGridview.setAdapter(mAdapter2);
        // Neither the grid nor the list can take focus inside the surrounding NestedScrollView.
        noGridview.setFocusable(false);
        noListview.setFocusable(false);
        noGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OrganizationHomePageActivity.this, TravelDetailsActivity.class);
                // position indexes mData2 directly, so the list must match what the grid shows;
                // the report's id is passed on as the "one" extra.
                intent.putExtra("one", mData2.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getTribe() {
        // Logged-in users also send their userId; otherwise only tribeId is sent. The reply is
        // handled as what code 0.
        if (MyApplication.isLogin) {
            request = NoHttp.createStringRequest(Constants.Organization.HOMEPAGE + "tribeId=" + tribeId + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        } else {
            request = NoHttp.createStringRequest(Constants.Organization.HOMEPAGE + "tribeId=" + tribeId, RequestMethod.GET);
        }
        // request is an inherited field shared by every call in this class; each method overwrites
        // it just before queueing.
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private void getReport() {
        // Asks for report page number page of this organization; the reply is what code 1.
        request = NoHttp.createStringRequest(Constants.Organization.GET_REPORT + "tribeId=" + tribeId + "&page=" + page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private void setHomePage() {
        // The manage and add-activity controls appear only when user_type is "1" and the user is
        // logged in; every other case hides both. equals is called on user_type and is_checkin
        // themselves, so the reply must carry both.
        if (organizationHomePage.getUser_type().equals("1")) {

            if (MyApplication.isLogin) {
                llManage.setVisibility(View.VISIBLE);
                ivAddActivity.setVisibility(View.VISIBLE);
            } else {
                llManage.setVisibility(View.GONE);
                ivAddActivity.setVisibility(View.GONE);
            }
        } else {
            llManage.setVisibility(View.GONE);
            ivAddActivity.setVisibility(View.GONE);
        }
        imgHead.setImageURI(organizationHomePage.getLogo());
        tvName.setText(organizationHomePage.getName());
        // The follow and join labels switch to their cancel forms when the flag is "1"; a missing
        // flag counts as not followed or not joined.
        if (organizationHomePage.getIs_fans() != null && organizationHomePage.getIs_fans().equals("1")) {
            tvCare.setText("取消关注");
        } else {
            tvCare.setText("关注");
        }
        if (organizationHomePage.getIs_add() != null && organizationHomePage.getIs_add().equals("1")) {
            tvAdd.setText("取消加入");
        } else {
            tvAdd.setText("加入");
        }
        // For a check-in organization, the report section is shown, a fresh grid adapter is set,
        // the list is emptied and the current page is requested. page is not reset, so a resume
        // after paging fetches the same page again.
        if (organizationHomePage.getIs_checkin().equals("1")) {
            tvIsCheckin.setVisibility(View.VISIBLE);
            llIsCheckin.setVisibility(View.VISIBLE);
            initReport();
            mData2.clear();
            getReport();
        } else {
            tvIsCheckin.setVisibility(View.GONE);
            llIsCheckin.setVisibility(View.GONE);
            DialogTool.closeProgressDialog();
        }

        // label holds JSON array text parsed into Label objects. The old tags are removed first so
        // repeated loads, one per resume, do not pile up.
        List<Label> label = JSON.parseArray(organizationHomePage.getLabel(), Label.class);
        tagLayout.removeAllViews();
        for (int i = 0; i < label.size(); i++) {
            TextView text = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_text2, tagLayout, false);
            text.setText(label.get(i).getLabel());
            tagLayout.addView(text);
        }
        tvIdea.setText("理念:" + organizationHomePage.getIdea());

        tvTime.setText(organizationHomePage.getCtime());
        tvHz.setText(organizationHomePage.getHz());

        String user_data = "";

        List<OrganizationHomePage.UserDataBean> userDataBeen = organizationHomePage.getUser_data();
        // Drops users whose name is null, empty or the text "null" from the bean's own list.
        // Removal goes through the iterator so the list can change during the walk.
        Iterator<OrganizationHomePage.UserDataBean> iterator = userDataBeen.iterator();
        while (iterator.hasNext()) {
            OrganizationHomePage.UserDataBean userDataBean = iterator.next();
            if (userDataBean.getName() == null || userDataBean.getName().equals("") || userDataBean.getName().equals("null")) {
                iterator.remove();
                continue;
            }
        }
        // Joins the remaining names with commas: names A and B give "A,B". An empty list leaves
        // user_data empty and the fallback text below is shown.
        for (int k = 0; k < userDataBeen.size(); k++) {
            if (k == 0) {
                user_data = userDataBeen.get(k).getName();
            } else {
                user_data = user_data + "," + userDataBeen.get(k).getName();
            }
        }

        if (userDataBeen.size() > 0)
            tvUserData.setText(user_data);
        else
            tvUserData.setText("暂无");

        // brand_data stays null when the brand list is empty and falls through to the fallback
        // text; one brand X gives "X", two brands give "X,Y".
        String brand_data = null;
        for (int i = 0; i < organizationHomePage.getBrand_data().size(); i++) {
            if (i == 0) {
                brand_data = organizationHomePage.getBrand_data().get(i).getName();
            } else {
                brand_data = brand_data + "," + organizationHomePage.getBrand_data().get(i).getName();
            }
        }
        if (brand_data != null && !brand_data.equals("")) {
            tvBrandData.setText(brand_data);
        } else {
            tvBrandData.setText("无");
        }

        tvActivityCount.setText(organizationHomePage.getActivity_count());
        tvGroupCount.setText(organizationHomePage.getGroup_count());
        tvOrderCount.setText(organizationHomePage.getOrder_count());
        tvGoodComment.setText(organizationHomePage.getGood_comment());
        tvOrdinaryComment.setText(organizationHomePage.getOrdinary_comment());
        tvBadComment.setText(organizationHomePage.getBad_comment());

        // The activity list is refilled in place, and a new OrganizationAdapter is set on it on
        // each load.
        mData.clear();
        mData.addAll(organizationHomePage.getActivity_data());
        mAdapter = new OrganizationAdapter(this, mData);
        noListview.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Before the home page has loaded, only the share, more and praise views are handled.
        // Those paths use tribeId or the popup and never read organizationHomePage, while every
        // other case does.
        if (organizationHomePage == null && v.getId() != R.id.tv_share && v.getId() != R.id.rl_more && v.getId() != R.id.ll_hong) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_add:
                add();
                break;
            case R.id.rl_more:
                showPopLay();
                break;
            case R.id.ll_message:
                // Without a group id there is no chat, and a toast tells the user to join the
                // organization first.
                if (organizationHomePage.getIm_group_id() == null || organizationHomePage.getIm_group_id().equals("")) {
                    CommonUtils.showToast("您目前还没有加入本组织，不能参加群聊哦!!!");
                } else {
                    // joinGroup is a blocking network call, so it runs on a new thread. A
                    // HyphenateException is only printed, and the chat screen opens in group mode
                    // (chatType 2) with the group id either way.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                EMClient.getInstance().groupManager().joinGroup(organizationHomePage.getIm_group_id());//需异步处理
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                            Intent intent1 = new Intent(OrganizationHomePageActivity.this, ChatActivity.class);
                            intent1.putExtra("chatType", 2);
                            intent1.putExtra("userId", organizationHomePage.getIm_group_id());
                            startActivityForResult(intent1, 0);
                        }
                    }).start();
                }
                break;
            case R.id.ll_manage:
                // Managing the organization and adding an activity both need a login; without one
                // the user gets a toast and LoginActivity.
                if (MyApplication.isLogin) {
                    Intent intent4 = new Intent(this, OrganizeInformationActivity.class);
                    intent4.putExtra("one", organizationHomePage.getTribe_id());
                    startActivity(intent4);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_care:
                care();
                break;
            case R.id.ll_introduce:
                // Introduction and rules share TribeRuleActivity. "one" carries the text and "tow"
                // tells the two apart, "1" for introduction and "2" for rules.
                Intent intent5 = new Intent(this, TribeRuleActivity.class);
                intent5.putExtra("one", organizationHomePage.getIntroduce());
                intent5.putExtra("tow", "1");
                startActivity(intent5);
                break;
            case R.id.ll_rule:
                Intent intent1 = new Intent(this, TribeRuleActivity.class);
                intent1.putExtra("one", organizationHomePage.getRule());
                intent1.putExtra("tow", "2");
                startActivity(intent1);
                break;
            case R.id.tv_allactivity:
                Intent intent2 = new Intent(this, TrideSearchDetailsActivity.class);
                intent2.putExtra("one", organizationHomePage.getTribe_id());    //带有参数跳出界面
                startActivity(intent2);
                break;
            case R.id.iv_add_activity:
                if (MyApplication.isLogin) {
                    Intent intent4 = new Intent(this, LaunchEventInformationActivity.class);
                    intent4.putExtra("one", organizationHomePage.getTribe_id());    //带有参数跳出界面
                    startActivity(intent4);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_share:
                Intent intent3 = new Intent(this, TribeShareActivity.class);
                // Uses the tribeId field, not the bean, which is why this case is allowed before
                // the home page loads.
                intent3.putExtra("one", tribeId);
                startActivity(intent3);
                break;
            case R.id.tv_previous_page:
                // Going back from page 2 to 1 empties the grid at once, and the reply refills it;
                // on page 1 only a toast is shown.
                if (page > 1) {
                    page--;
                    mData2.clear();
                    mAdapter2.notifyDataSetChanged();
                    getReport();
                } else {
                    CommonUtils.showToast("已经是第一页");
                }
                break;
            case R.id.tv_next_page:
                // The check uses the server's CurrentPage, not page. With page_count 3 and page 3
                // the last-page toast is shown; before any report reply both are 0, so the toast
                // is shown too.
                if (CurrentPage < MaxPage) {
                    page++;
                    mData2.clear();
                    mAdapter2.notifyDataSetChanged();
                    getReport();
                } else {
                    CommonUtils.showToast("已经是最后一页");
                }
                break;
            case R.id.rl_report:
                if (MyApplication.isLogin) {
                    // Opening the personal report record needs a login and is_add "1"; each
                    // failing check gets its own toast.
                    if (organizationHomePage.getIs_add() != null && organizationHomePage.getIs_add().equals("1")) {
                        Intent reportIntent = new Intent(this, PeopleReportActivity.class);     //个人打卡记录
                        reportIntent.putExtra("one", tribeId);    //带有参数跳出界面
                        startActivity(reportIntent);
                    } else {
                        CommonUtils.showToast("您还没有加入本组织，请先加入组织哦!!!");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_hong:
                zambia();
                break;
        }
    }

    private void care() {
        if (!MyApplication.isLogin) {
            CommonUtils.showToast("请先登录！！！");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Follow toggles on is_fans. "1" sends the cancel request; anything else, null included,
        // sends the follow request.
        if (organizationHomePage.getIs_fans() != null && organizationHomePage.getIs_fans().equals("1")) {
            CancelAttention();
        } else {
            follow();
        }
    }

    private void CancelAttention() {
        // POST form with the access token, user id and tribe id. The reply is what code 4, and
        // follow below uses code 3.
        request = NoHttp.createStringRequest(Constants.Organization.CANCEL_FANS, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    private void follow() {
        request = NoHttp.createStringRequest(Constants.Organization.ADD_FANS, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    private void add() {
        if (!MyApplication.isLogin) {
            CommonUtils.showToast("请先登录！！！");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Join toggles the same way on is_add. "1" leaves (what code 6); anything else applies for
        // membership (what code 5).
        if (organizationHomePage.getIs_add() != null && organizationHomePage.getIs_add().equals("1")) {
            cancelAdd();
        } else {
            applyTribeMember();
        }
    }

    private void cancelAdd() {
        request = NoHttp.createStringRequest(Constants.Organization.CANCEL_ADD, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }
    }

    private void applyTribeMember() {
        request = NoHttp.createStringRequest(Constants.Organization.APPLY_TRIBE_MEMBER, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    //点赞
    private void zambia() {
        if (!MyApplication.isLogin) {
            CommonUtils.showToast("请先登录！！！");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        request = NoHttp.createStringRequest(Constants.Organization.PRAISE, RequestMethod.POST);
        if (request != null) {
            // Praise fills its parameters with add instead of set. It is the only request here
            // queued with true as the last argument; its reply is what code 2, and only its msg is
            // shown.
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("tribeId", tribeId);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, true);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 reply is parsed. Its body is JSON whose code 0 means success; any
            // other code shows msg.
            if (response.getHeaders().getResponseCode() == 200) {// 响应码
                JSONObject jsonObject = JSONObject.parseObject(response.get());// 响应结果
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // A missing or empty data field leaves the page untouched and only
                            // shows a no-organization toast.
                            if (jsonObject.getString("data") != null && !jsonObject.getString("data").equals("")) {
                                organizationHomePage = JSON.parseObject(jsonObject.getString("data"), OrganizationHomePage.class);
                                setHomePage();
                            } else {
                                CommonUtils.showToast("没有组织信息！");
                                DialogTool.closeProgressDialog();
                            }
                            break;
                        case 1:
                            DialogTool.closeProgressDialog();
                            // data here is an object with page_count, page and a nested data
                            // array. For page_count "4" and page "2", the labels read "/4" and
                            // "2", MaxPage becomes 4 and CurrentPage 2; both must be numeric text
                            // for Integer.valueOf.
                            JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                            tvMaxPage.setText("/" + jsonObject1.getString("page_count"));//总页数
                            tvCurrentPage.setText(jsonObject1.getString("page"));//当前页数
                            MaxPage = Integer.valueOf(jsonObject1.getString("page_count"));
                            CurrentPage = Integer.valueOf(jsonObject1.getString("page"));
                            // page_count "0" means no reports, so the list is left as it is;
                            // otherwise the items are appended, after a clear when page is 1.
                            if (!jsonObject1.getString("page_count").equals("0")) {
                                List<Report> reports = JSON.parseArray(jsonObject1.getString("data"), Report.class);
                                if (page == 1) {
                                    mData2.clear();
                                }
                                mData2.addAll(reports);
                                mAdapter2.notifyDataSetChanged();
                            }
                            break;
                        case 2:
                            CommonUtils.showToast(jsonObject.getString("msg"));
                            break;
                        // Follow, unfollow and leave fetch the home page again so the labels match
                        // the server. A membership application does not, since its toast only
                        // reports that a review is pending.
                        case 3:
                            CommonUtils.showToast("关注成功！！！");
                            getTribe();
                            break;
                        case 4:
                            CommonUtils.showToast("取消关注成功！！！");
                            getTribe();
                            break;
                        case 5:
                            CommonUtils.showToast("申请成功,请等待审核！！！");
                            break;
                        case 6:
                            CommonUtils.showToast("取消加入成功！！！");
                            getTribe();
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                    DialogTool.closeProgressDialog();
                }
            } else {    // 回如果非正确调用回此方法,4xx,5xx(用!=复合错误)
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
        }
    };


    //悬浮按钮
    private ScaleDownShowBehavior.OnStateChangedListener onStateChangedListener = new ScaleDownShowBehavior.OnStateChangedListener() {
        @Override
        public void onChanged(boolean changed) {
            // true from the floating button's behavior expands the bottom menu; false collapses
            // it.
            mBottomSheetBehavior.setState(changed ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        }
    };
    //悬浮按钮
    private boolean initialize = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) { //悬浮按钮
        super.onWindowFocusChanged(hasFocus);
        // initialize makes this run once: the first window focus arrives after the first layout
        // pass and opens the sheet. Later focus changes, such as closing the popup, leave the
        // sheet's state alone.
        if (!initialize) {
            initialize = true;
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//初始化页面是否显示底部菜单
        }
    }


}
