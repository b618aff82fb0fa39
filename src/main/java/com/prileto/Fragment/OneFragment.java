/*
 * Shows the activity list screen: a pull-to-refresh XRecyclerView whose header holds an
 * advertising banner, a featured tab, up to four category tabs, and recommended/newest toggles.
 * Startup runs as a chain: initVariables requests categories (what 1); their arrival builds the
 * header once; header setup requests banner data (what 5) and starts a refresh, whose listener
 * fetches page 1 of activities (what 0). Every request shares httpListener, which routes each
 * reply by its what code. The fields classificationId, type and page together decide what each
 * list request asks for. Category tab clicks, screen() and refresh reset page to 1 and clear list
 * before fetching, while load-more increments page.
 */
package com.prileto.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.prileto.Activity.ActivityManagementActivity;
import com.prileto.Activity.CityPickerActivity;
import com.prileto.Activity.ContentdetailActivity;
import com.prileto.Activity.LaunchEventActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.Activity.MissionActivity;
import com.prileto.Activity.MissionDetailsActivity;
import com.prileto.Activity.MissionDetailsOneActivity;
import com.prileto.Activity.SearchActivity;
import com.prileto.Adapter.ActivityAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Base.BaseFragment;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ActivirtyBean;
import com.prileto.Bean.BannerList;
import com.prileto.Bean.Classification;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnHideListenter;
import com.prileto.Listenter.OnShowListenter;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 活动的fragment
 */

public class OneFragment extends BaseFragment {
    /**
     * These fields are filled by OneFragment$$ViewBinder from the layout returned by initLayout,
     * and set to null again when it unbinds.
     */
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.ll_citychoose)
    LinearLayout llCitychoose;
    @Bind(R.id.rl_seach)
    RelativeLayout rlSeach;
    @Bind(R.id.tv_task)
    TextView tvTask;
    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    @Bind(R.id.rl_manageactiity)
    RelativeLayout rlManageactiity;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * These header views are looked up in initRecyclerViewHeadView rather than bound, so they stay
     * null until the category reply has arrived.
     */
    private View vChooseone, vChoosetwo, vChoosethree, vChoosefour, vHandpick;//分类最下面的View
    private TextView tvChooseone, tvChoosetwo, tvChoosethree, tvChoosefour, tvHandpick;//分类的TextView
    private RelativeLayout rlScreen;//筛选
    private TextView tvHot, tvNew;//推荐和最新
    private View vHot, vNew;//推荐和最新

    /**
     * Static, so every OneFragment instance shares it. Each category reply replaces it wholesale.
     * The category tabs and screen() index into it by position.
     */
    public static List<Classification> classification = new ArrayList<>();
    /**
     * Set in onAttach by a cast, so the hosting activity must be a BaseActivity or the cast throws
     * ClassCastException.
     */
    private BaseActivity activity;
    private View headview;
    private ConvenientBanner convenientbanner;//头部广告栏
    /**
     * All five underline views are always added in tab order, with featured first. textlist gets
     * only the tabs that have a category, so the two lists can differ in length.
     */
    private ArrayList<View> views = new ArrayList<>();//用来控制分类最下面的View
    private ArrayList<View> views1 = new ArrayList<>();//用来控制最新和推荐最下面的View
    private ActivityAdapter adapter;
    /**
     * A 1-based page number sent with each list request. Refresh, a tab change and screen() reset
     * it to 1, and onFailed steps it back after a failed load-more.
     */
    private int page = 1;//第几页
    /**
     * httpListener reads this flag to decide whether a reply ends the load-more indicator or the
     * refresh indicator.
     */
    private boolean isdown = false;// 判断加载方式（true：上拉加载更多；false：下拉刷新）
    private List<ActivirtyBean> list = new ArrayList<>();
    private ArrayList<String> localImages = new ArrayList<>();
    private ArrayList<TextView> textlist = new ArrayList<>();//记录TextView分类
    private ArrayList<TextView> textlisttwo = new ArrayList<>();//最新和推荐的TextView
    /**
     * Sent as the request's type parameter. clicklistener rebuilds the list only when the value
     * actually changes.
     */
    private int type = 1;//类型默认为1；最新为：2
    /**
     * Guards header construction so the header is built and added to the recycler only once. Later
     * category replies leave the tabs as they were.
     */
    private boolean ishave = true;
    private LinearLayout llHot, llClassify;
    /**
     * Sent as classifyId in every list request.
     */
    private String classificationId = "0";//默认为0,显示全部的活动；否则为选择的下标id；
    private List<BannerList> bannerLists = new ArrayList<>();
    /**
     * Request code for the category list; httpListener handles it in case 1.
     */
    private static final int GET_DATA = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity) activity;
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout_* attributes are not resolved
        // against container.
        return inflater.inflate(R.layout.fragment_activity, null);
    }

    /**
     * onclicklistener calls show or hide on this without a null check, so it must be set before
     * any tab is clicked.
     */
    private OnHideListenter listenter;

    public void setOnHideListenter(OnHideListenter onHideListenter) {
        this.listenter = onHideListenter;
    }

    @Override
    protected void initVariables() {
        // Only starts the category request. The header and the list are built later, when that
        // reply arrives.
        getClassification();
    }

    /**
     * 分类数据
     */
    private void getClassification() {
        // The category reply does not close this dialog. It is closed by the list reply that
        // follows, or by a failure.
        DialogTool.progressDialog(getActivity());
        request = NoHttp.createStringRequest(Constants.ReleaseActivity.CLASSIFY_LIST, RequestMethod.GET);
        if (request != null) {
            // what = GET_DATA routes the reply to case 1 in httpListener.
            CallServer.getRequestInstance().add(activity, GET_DATA, request, httpListener, false, false);
        }
    }

    @Override
    protected void addListener() {
        // rlScreen and the tab views live in the header, so their listeners are attached in
        // initRecyclerViewHeadView instead.
        tvTask.setOnClickListener(this);
        rlSeach.setOnClickListener(this);
        llCitychoose.setOnClickListener(this);
        rlAdd.setOnClickListener(this);
        rlManageactiity.setOnClickListener(this);
    }

    /**
     * Each call builds a new layout manager and a new ActivityAdapter over the shared list,
     * replacing the previous adapter. It runs on every page-1 reply and on every type switch. A
     * type other than 1 or 2 changes nothing.
     */
    private void initRecycler(final int type) {
        if (type == 1 || type == 2) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerview.setLayoutManager(layoutManager);
            adapter = new ActivityAdapter(getActivity(), list);
            xRecyclerview.setAdapter(adapter);
            // llClassify is found in the header, so this needs initRecyclerViewHeadView to have
            // run first. The first list reply only comes from the refresh that header setup
            // starts.
            llClassify.setVisibility(View.VISIBLE);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object model) {
                    Intent intent = new Intent(getActivity(), ContentdetailActivity.class);
                    // The extra "one" carries the activity id. The banner's click targets use the
                    // same key.
                    intent.putExtra("one", ((ActivirtyBean) model).getId());
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position, Object model) {

                }
            });
        }
    }

    /**
     * 初始化头部轮播等控件
     */

    private void initRecyclerViewHeadView() {
        // Runs only while ishave is true, which is cleared at the end, so the header is added at
        // most once.
        if (ishave) {
            // Inflated without a parent; XRecyclerView attaches it through addHeaderView on the
            // next line.
            headview = LayoutInflater.from(getActivity()).inflate(R.layout.head_activity, null);
            xRecyclerview.addHeaderView(headview);
            tvHandpick = (TextView) headview.findViewById(R.id.tv_handpick);
            tvChooseone = (TextView) headview.findViewById(R.id.tv_chooseone);
            tvChoosetwo = (TextView) headview.findViewById(R.id.tv_choosetwo);
            tvChoosethree = (TextView) headview.findViewById(R.id.tv_choosethree);
            tvChoosefour = (TextView) headview.findViewById(R.id.tv_choosefour);
            vHandpick = headview.findViewById(R.id.v_handpick);
            vChooseone = headview.findViewById(R.id.v_chooseone);
            vChoosetwo = headview.findViewById(R.id.v_choosetwo);
            vChoosethree = headview.findViewById(R.id.v_choosethree);
            vChoosefour = headview.findViewById(R.id.v_choosefour);
            /*******************************控制滑动分类最下面显示的View*******************************/

            views.add(vHandpick);
            views.add(vChooseone);
            views.add(vChoosetwo);
            views.add(vChoosethree);
            views.add(vChoosefour);

            /*******************************文本添加到一个集合里面去控制跳到页面后显示的颜色********************************/
            textlist.add(tvHandpick);
            // Tabs are filled according to the number of categories. With 0, all four are hidden.
            // With 1 to 3, the first n get names and listeners and the rest are hidden. With 4 or
            // more, all four are filled. Example: 2 categories make tabs one and two show get(0)
            // and get(1), and textlist becomes featured, one, two. INVISIBLE keeps each hidden
            // tab's space, so the row does not shift.
            if (classification != null && classification.size() <= 0) {
                tvChooseone.setVisibility(View.INVISIBLE);
                tvChooseone.setFocusable(false);
                tvChoosetwo.setVisibility(View.INVISIBLE);
                tvChoosetwo.setFocusable(false);
                tvChoosethree.setVisibility(View.INVISIBLE);
                tvChoosethree.setFocusable(false);
                tvChoosefour.setVisibility(View.INVISIBLE);
                tvChoosefour.setFocusable(false);
            }
            if (classification.size() == 1) {
                tvChooseone.setVisibility(View.VISIBLE);
                tvChooseone.setText(classification.get(0).getName());
                tvChooseone.setOnClickListener(onclicklistener);
                textlist.add(tvChooseone);
                tvChooseone.setFocusable(true);
                tvChoosetwo.setVisibility(View.INVISIBLE);
                tvChoosetwo.setFocusable(false);
                tvChoosethree.setVisibility(View.INVISIBLE);
                tvChoosethree.setFocusable(false);
                tvChoosefour.setVisibility(View.INVISIBLE);
                tvChoosefour.setFocusable(false);
            }
            if (classification.size() == 2) {
                tvChooseone.setVisibility(View.VISIBLE);
                tvChooseone.setText(classification.get(0).getName());
                tvChooseone.setOnClickListener(onclicklistener);
                textlist.add(tvChooseone);
                tvChooseone.setFocusable(true);
                tvChoosetwo.setVisibility(View.VISIBLE);
                tvChoosetwo.setText(classification.get(1).getName());
                tvChoosetwo.setOnClickListener(onclicklistener);
                textlist.add(tvChoosetwo);
                tvChoosetwo.setFocusable(true);
                tvChoosethree.setVisibility(View.INVISIBLE);
                tvChoosethree.setFocusable(false);
                tvChoosefour.setVisibility(View.INVISIBLE);
                tvChoosefour.setFocusable(false);
            }
            if (classification.size() == 3) {
                tvChooseone.setVisibility(View.VISIBLE);
                tvChooseone.setText(classification.get(0).getName());
                tvChooseone.setOnClickListener(onclicklistener);
                textlist.add(tvChooseone);
                tvChooseone.setFocusable(true);
                tvChoosetwo.setVisibility(View.VISIBLE);
                tvChoosetwo.setText(classification.get(1).getName());
                tvChoosetwo.setOnClickListener(onclicklistener);
                textlist.add(tvChoosetwo);
                tvChoosetwo.setFocusable(true);
                tvChoosethree.setVisibility(View.VISIBLE);
                tvChoosethree.setText(classification.get(2).getName());
                tvChoosethree.setOnClickListener(onclicklistener);
                textlist.add(tvChoosethree);
                tvChoosethree.setFocusable(true);
                tvChoosefour.setVisibility(View.INVISIBLE);
                tvChoosefour.setFocusable(false);
            }
            // Categories past the fourth get no tab and can only be reached through
            // screen(position).
            if (classification.size() >= 4) {
                tvChooseone.setVisibility(View.VISIBLE);
                tvChooseone.setText(classification.get(0).getName());
                tvChooseone.setOnClickListener(onclicklistener);
                textlist.add(tvChooseone);
                tvChooseone.setFocusable(true);
                tvChoosetwo.setVisibility(View.VISIBLE);
                tvChoosetwo.setText(classification.get(1).getName());
                tvChoosetwo.setOnClickListener(onclicklistener);
                textlist.add(tvChoosetwo);
                tvChoosetwo.setFocusable(true);
                tvChoosethree.setVisibility(View.VISIBLE);
                tvChoosethree.setText(classification.get(2).getName());
                tvChoosethree.setOnClickListener(onclicklistener);
                textlist.add(tvChoosethree);
                tvChoosethree.setFocusable(true);
                tvChoosefour.setVisibility(View.VISIBLE);
                tvChoosefour.setText(classification.get(3).getName());
                tvChoosefour.setOnClickListener(onclicklistener);
                textlist.add(tvChoosefour);
                tvChoosefour.setFocusable(true);
            }

            rlScreen = (RelativeLayout) headview.findViewById(R.id.rl_screen);
            tvHot = (TextView) headview.findViewById(R.id.tv_hot);
            tvNew = (TextView) headview.findViewById(R.id.tv_new);
            vHot = headview.findViewById(R.id.v_hot);
            vNew = headview.findViewById(R.id.v_new);
            views1.add(vHot);
            views1.add(vNew);
            convenientbanner = (ConvenientBanner) headview.findViewById(R.id.convenientbanner);
            llHot = (LinearLayout) headview.findViewById(R.id.ll_hot);
            llClassify = (LinearLayout) headview.findViewById(R.id.ll_classify);
            // The banner request is sent here because its reply, in case 5, uses convenientbanner,
            // which was found just above.
            loadTestDatas();
            textlisttwo.add(tvHot);
            textlisttwo.add(tvNew);
            /*****************************************点击事件****************************************/
            tvHandpick.setOnClickListener(onclicklistener);
            rlScreen.setOnClickListener(this);
            tvHot.setOnClickListener(clicklistener);
            tvNew.setOnClickListener(clicklistener);
            /*******************************************************************************************************************/
            xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
            xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
            xRecyclerview.setLoadingListener(loadingListener);
            // Cleared so that later category replies skip this whole block.
            ishave = false;
            if (classificationId != null) {
                xRecyclerview.setRefreshing(true);
            } else {
                // Without an id there is no list request to close the dialog opened in
                // getClassification, so it is closed here and a toast is shown.
                DialogTool.closeProgressDialog();
                CommonUtils.showToast("暂时没有活动！！！");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Builds a GET with classifyId, an empty name, and type and page as strings. what 0 routes the
     * reply to case 0. Example: featured, recommended, first page sends classifyId=0, type=1,
     * page=1.
     */
    private void GetData(String id, int type, int page) {
        request = NoHttp.createStringRequest(Constants.Activity, RequestMethod.GET);
        if (request != null) {
            request.add("classifyId", id);
            request.add("name", "");
            request.add("type", String.valueOf(type));
            request.add("page", String.valueOf(page));
            CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
        }
    }

    /**
     * 头部广告图
     */
    private void initBanner() {
        // Rebuilt in the same order as bannerLists, so a banner position clicked below indexes the
        // matching bannerLists entry.
        localImages.clear();
        for (int i = 0; i < bannerLists.size(); i++) {
            localImages.add(bannerLists.get(i).getImg_url());
        }
        convenientbanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Any earlier timer is cancelled and replaced. Each refresh reloads the banner and comes
        // back here, so this stops scheduled tasks from piling up.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timer = new Timer();
        } else {
            timer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                convenientbanner.startTurning(5000);
            }
        };
        // One-shot task: after 1000 ms it starts auto-turning every 5000 ms. It runs on the
        // Timer's own thread, not the main thread.
        timer.schedule(timerTask, 1000);
        convenientbanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Type codes choose the target. "1" opens ContentdetailActivity, "2"
                // MissionDetailsOneActivity and "3" MissionDetailsActivity, each passing goal_id
                // as "one". "4" opens href_url with ACTION_VIEW, and only when the URL is
                // non-empty. Any other code does nothing.
                if (bannerLists.get(position).getType().equals("1")) {
                    Intent intent = new Intent(getActivity(), ContentdetailActivity.class);
                    intent.putExtra("one", bannerLists.get(position).getGoal_id());
                    startActivity(intent);
                }
                if (bannerLists.get(position).getType().equals("2")) {
                    Intent intent = new Intent(getActivity(), MissionDetailsOneActivity.class);
                    intent.putExtra("one", bannerLists.get(position).getGoal_id());
                    startActivity(intent);
                }
                if (bannerLists.get(position).getType().equals("3")) {
                    Intent intent = new Intent(getActivity(), MissionDetailsActivity.class);
                    intent.putExtra("one", bannerLists.get(position).getGoal_id());
                    startActivity(intent);
                }
                if (bannerLists.get(position).getType().equals("4")) {
                    if (bannerLists.get(position).getHref_url() != null && !bannerLists.get(position).getHref_url().equals("")) {
                        String url = bannerLists.get(position).getHref_url();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 广告的数据
     */
    private void loadTestDatas() {
        // what 5 routes the reply to case 5, which refills bannerLists and calls initBanner.
        request = NoHttp.createStringRequest(Constants.Activitys.BANNER_LIST, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 5, request, httpListener, true, false);
        }
    }

    /**
     * initBanner creates and replaces this timer, and onDestroy cancels it.
     */
    Timer timer;
    /**
     * 头部广告栏
     */
    public class LocalImageHolderView implements Holder<String> {
        private SimpleDraweeView draweeview;

        @Override
        public View createView(Context context) {
            draweeview = new SimpleDraweeView(context);
            return draweeview;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // data is one image URL taken from localImages at this page's position.
            draweeview.setImageURI(data);
        }
    }

    /**
     * 点击事件
     */
    private View.OnClickListener onclicklistener = new View.OnClickListener() {
        // Every tab click first greys all visible tabs, hides every underline, and hides the
        // banner and the hot row. Then only the clicked tab is highlighted. Featured calls
        // listenter.show, restores the banner and hot row, hides llBottom and asks for all
        // activities. A category tab calls listenter.hide, shows llBottom and asks for that
        // category. Each case restarts at page 1 with a cleared list and shows the progress
        // dialog.
        @Override
        public void onClick(View view) {
            for (int i = 0; i < textlist.size(); i++) {
                textlist.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color3));
            }
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setVisibility(View.GONE);
            }

            // Hidden for every tab; only the featured case makes them visible again below.
            convenientbanner.setVisibility(View.GONE);
            llHot.setVisibility(View.GONE);

            switch (view.getId()) {
                case R.id.tv_handpick://精选
                    listenter.show();
                    convenientbanner.setVisibility(View.VISIBLE);
                    llHot.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    tvHandpick.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    vHandpick.setVisibility(View.VISIBLE);
                    // Sending "0" as classifyId asks for activities from every category.
                    classificationId = "0";//获取全部活动的ID
                    page = 1;
                    list.clear();
                    GetData(classificationId, type, page);
                    DialogTool.progressDialog(getActivity());
                    break;
                case R.id.tv_chooseone://分类一
                    listenter.hide();
                    llBottom.setVisibility(View.VISIBLE);
                    tvChooseone.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    vChooseone.setVisibility(View.VISIBLE);
                    // Tab one was labelled from classification.get(0) in initRecyclerViewHeadView,
                    // so the same index gives the matching id. Tabs two to four use 1, 2 and 3 in
                    // the same way.
                    classificationId = classification.get(0).getId();
                    page = 1;
                    list.clear();
                    GetData(classificationId, type, page);
                    DialogTool.progressDialog(getActivity());
                    break;
                case R.id.tv_choosetwo://分类二
                    listenter.hide();
                    llBottom.setVisibility(View.VISIBLE);
                    tvChoosetwo.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    vChoosetwo.setVisibility(View.VISIBLE);
                    classificationId = classification.get(1).getId();
                    page = 1;
                    list.clear();
                    GetData(classificationId, type, page);
                    DialogTool.progressDialog(getActivity());
                    break;
                case R.id.tv_choosethree://分类三
                    listenter.hide();
                    llBottom.setVisibility(View.VISIBLE);
                    tvChoosethree.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    vChoosethree.setVisibility(View.VISIBLE);
                    classificationId = classification.get(2).getId();
                    page = 1;
                    list.clear();
                    GetData(classificationId, type, page);
                    DialogTool.progressDialog(getActivity());
                    break;
                case R.id.tv_choosefour://分类四
                    listenter.hide();
                    llBottom.setVisibility(View.VISIBLE);
                    tvChoosefour.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    vChoosefour.setVisibility(View.VISIBLE);
                    classificationId = classification.get(3).getId();
                    page = 1;
                    list.clear();
                    GetData(classificationId, type, page);
                    DialogTool.progressDialog(getActivity());
                    break;
            }
            // Runs after list.clear(), so the old rows disappear at once while the new page is
            // still loading.
            adapter.notifyDataSetChanged();
        }
    };

    private View.OnClickListener clicklistener = new View.OnClickListener() {
        // Switches between recommended (type 1) and newest (type 2). A fetch happens only when the
        // type changes, so clicking the tab that is already active only recolours it. initRecycler
        // rebuilds the adapter before the list is cleared and page 1 is requested.
        @Override
        public void onClick(View view) {

            for (int i = 0; i < textlisttwo.size(); i++) {
                textlisttwo.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color3));
            }
            for (int i = 0; i < views1.size(); i++) {
                views1.get(i).setVisibility(View.GONE);
            }
            switch (view.getId()) {
                case R.id.tv_hot://推荐
                    tvHot.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    vHot.setVisibility(View.VISIBLE);
                    if (type != 1) {
                        type = 1;
                        initRecycler(type);
                        list.clear();
                        page = 1;
                        GetData(classificationId, type, page);
                        DialogTool.progressDialog(getActivity());
                    }
                    break;
                case R.id.tv_new://最新
                    tvNew.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    vNew.setVisibility(View.VISIBLE);
                    if (type != 2) {
                        type = 2;
                        initRecycler(type);
                        list.clear();
                        page = 1;
                        GetData(classificationId, type, page);
                        DialogTool.progressDialog(getActivity());
                    }
                    break;
            }
        }
    };
    /**
     * 是1为刷新；不是1为加载更多
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        // A refresh, after 500 ms, resets page to 1, clears and redraws the list, reloads the
        // banner, and fetches page 1. Load-more increments page and fetches the next page.
        // Example: after page 1, load-more sends page=2; if that fails, onFailed sets page back to
        // 1.
        @Override
        public void onRefresh() {
            // new Handler() binds to the calling thread's looper, so the delayed work runs on that
            // same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Clearing the flag makes the reply end the refresh indicator rather than the
                    // load-more one.
                    isdown = false;
                    // The banner is reloaded on each refresh, and its reply replaces the banner
                    // timer in initBanner.
                    loadTestDatas();
                    GetData(classificationId, type, page);
                }
            }, 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page++;
                    isdown = true;
                    GetData(classificationId, type, page);
                }
            }, 500);
        }
    };
    /**
     * 请求回来后返回数据
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // For a list reply (what 0), the indicator chosen by isdown is stopped before any
            // parsing. It therefore stops even when the HTTP status is not 200 or the body's code
            // is non-zero.
            if (what == 0 || what == 2) {
                if (isdown) {
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                }
            }
            // Only HTTP 200 replies are parsed. The body must be a JSON object with an int "code",
            // where 0 means success, and a "data" array.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSON.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            DialogTool.closeProgressDialog();
                            List<ActivirtyBean> activirtyBean = JSON.parseArray(jsonObject.getString("data"), ActivirtyBean.class);
                            // Items already held that are equal to a new item are removed, then
                            // the new items are appended. For example, A,B,C merged with B,D gives
                            // A,C,B,D. A refresh clears the list first, so page 1 comes back in
                            // its own order.
                            list.removeAll(activirtyBean);
                            list.addAll(activirtyBean);
                            // A page-1 reply rebuilds the adapter through initRecycler. Later
                            // pages only notify the existing adapter.
                            if (page == 1) {
                                initRecycler(type);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        case 1:
                            // Replaces the shared static list. Because ishave is already false
                            // after the first build, later replies do not relabel the tabs.
                            classification = JSON.parseArray(jsonObject.getString("data"), Classification.class);
                            initRecyclerViewHeadView();
                            break;
                        case 5:
                            // Cleared first so that bannerLists holds only the latest reply and
                            // lines up with localImages.
                            bannerLists.clear();
                            List<BannerList> bannerList = JSON.parseArray(jsonObject.getString("data"), BannerList.class);
                            bannerLists.addAll(bannerList);
                            initBanner();
                            break;
                    }
                } else {
                    // A non-zero code gives a toast chosen by page: one message past the first
                    // page, another on page 1. This branch leaves page unchanged.
                    if (page > 1) {
                        CommonUtils.showToast("没有更多信息了!!!");
                    } else {
                        CommonUtils.showToast("没有信息！！！");
                    }
                    DialogTool.closeProgressDialog();
                }
            } else {
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            LogHelper.d("错误：" + exception.getMessage());
            if (what == 0 || what == 2) {
                if (isdown) {
                    // Stepping page back means the next load-more asks for the same page again,
                    // and page never goes below 1. Example: if page 3 fails, page returns to 2,
                    // and the next load-more requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    xRecyclerview.loadMoreComplete();
                } else {
                    xRecyclerview.refreshComplete();
                }
            }
            // Closed on every failure, whichever request it was.
            DialogTool.closeProgressDialog();
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            /*****************************************城市选择********************************************/
            case R.id.ll_citychoose:
                Intent intent = new Intent(getActivity(), CityPickerActivity.class);
                // Request code 100 is matched in onActivityResult to read the picked city.
                startActivityForResult(intent, 100);
                break;
            /*****************************************搜索********************************************/
            case R.id.rl_seach:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            /*****************************************任务********************************************/
            case R.id.tv_task:
                startActivity(new Intent(getActivity(), MissionActivity.class));
                break;
            /*****************************************发布活动********************************************/
            case R.id.rl_add:
                // Publishing needs a logged-in user. Otherwise a toast is shown and LoginActivity
                // is opened instead.
                if (MyApplication.isLogin) {
                    startActivity(new Intent(getActivity(), LaunchEventActivity.class));
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            /*****************************************活动管理********************************************/
            case R.id.rl_manageactiity:
                if (MyApplication.isLogin) {
                    Intent intent1 = new Intent(getActivity(), ActivityManagementActivity.class);
                    // The extra "one" is passed as an empty string.
                    intent1.putExtra("one", "");
                    startActivity(intent1);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            /*****************************************筛选********************************************/
            case R.id.rl_screen:
                // onShowListenter must be set before the filter is clicked. The chosen category
                // comes back through screen(position).
                onShowListenter.showright();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries data replaces the city text with
        // the "picked_city" extra.
        if (requestCode == 100 && data != null) {
            tvCity.setText(data.getStringExtra("picked_city"));
        }
    }

    private OnShowListenter onShowListenter;

    public void setOnShowListenter(OnShowListenter onShowListenter) {
        this.onShowListenter = onShowListenter;
    }

    /**
     * 筛选里选中的分类：列表从第 1 页重新加载该分类
     */
    public void screen(int position) {
        // position indexes the static classification list and must lie between 0 and size-1, or
        // get throws IndexOutOfBoundsException.
        classificationId = classification.get(position).getId();
        page = 1;
        list.clear();
        GetData(classificationId, type, page);
        DialogTool.progressDialog(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // convenientbanner is null until the header exists. onResume restarts auto-turning at 5000
        // ms, and onPause stops it.
        if (convenientbanner != null) {
            convenientbanner.startTurning(5000);
        }
    }

    //停止播放
    @Override
    public void onPause() {
        super.onPause();
        if (convenientbanner != null) {
            convenientbanner.stopTurning();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the banner timer so its pending one-shot task does not run after the fragment is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
