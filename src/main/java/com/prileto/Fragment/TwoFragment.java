/*
 * Shows a paged, pull-to-refresh list of organizations filtered by category, with a header of
 * category tabs and a right-side popup listing all categories. Startup runs as a chain:
 * initVariables requests the categories with what 0, and the shared httpListener stores them and
 * calls initRecyclerView. initRecyclerView builds the header once, attaches the adapter and
 * requests page 1 with what 1. Later pages come from GetData, which is called by the loading
 * listener and the tab click handler; these share the page, isdown and classifyId fields with the
 * reply handler. Each successful tribe-list reply appends to mData and rebuilds the popup that
 * showRightPop displays.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.AttentionToTheOrganizationActivity;
import com.prileto.Activity.JoinTheOrganizationActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.Activity.OrganizationHomePageActivity;
import com.prileto.Activity.TribeListActivity;
import com.prileto.Activity.TribeSearchActivity;
import com.prileto.Adapter.OrganizationPopAdapter;
import com.prileto.Adapter.TribeAdaper;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseFragment;
import com.prileto.Base.BaseRecyclerAdapter;
import com.prileto.Bean.ClassifyList;
import com.prileto.Bean.TribeList;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handling for rlScreen, the title image and the popup controls all goes through this
 * class's onClick override, while the five tabs use the separate onclicklistener field.
 */
public class TwoFragment extends BaseFragment{
    /**
     * Filled by TwoFragment$$ViewBinder; clicking it opens TribeSearchActivity with the raw
     * category JSON.
     */
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;

    @Bind(R.id.xRecyclerview)
    XRecyclerView xRecyclerview;

    /**
     * Header tabs, looked up only in initRecyclerView; tvHandpick selects classifyId "0", and
     * tvChooseone to tvChoosefour select classifyLists entries 0 to 3.
     */
    private TextView tvHandpick;

    private TextView tvChooseone;

    private TextView tvChoosetwo;

    private TextView tvChoosethree;

    private TextView tvChoosefour;

    private RelativeLayout rlScreen;

    /**
     * Indicator views, one per tab in the same order; after a tab click only the clicked tab's
     * indicator is visible.
     */
    private View vHandpick;

    private View vChooseone;

    private View vChoosetwo;

    private View vChoosethree;

    private View vChoosefour;

    //视图集合
    private ArrayList<View> views = new ArrayList<>();

    /**
     * Page number for the tribe-list URL, starting at 1; load-more raises it, refresh and tab
     * clicks reset it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;

    /**
     * True when the pending list request came from load-more, so the reply ends the load-more
     * spinner instead of the refresh spinner.
     */
    private boolean isdown = false;



    /**
     * Category filter sent with every tribe-list request; the handpicked tab sends "0", and other
     * tabs send a ClassifyList id.
     */
    private String classifyId = "0";

    //头视图
    private View headview;

    /**
     * Rows given to TribeAdaper in initRecyclerView; every change to this list in the file is
     * followed by notifyDataSetChanged.
     */
    private List<TribeList> mData = new ArrayList<>();

    private  TribeAdaper adapter;

    /**
     * Makes the header, tab lookups and loading listener run only on the first initRecyclerView
     * call; the flag is cleared at the end of that block.
     */
    private boolean ishave = true;

    /**
     * Tab labels in tab order, filled by Add(); the click handler resets all of their colors
     * before it highlights one.
     */
    private ArrayList<TextView> textlist = new ArrayList<>();

    private int index = 0;
    private int currentTabIndex = 0; // 当前fragment的index

    /**
     * Categories from the what 0 reply, replaced whole on each such reply; tab clicks, the popup
     * grid and the popup's item listener read from it.
     */
    private List<ClassifyList> classifyLists = new ArrayList<>();

    /**
     * 右边弹出框视图
     * */
    private View rightPopView; //布局
    /**
     * Full-screen popup that initrightpop creates again on each tribe-list reply, so it stays null
     * until that reply arrives or showRightPop first runs.
     */
    private PopupWindow rightPopupWindow;
    private TextView rightTitle; //标题
    private TextView rightCenter; //中间提示
    private ImageView back; //返回
    private LinearLayout rightpopid; //最外层id
    private Button All; //全部组织
    private Button Join; //我加入的
    private Button my; //我创建的
    private Button ceraed; //待审批的
    private Button Vacation; //我的
    private Button added; //已加入
    private GridView rightGridview; //gridview

    /**
     * Raw JSON text of the category array, passed unchanged to TribeSearchActivity under the "one"
     * extra.
     */
    private String StringclassifyLists;

    private OrganizationPopAdapter popAdapter;

    private View viewLeft; //空白区域点击取消

    /**
     * Inflating with a null parent means the layout params on the XML root are not resolved
     * against container.
     */
    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tribe,null);
    }



    /**
     * Only the category request starts here; its reply builds the list and sends the first page
     * request.
     */
    @Override
    protected void initVariables() {
        getClassifyList();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Runs on every initRecyclerView call; setting a listener again replaces the previous one, so
     * nothing is registered twice.
     */
    private  void addClick (){

        tvHandpick.setOnClickListener(onclicklistener);
        tvChooseone.setOnClickListener(onclicklistener);
        tvChoosetwo.setOnClickListener(onclicklistener);
        tvChoosethree.setOnClickListener(onclicklistener);
        tvChoosefour.setOnClickListener(onclicklistener);
        rlScreen.setOnClickListener(this);
        imgTitleright.setOnClickListener(this);
    }

    /**
     * Must run after classifyLists is set, because the tab labels below read it; the what 0 reply
     * calls it.
     */
    private  void  initRecyclerView(){
            if (ishave){
                headview = LayoutInflater.from(getActivity()).inflate(R.layout.head_tribe, null);
                xRecyclerview.addHeaderView(headview);
               tvHandpick = (TextView) headview.findViewById(R.id.tv_handpick);
                tvChooseone = (TextView) headview.findViewById(R.id.tv_chooseone);
                tvChoosetwo = (TextView) headview.findViewById(R.id.tv_choosetwo);



                tvChoosethree = (TextView)headview.findViewById(R.id.tv_choosethree);
                tvChoosefour = (TextView) headview.findViewById(R.id.tv_choosefour);

                rlScreen = (RelativeLayout) headview.findViewById(R.id.rl_screen);


                vHandpick =  headview.findViewById(R.id.v_handpick);
                vChooseone = headview.findViewById(R.id.v_chooseone);

                vChoosetwo = headview.findViewById(R.id.v_choosetwo);
                vChoosethree = headview.findViewById(R.id.v_choosethree);
                vChoosefour = headview.findViewById(R.id.v_choosefour);

                //将数据载入到集合中
                views.add(vHandpick);
                views.add(vChooseone);
                views.add(vChoosetwo);
                views.add(vChoosethree);
                views.add(vChoosefour);

                // With 1 to 3 categories, the tabs after the last category are made invisible;
                // with 4 or more, only the first four names are shown; with none, all four
                // category tabs are hidden and only the handpicked tab remains. Because tabs
                // without a category are hidden, the click handler's classifyLists.get(n) never
                // runs for them.
                if (classifyLists.size() > 0){
                    if (classifyLists.size() == 1){
                        tvChooseone.setText(classifyLists.get(0).getName());
                        tvChooseone.setFocusable(true);

                        tvChoosetwo.setVisibility(View.INVISIBLE);
                        tvChoosetwo.setFocusable(false);

                        tvChoosetwo.setFocusable(false);

                        tvChoosethree.setVisibility(View.INVISIBLE);
                        tvChoosethree.setFocusable(false);

                        tvChoosefour.setVisibility(View.INVISIBLE);
                        tvChoosefour.setFocusable(false);

                    }
                      if (classifyLists.size() == 2){
                        tvChooseone.setText(classifyLists.get(0).getName());
                        tvChooseone.setFocusable(true);

                        tvChoosetwo.setText(classifyLists.get(1).getName());
                        tvChoosetwo.setFocusable(false);

                        tvChoosetwo.setFocusable(false);

                        tvChoosethree.setVisibility(View.INVISIBLE);
                        tvChoosethree.setFocusable(false);

                        tvChoosefour.setVisibility(View.INVISIBLE);
                        tvChoosefour.setFocusable(false);
                    }

                    if (classifyLists.size() == 3){
                        tvChooseone.setText(classifyLists.get(0).getName());
                        tvChooseone.setFocusable(true);

                        tvChoosetwo.setText(classifyLists.get(1).getName());
                        tvChoosetwo.setFocusable(false);


                        tvChoosethree.setText(classifyLists.get(2).getName());
                        tvChoosetwo.setFocusable(false);

                        tvChoosefour.setVisibility(View.INVISIBLE);
                        tvChoosefour.setFocusable(false);
                    }

                    if (classifyLists.size() >= 4){
                        tvChooseone.setText(classifyLists.get(0).getName());
                        tvChooseone.setFocusable(true);

                        tvChoosetwo.setText(classifyLists.get(1).getName());
                        tvChoosetwo.setFocusable(false);


                        tvChoosethree.setText(classifyLists.get(2).getName());
                        tvChoosetwo.setFocusable(false);

                        tvChoosefour.setText(classifyLists.get(3).getName());
                        tvChoosefour.setFocusable(false);
                    }

                }else {
                    tvChooseone.setVisibility(View.INVISIBLE);
                    tvChooseone.setFocusable(false);

                    tvChoosetwo.setVisibility(View.INVISIBLE);
                    tvChoosetwo.setFocusable(false);

                    tvChooseone.setVisibility(View.INVISIBLE);
                    tvChoosetwo.setFocusable(false);

                    tvChoosethree.setVisibility(View.INVISIBLE);
                    tvChoosethree.setFocusable(false);

                    tvChoosefour.setVisibility(View.INVISIBLE);
                    tvChoosefour.setFocusable(false);
                }

                //调用添加文字
                Add();
                xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
                xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
                xRecyclerview.setLoadingListener(loadingListener);
                // Later calls skip this block, so no second header is added and views and textlist
                // do not get duplicate entries.
                ishave=false;
            }

            // This part runs on every call: a new TribeAdaper over mData replaces any previous
            // adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerview.setLayoutManager(layoutManager);
            adapter = new TribeAdaper(getActivity(),mData);
            xRecyclerview.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object model) {
                    // The model is cast to TribeList because that is the row type in mData; the
                    // organization id goes under the "one" extra.
                    Intent intent = new Intent(getActivity(), OrganizationHomePageActivity.class);
                    intent.putExtra("one",((TribeList)model).getId());
                    startActivity(intent);
                }
                @Override
                public void onItemLongClick(View view, int position, Object model) {
                }
            });

        //调用添加点击
         addClick();

        //调用数据请求
        request = NoHttp.createStringRequest(Constants.Organization.TRIBE_LIST+"classifyId="+classifyId+"&page="+page, RequestMethod.GET);
        // Uses what 1, so the reply reaches the tribe-list branch of httpListener.
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, true, false);
        }
    }

    /**
     * Both callbacks wait 500 ms on a new Handler before changing state. Refresh empties the list
     * and restarts at page 1, and load-more asks for the next page. isdown records which spinner
     * the reply must stop.
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = false;
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    GetData();
                }
            }, 500);

        }
        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isdown = true;
                    // For example, after pages 1 and 2 have loaded, page becomes 3 and the URL
                    // ends in "&page=3"; if that request fails, onFailed sets page back to 2.
                    page++;
                    GetData();
                }
            }, 500);
        }
    };

    /**
     * Builds the same request as the end of initRecyclerView from the current fields; for example,
     * classifyId "0" and page 1 give TRIBE_LIST + "classifyId=0&page=1".
     */
    private  void GetData(){
        request = NoHttp.createStringRequest(Constants.Organization.TRIBE_LIST+"classifyId="+classifyId+"&page="+page, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, true, false);
        }

    }


    /**
     * Shared by both requests: what 0 carries the category list and what 1 carries a tribe-list
     * page.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The spinner is stopped before any status checks, so it ends even when the reply is
            // an error.
            if (isdown && what == 1) {
                xRecyclerview.loadMoreComplete();
            } else {
                xRecyclerview.refreshComplete();
            }
            // Only HTTP 200 is parsed; a JSON "code" of 0 means success, and "data" holds the
            // array for the branch chosen by what.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what){
                        case 0:
                            classifyLists = JSON.parseArray(jsonObject.getString("data"), ClassifyList.class);

                            StringclassifyLists = jsonObject.getString("data");

                            // Skips building the list if the host activity is already finishing
                            // when the reply arrives.
                            if (!getActivity().isFinishing()){
                                initRecyclerView();
                            }

                            break;
                        case 1:
                            DialogTool.closeProgressDialog();
                            List<TribeList> tribeLists = JSON.parseArray(jsonObject.getString("data"), TribeList.class);
                            mData.remove(tribeLists);
                            // New rows are appended, so load-more grows the list; refresh and tab
                            // clicks clear mData before they request.
                            mData.addAll(tribeLists);
                            adapter.notifyDataSetChanged();

                            //数据加载完成，重新设置右边弹出框
                            initrightpop();
                            break;
                        default:
                            break;
                    }

                } else {
                     // A nonzero code still rebuilds the popup. If page is above 1, load-more has
                     // gone past the last page; otherwise the first page failed, so the progress
                     // dialog opened by the startup or tab request is closed too.
                     initrightpop();
                    if (page > 1) {
                        CommonUtils.showToast("没有更多组织了!!!");
                    } else {
                        CommonUtils.showToast("没有组织！！！");
                        DialogTool.closeProgressDialog();
                    }
                }
            } else {
                // Any non-200 reply only closes the dialog and leaves the list and popup as they
                // were.
                DialogTool.closeProgressDialog();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
            // A failed load-more undoes its page++ so the next attempt asks for the same page
            // again; the page > 1 check keeps page at 1 or above.
            if (isdown && what == 1) {
                if (page > 1) {
                    page--;
                }
                xRecyclerview.loadMoreComplete();
            } else {
                xRecyclerview.refreshComplete();
            }
        }
    };

    private void getClassifyList() {
        // Uses what 0; the progress dialog shown here is closed later by httpListener, either on a
        // tribe-list reply or on a failure.
        request = NoHttp.createStringRequest(Constants.Organization.GET_CLASSIFY_LIST, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
            DialogTool.progressDialog(getActivity());
        }
    }

    /**
     * 加载右边弹出框
     * */
    private void  initrightpop(){
        // 获取自定义布局文件的视图
        rightPopView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_organization, null);
        // Each call inflates a new layout, so the previous popup views are dropped and all
        // listeners below are attached again.
        rightpopid = (LinearLayout) rightPopView.findViewById(R.id.pop_id);
        // MATCH_PARENT in both directions makes the window cover the screen, and the true argument
        // makes it focusable.
        rightPopupWindow = new PopupWindow(rightPopView, FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT, true);

        //初始化对象
        back = (ImageView) rightPopView.findViewById(R.id.back); //返回
        rightTitle = (TextView) rightPopView.findViewById(R.id.tv_titletwo); //标题
        rightCenter = (TextView) rightPopView.findViewById(R.id.tv_titleright); //提示行文字

        All = (Button) rightPopView.findViewById(R.id.btn_all); //下面全部按钮
         Join = (Button) rightPopView.findViewById(R.id.btn_join); //我加入的按钮
        viewLeft = rightPopView.findViewById(R.id.view_left);

        rightGridview = (GridView) rightPopView.findViewById(R.id.right_gridview);
        //加载适配器
        popAdapter = new OrganizationPopAdapter(getActivity(), classifyLists);

        popAdapter.setOnPopupListenter(new OnPopupListenter() {
            @Override
            public void popupListener(int tag) {
                // The grid reports the tapped position as tag, which is used as an index into
                // classifyLists to send that category's id and name.
                Intent intent = new Intent(getActivity(), TribeListActivity.class);
                intent.putExtra("one", classifyLists.get(tag).getId());
                intent.putExtra("Three",classifyLists.get(tag).getName());
                intent.putExtra("tow",true);
              startActivity(intent);
            }
        });
        rightGridview.setAdapter(popAdapter);

        //设置显示的数据
        rightTitle.setVisibility(View.VISIBLE);
        rightCenter.setVisibility(View.GONE);
        rightTitle.setText("组织筛选");

        // All of these clicks go to this fragment's onClick, which switches on the view id.
        back.setOnClickListener(this);
        rightCenter.setOnClickListener(this);
        All.setOnClickListener(this);
        Join.setOnClickListener(this);
        viewLeft.setOnClickListener(this);


    }


    /**
     * 显示右拉popwindow
     */
    public void showRightPop() {
       // This needs the popup built by initrightpop, which is run here if no tribe-list reply has built it yet.
       // tvChoosefour only supplies the window to attach to, and the gravity sets the position.
       if (rightPopupWindow == null) {
           initrightpop();
       }
       // Set before showAtLocation, since the animation style applies when the window is next
       // shown.
       rightPopupWindow.setAnimationStyle(R.style.right_anim_style);
        rightPopupWindow.showAtLocation(tvChoosefour, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);

        // Focus and outside-touch are set after the window is shown, so update() is needed to
        // apply them to the open window.
        rightPopupWindow.setFocusable(true);
        //点击其他区域让它消失
        rightPopupWindow.setOutsideTouchable(true);
        //刷新popupwindow
        rightPopupWindow.update();

        //添加窗口背景透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity to 70% opacity while the popup is open; the dismiss listener below
        // sets it back to 1.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        //设置窗口关闭时窗口背景透明度
        rightPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    public void onClick(final View v) {
        // BaseFragment gets the click first; the id switch below then handles this fragment's own
        // views.
        super.onClick(v);
        switch (v.getId()){
            case R.id.back: //右边返回按钮
                // dismiss() calls the dismiss listener set in showRightPop, which restores the
                // window alpha.
                rightPopupWindow.dismiss();
                break;
            case R.id.img_titleright:
                Intent intent = new Intent(getActivity(), TribeSearchActivity.class);
                intent.putExtra("one",StringclassifyLists);
                startActivity(intent);
                break;
            case R.id.rl_screen:
                showRightPop();
                break;
            case R.id.view_left: //空白区域点击关闭右边弹出框
                rightPopupWindow.dismiss();
                break;
            case R.id.btn_all:
                // Both popup buttons require a login; without one, a toast is shown and
                // LoginActivity opens instead of the target screen.
                if (MyApplication.isLogin){
                    startActivity(new Intent(getActivity(), JoinTheOrganizationActivity.class));
                }else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.btn_join:
                if (MyApplication.isLogin){
                    startActivity(new Intent(getActivity(), AttentionToTheOrganizationActivity.class));
                }else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            default:
                break;

        }
    }

    /**
     * 点击事件
     * */
    View.OnClickListener onclicklistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every tab goes back to the normal color and every indicator is hidden, then the
            // switch highlights only the clicked tab. Each tab case also sets classifyId, clears
            // the list, restarts at page 1 and reloads under a progress dialog.
            for (int i = 0; i < textlist.size(); i++){
                textlist.get(i).setTextColor(ContextCompat.getColor(getContext(),R.color.text_color3));
            }
            for(int j=0;j<views.size();j++){
                views.get(j).setVisibility(View.GONE);
            }
            switch (v.getId()){
                case R.id.tv_handpick:
                    tvHandpick.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_color));

                    vHandpick.setVisibility(View.VISIBLE);
                    classifyId = "0";
                    page = 1;
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    DialogTool.progressDialog(getActivity());
                    GetData();
                    break;
                case R.id.tv_chooseone:

                    tvChooseone.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_color));

                    vChooseone.setVisibility(View.VISIBLE);
                    // Indexes 0 to 3 follow the tab order that initRecyclerView used when it wrote
                    // the labels.
                    classifyId = classifyLists.get(0).getId();
                    page = 1;
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    DialogTool.progressDialog(getActivity());
                    GetData();
                    break;
                case R.id.tv_choosetwo:
                    tvChoosetwo.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_color));

                    vChoosetwo.setVisibility(View.VISIBLE);
                    classifyId = classifyLists.get(1).getId();
                    page = 1;
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    DialogTool.progressDialog(getActivity());
                    GetData();
                    break;
                case  R.id.tv_choosethree:
                    tvChoosethree.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_color));

                    vChoosethree.setVisibility(View.VISIBLE);
                    classifyId = classifyLists.get(2).getId();
                    page = 1;
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    DialogTool.progressDialog(getActivity());
                    GetData();
                    break;
                case R.id.tv_choosefour:
                    tvChoosefour.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_color));

                    vChoosefour.setVisibility(View.VISIBLE);
                    classifyId = classifyLists.get(3).getId();
                    page = 1;
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    DialogTool.progressDialog(getActivity());
                    GetData();
                    break;
                default: break;
            }
            // Runs after every branch, including default; tab cases have already notified once
            // after clearing mData.
            adapter.notifyDataSetChanged();

        }
    };

    /**
     * 向集合添加文字
     * */
    private  void  Add(){
        // Must run after the header lookups so the labels are not null; the order matches views,
        // so index i in both lists is the same tab.
        textlist.add(tvHandpick);
        textlist.add(tvChooseone);
        textlist.add(tvChoosetwo);
        textlist.add(tvChoosethree);
        textlist.add(tvChoosefour);
    }
}
