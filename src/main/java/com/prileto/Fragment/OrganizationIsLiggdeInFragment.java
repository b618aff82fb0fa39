/*
 * Shows one of the logged-in user's organizations (tribes) at a time on a pull-to-refresh screen,
 * with arrows to step between them and tiles that open management screens for the one shown. When
 * the fragment starts or resumes with the ISLOGIN preference set, getTribe requests the list;
 * httpListener stores the parsed list in the static tribeDetails, clamps position, fills the views
 * through setTribe and then calls getMsgNum for the pending-message badge. Both requests share
 * that listener and are told apart by request code, 1 for the list and 6 for the badge. setTribe
 * reads tribeDetails at position, so it only runs once a non-empty list has arrived.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.ActivePlateManagementActivity;
import com.prileto.Activity.ActivityGroupsActivity;
import com.prileto.Activity.ActivityManagementActivity;
import com.prileto.Activity.ApplyActivity;
import com.prileto.Activity.CreateAGroupActivity;
import com.prileto.Activity.FansManageActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.Activity.ManagementTasksActivity;
import com.prileto.Activity.ManagementToShareActivity;
import com.prileto.Activity.MemberManageActivity;
import com.prileto.Activity.OrganizationHomePageActivity;
import com.prileto.Activity.OrganizeInformationActivity;
import com.prileto.Activity.SponsoredManagementActivity;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseFragment;
import com.prileto.Bean.TribeDetails;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.ShareReferenceUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类 组织
 */

public class OrganizationIsLiggdeInFragment extends BaseFragment {
    /**
     * The fields below are filled by the matching view binder from the layout inflated in
     * initLayout and are null again after unbind, so they are only usable between those two
     * points.
     */
    @Bind(R.id.iv_not_loging)
    ImageView ivNotLoging;
    @Bind(R.id.tv_do_not_create)
    TextView tvDoNotCreate;
    @Bind(R.id.ll_not_loging)
    LinearLayout llNotLoging;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.tv_passed)
    TextView tvPassed;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_login)
    LinearLayout llLogin;
    @Bind(R.id.tv_own)
    TextView tvOwn;
    @Bind(R.id.tv_ctime)
    TextView tvCtime;
    @Bind(R.id.tv_user_data)
    TextView tvUserData;
    @Bind(R.id.tv_hz)
    TextView tvHz;
    @Bind(R.id.tv_brand_data)
    TextView tvBrandData;
    @Bind(R.id.tv_activity_count)
    TextView tvActivityCount;
    @Bind(R.id.ll_for_the_pay)
    LinearLayout llForThePay;
    @Bind(R.id.tv_group_count)
    TextView tvGroupCount;
    @Bind(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;
    @Bind(R.id.ll_has_been_completed)
    LinearLayout llHasBeenCompleted;
    @Bind(R.id.tv_good_comment)
    TextView tvGoodComment;
    @Bind(R.id.tv_ordinary_comment)
    TextView tvOrdinaryComment;
    @Bind(R.id.tv_bad_comment)
    TextView tvBadComment;
    @Bind(R.id.ll_is_login)
    LinearLayout llIsLogin;
    @Bind(R.id.ll_one)
    LinearLayout llOne;
    @Bind(R.id.ll_management_to_share)
    LinearLayout llManagementToShare;
    @Bind(R.id.ll_home_page)
    LinearLayout llHomePage;
    @Bind(R.id.ll_member)
    LinearLayout llMember;
    @Bind(R.id.ll_fans)
    LinearLayout llFans;
    @Bind(R.id.ll_sponsored)
    LinearLayout llSponsored;
    @Bind(R.id.ll_tasks)
    LinearLayout llTasks;
    @Bind(R.id.ll_active_plate_management)
    LinearLayout llActivePlateManagement;
    @Bind(R.id.ll_groups_activity)
    LinearLayout llGroupsActivity;
    @Bind(R.id.tv_create_a_group)
    TextView tvCreateAGroup;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tvMsg)
    TextView tvMsg;
    @Bind(R.id.ll_messsage)
    LinearLayout llMesssage;

    /**
     * Static and public, so the list is shared by every instance and outlives the fragment; each
     * successful tribe-details reply replaces it with a freshly parsed list, and a code-4 reply
     * clears it in place. Starting empty means the size checks in onClick show the
     * create-an-organization toast until the first load.
     */
    public static List<TribeDetails> tribeDetails =new ArrayList<>();
    /**
     * Index of the tribe being shown. The left and right arrows keep it within
     * 0..tribeDetails.size()-1, and a reload pulls it back into range for the new list.
     */
    private int position = 0;
    @Bind(R.id.svMyTwo)
    PullToRefreshScrollView pullToRefreshScrollView;
    /**
     * Set to true just before the message screen is opened, and to false whenever a tribe-details
     * reply with code 0 or code 4 arrives.
     */
    public static boolean isRefresh = true;

    /**
     * 初始化布局的mView
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container only supplies layout parameters; the fragment
        // machinery adds the returned view itself.
        return inflater.inflate(R.layout.fragment_organization_is_logged_in, container, false);
    }

    /**
     * 初始化数据.
     */
    @Override
    protected void initVariables() {

        //判断是否登录
        if (ShareReferenceUtils.getValue("ISLOGIN") != null) {
            // With the ISLOGIN preference present, the logged-out panel stays visible and the
            // details panel hidden until the tribe-details reply decides which to show.
            llNotLoging.setVisibility(View.VISIBLE);
            llIsLogin.setVisibility(View.GONE);
           getTribe();
        } else {
            // Without the preference no request is sent; the same panel stays up with the prompt
            // to log in first (还没登录，请先登录).
            llNotLoging.setVisibility(View.VISIBLE);
            llIsLogin.setVisibility(View.GONE);
            tvDoNotCreate.setText("还没登录，请先登录！！");

        }

    }

    /**
     * Repeats the login check and load from initVariables, so the list, the shown tribe and the
     * badge are fetched again each time the fragment returns to the foreground, for example after
     * coming back from a management screen opened in onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ShareReferenceUtils.getValue("ISLOGIN") != null) {

            llNotLoging.setVisibility(View.VISIBLE);
            llIsLogin.setVisibility(View.GONE);
            getTribe();


        } else {
            llNotLoging.setVisibility(View.VISIBLE);
            llIsLogin.setVisibility(View.GONE);
            tvDoNotCreate.setText("还没登录，请先登录！！");

        }

    }

    /**
     * Fills the details panel from tribeDetails.get(position); callers must pass an index within
     * 0..size-1, which is why the reply handler clamps position first and the arrows check bounds
     * before calling. State "1" hides the frozen (冻结) label and any other value shows it;
     * user_type "1" shows creator (创建者) and any other value organizer (组织者).
     */
    private void setTribe(int position) {
        // Appending an empty string turns the member count into text before it reaches setText.
        tvNum.setText(tribeDetails.get(position).getMember_num() + "");
        // 冻结状态
        if (tribeDetails.get(position).getState().equals("1")) {
            tvPassed.setText("");
            tvPassed.setVisibility(View.GONE);
        } else {
            tvPassed.setText("冻结");
            tvPassed.setVisibility(View.VISIBLE);
        }
        // The logo string is handed to the drawee view as a URI; the image library does the
        // loading, not this method.
        myImageView.setImageURI(tribeDetails.get(position).getLogo());
        tvName.setText(tribeDetails.get(position).getName());
        if (tribeDetails.get(position).getUser_type().equals("1")) {
            tvType.setText("创建者");
        } else {
            tvType.setText("组织者");
        }
        tvPraise.setText(tribeDetails.get(position).getPraise());

        // Keeps the first ten characters of ctime, so ctime must be at least ten characters long
        // or substring throws.
        tvCtime.setText(tribeDetails.get(position).getCtime().substring(0, 10));
        //用户数据显示

        String userNames = "";
        List<TribeDetails.UserDataBean> userDataBeen =  tribeDetails.get(position).getUser_data();
        // Removes, through the iterator so the loop is not disturbed, every user entry whose name
        // is null, empty or the text "null"; the removal acts on the list returned by
        // getUser_data.
        for (Iterator<TribeDetails.UserDataBean> it = userDataBeen.iterator(); it.hasNext(); ) {
            TribeDetails.UserDataBean userDataBean = it.next();

            if(userDataBean.getName()!=null&&!userDataBean.getName().equals("")&&!userDataBean.getName().equals("null"))
            {
            }else{
                it.remove();
            }

        }
        // Joins the remaining names with commas: entries named A, null and B leave A and B after
        // the filter and give A,B. With nothing left userNames stays empty and the view shows 暂无
        // (none yet).
        for (int i = 0; i < userDataBeen.size(); i++) {
            if (i == 0) {
                userNames = userDataBeen.get(i).getName();
            } else {
                userNames += "," + userDataBeen.get(i).getName();
            }
        }
        if (userDataBeen.size() > 0) {
            tvUserData.setText(userNames);
        } else {
            tvUserData.setText("暂无");
        }
        //合作
        tvHz.setText(tribeDetails.get(position).getHz());


        //品牌
        String brandNames = null;
        // brandNames starts as null and stays null for an empty brand list; a single brand with an
        // empty name makes it the empty string; both cases fall to 暂无 in the check below.
        for (int i = 0; i < tribeDetails.get(position).getBrand_data().size(); i++) {
            if (i == 0) {
                brandNames = tribeDetails.get(position).getBrand_data().get(i).getName();
            } else {
                brandNames += "," + tribeDetails.get(position).getBrand_data().get(i).getName();
            }

        }
        if (brandNames != null && !brandNames.equals("")) {
            tvBrandData.setText(brandNames);
        } else {
            tvBrandData.setText("暂无");
        }
        tvActivityCount.setText(tribeDetails.get(position).getActivity_count());
        tvGroupCount.setText(tribeDetails.get(position).getGroup_count());
        tvOrderCount.setText(tribeDetails.get(position).getOrder_count());
        tvGoodComment.setText(tribeDetails.get(position).getGood_comment());
        tvOrdinaryComment.setText(tribeDetails.get(position).getOrdinary_comment());
        tvBadComment.setText(tribeDetails.get(position).getBad_comment());
        //查询所有者
        String own = null;
        // Scans the whole list, not just the shown tribe, and joins the names of every tribe whose
        // user_type is "1": tribes X (1), Y (2), Z (1) give X,Z. When no tribe matches, own
        // remains null.
        for (int i = 0; i < tribeDetails.size(); i++) {
            if (tribeDetails.get(i).getUser_type().equals("1")) {
                if (own == null) {
                    own = tribeDetails.get(i).getName();
                } else {
                    own += "," + tribeDetails.get(i).getName();
                }

            }

        }
        tvOwn.setText(own);

    }

    //获取数据
    private void getTribe() {
        // Builds a GET URL from the TRIBE_DETAILS prefix plus the access token and user id of the
        // stored login info, which must be present or the chained getters fail. request is not
        // declared in this class, and each call here and in getMsgNum overwrites it.
        request = NoHttp.createStringRequest(Constants.Organization.TRIBE_DETAILS + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null) {
            // The progress dialog opened here is closed by every path the code-1 reply can take,
            // including non-200 status, a nonzero code and onFailed.
            DialogTool.progressDialog(getActivity());
            // Request code 1 routes the reply to the tribe-details branch of httpListener.
            CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, true, false);
        }

    }
    /**
     * Asks for pending-message counts under request code 6 without a progress dialog; the reply
     * only updates the badge for the tribe at position, so it is called after each change of
     * position and after each list load.
     */
    public void getMsgNum() {
        request = NoHttp.createStringRequest(Constants.MSG_NUM + MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 6, request, httpListener, true, false);
        }
    }

    @Override
    protected void addListener() {

        // onClick below is the single handler for all these views and dispatches on view id.
        llOne.setOnClickListener(this);
        llFans.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llNotLoging.setOnClickListener(this);
        llLogin.setOnClickListener(this);
        llTasks.setOnClickListener(this);
        llHomePage.setOnClickListener(this);
        llMember.setOnClickListener(this);
        llSponsored.setOnClickListener(this);
        tvCreateAGroup.setOnClickListener(this);
        llGroupsActivity.setOnClickListener(this);
        llManagementToShare.setOnClickListener(this);
        llActivePlateManagement.setOnClickListener(this);
        llMesssage.setOnClickListener(this);
        // When the preference says logged in, a pull reloads the list and the badge; in both
        // branches onRefreshComplete is called right after the calls are made, without waiting in
        // this method for the replies.
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (ShareReferenceUtils.getValue("ISLOGIN") != null) {
                    getTribe();
                    getMsgNum();
                    pullToRefreshScrollView.onRefreshComplete();
                } else {
                    pullToRefreshScrollView.onRefreshComplete();

                }
            }
        });
    }

    /**
     * Each management tile checks MyApplication.isLogin, unlike initVariables and onResume which
     * check the ISLOGIN preference. Logged out, it toasts and opens the login screen; with an
     * empty list it asks the user to create an organization; otherwise it opens its screen with
     * the shown tribe's id under the extra "one".
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_messsage:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        // Set before leaving for the message screen; the next code-0 or code-4
                        // tribe-details reply sets it back to false.
                        isRefresh = true;
                        Intent intent = new Intent(getActivity(), ApplyActivity.class);
                        intent.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intent);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }


                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }


                break;
            case R.id.ll_login:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {

                        Intent intent = new Intent(getActivity(), OrganizeInformationActivity.class);
                        intent.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intent);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_one:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityManagementActivity.class);
                        intent.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intent);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            // The logged-out panel doubles as the entry to organization creation, so it needs only
            // the login flag and no tribe.
            case R.id.ll_not_loging:
                if (MyApplication.isLogin) {
                    Intent intent = new Intent(getActivity(), CreateAGroupActivity.class);
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            // Steps back one tribe; at index 0 the tap does nothing. The redraw and the badge
            // request both follow because both depend on position.
            case R.id.iv_left:
                if (position > 0) {
                    position--;
                    setTribe(position);
                    getMsgNum();
                }

                break;
            case R.id.iv_right:
                // Steps forward while position is below size-1; with an empty list size-1 is -1,
                // so position 0 never passes and nothing is drawn.
                if (position < tribeDetails.size() - 1) {
                    position++;
                    setTribe(position);
                    getMsgNum();
                }

                break;
            case R.id.ll_management_to_share:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intenttoShare = new Intent(getActivity(), ManagementToShareActivity.class);
                        intenttoShare.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intenttoShare);

                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_home_page:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intenthoopage = new Intent(getActivity(), OrganizationHomePageActivity.class);
                        intenthoopage.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intenthoopage);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_member:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intentmember = new Intent(getActivity(), MemberManageActivity.class);
                        intentmember.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intentmember);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_fans:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intentFans = new Intent(getActivity(), FansManageActivity.class);
                        intentFans.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intentFans);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }

                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_sponsored:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intentSponsored = new Intent(getActivity(), SponsoredManagementActivity.class);
                        intentSponsored.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intentSponsored);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_tasks:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intentTasks = new Intent(getActivity(), ManagementTasksActivity.class);
                        intentTasks.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intentTasks);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                }

                break;
            case R.id.ll_active_plate_management:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intentActivePlate = new Intent(getActivity(), ActivePlateManagementActivity.class);
                        intentActivePlate.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intentActivePlate);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }


                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }


                break;
            case R.id.ll_groups_activity:
                if (MyApplication.isLogin) {
                    if (tribeDetails.size() > 0) {
                        Intent intentActivity = new Intent(getActivity(), ActivityGroupsActivity.class);
                        intentActivity.putExtra("one", tribeDetails.get(position).getTribe_id());
                        startActivity(intentActivity);
                    } else {
                        CommonUtils.showToast("没有组织,请先创建组织！！！");
                    }


                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }


                break;
            // Same as the logged-out panel: only the login flag is checked before opening the
            // create screen.
            case R.id.tv_create_a_group:
                if (MyApplication.isLogin) {
                    Intent intentCreateAGoupActivity = new Intent(getActivity(), CreateAGroupActivity.class);
                    startActivity(intentCreateAGoupActivity);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            default:
                break;
        }
    }

    /**
     * 为了获取数据回来的的方法
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Handles replies for both request codes. Only HTTP 200 with a JSON body whose code is 0
        // reaches the switch on what; any other status or code closes the progress dialog, and
        // code 4 additionally shows the no-organization prompt and empties the list.
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 1:
                            DialogTool.closeProgressDialog();
                            // Replaces the static list with the parsed data array, so a reference
                            // to the old list held elsewhere no longer matches what this fragment
                            // reads.
                            tribeDetails = JSON.parseArray(jsonObject.getString("data"), TribeDetails.class);
                            isRefresh = false;
                            if (tribeDetails.isEmpty()) {
                                llNotLoging.setVisibility(View.VISIBLE);
                                tvDoNotCreate.setText("没有组织,请先创建组织！！！");
                                llIsLogin.setVisibility(View.GONE);
                                // This break leaves the switch, so with an empty list setTribe and
                                // getMsgNum are never reached.
                                break;
                            }
                            // Pulls position back when the new list is shorter: position 3 with
                            // two tribes becomes 1. A list of equal or greater length keeps the
                            // current index.
                            if (position >= tribeDetails.size()) {
                                position = tribeDetails.size() - 1;
                            }
                            llNotLoging.setVisibility(View.GONE);
                            llIsLogin.setVisibility(View.VISIBLE);
                            setTribe(position);
                            // The badge request is chained here so it follows the position just
                            // drawn.
                            getMsgNum();
                            break;
                        case 6:
                            // Expects data.auditListMsg to be an array of entries with tribeId and
                            // number; only the entry whose tribeId equals the shown tribe's id
                            // changes the badge.
                            JSONArray arrays = jsonObject.getJSONObject("data").getJSONArray("auditListMsg");

                            for (int i = 0; i < arrays.size(); i++) {
                                JSONObject object = arrays.getJSONObject(i);
                                String tribeId = object.getString("tribeId");
                                // The bound check keeps get from failing when the list was cleared
                                // or shortened between the two requests.
                                if(position < tribeDetails.size() && tribeId.equals(tribeDetails.get(position).getTribe_id())){
                                    // A number of "0" hides the badge; otherwise it is shown with
                                    // the count capped as text: "150" becomes 99+, "7" stays 7.
                                    // Integer.valueOf requires number to be a decimal integer
                                    // string.
                                    if (object.getString("number").equals("0")) {
                                        tvMsg.setVisibility(View.GONE);
                                    } else {
                                        tvMsg.setVisibility(View.VISIBLE);
                                        if (Integer.valueOf(object.getString("number")) > 99) {
                                            tvMsg.setText("99+");
                                        } else {
                                            tvMsg.setText(object.getString("number"));

                                        }
                                    }

                                }

                            }
                            break;
                        default:
                            break;
                    }

                } else {
                    DialogTool.closeProgressDialog();
                    // Code 4 is handled as the user having no organization: the same prompt as an
                    // empty list, and the shared list is emptied in place.
                    if (jsonObject.getIntValue("code") == 4) {
                        llNotLoging.setVisibility(View.VISIBLE);
                        tvDoNotCreate.setText("没有组织,请先创建组织！！！");
                        llIsLogin.setVisibility(View.GONE);
                        isRefresh = false;
                       tribeDetails.clear();
                    }

                }

            } else {
                // For a non-200 status only the dialog is closed; the panels keep whatever they
                // showed before.
                DialogTool.closeProgressDialog();
            }
        }

        // A failed request of either code only closes the progress dialog; the list, position and
        // views stay unchanged.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            DialogTool.closeProgressDialog();
        }
    };
}
