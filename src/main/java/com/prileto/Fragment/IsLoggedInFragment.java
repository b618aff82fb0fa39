/*
 * Drives the profile tab. A stored ISLOGIN value chooses between a logged-in panel and a login
 * prompt. When logged in, it fetches the participant record (request what 0), the user list for
 * contacts and group members (what 5) and, on every resume, the unread message counts (what 6).
 * All three responses arrive at one shared httpListener, which switches on what. The participant
 * record is kept in MyApplication, and setUser renders it into the bound views. Row clicks open
 * other screens, mostly guarded by MyApplication.isLogin rather than the stored ISLOGIN value.
 */
package com.prileto.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.AttentionToTheOrganizationActivity;
import com.prileto.Activity.ForThePaymentActivity;
import com.prileto.Activity.FriendActivity;
import com.prileto.Activity.JoinTheOrganizationActivity;
import com.prileto.Activity.LoginActivity;
import com.prileto.Activity.MyActivityMsgActivity;
import com.prileto.Activity.MyManagementToShareActivity;
import com.prileto.Activity.PersonalInformationActivity;
import com.prileto.Activity.SetActivity;
import com.prileto.Activity.TheMessageCenterActivity;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseFragment;
import com.prileto.Bean.Participant;
import com.prileto.Bean.UserList;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.IM.DemoHelper;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.ShareReferenceUtils;
import com.prileto.View.FlowLayout;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IsLoggedInFragment extends BaseFragment {

    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.ll_personal)
    LinearLayout llPersonal;
    @Bind(R.id.tv_own_tribe)
    TextView tvOwnTribe;
    @Bind(R.id.tv_nothing)
    TextView tvNothing;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.tc_apply_count)
    TextView tcApplyCount;
    @Bind(R.id.tv_valid_count)
    TextView tvValidCount;
    @Bind(R.id.tv_activity_count)
    TextView tvActivityCount;
    @Bind(R.id.tv_cancel_activity_count)
    TextView tvCancelActivityCount;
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
    @Bind(R.id.ll_is_login)
    LinearLayout llIsLogin;
    @Bind(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_await_comment_order)
    TextView tvAwaitCommentOrder;
    @Bind(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @Bind(R.id.tv_finish_order)
    TextView tvFinishOrder;
    @Bind(R.id.ll_has_been_completed)
    LinearLayout llHasBeenCompleted;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.ll_join_the_organization)
    LinearLayout llJoinTheOrganization;
    @Bind(R.id.ll_attention_to_the_organization)
    LinearLayout llAttentionToTheOrganization;
    @Bind(R.id.ll_friend)
    LinearLayout llFriend;
    @Bind(R.id.ll_messsage)
    LinearLayout llMesssage;
    @Bind(R.id.ll_set)
    LinearLayout llSet;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.svMyOne)
    PullToRefreshScrollView pullToRefreshScrollView;

    /**
     * Static, so it is shared by every instance and outlives the fragment. Each successful what-5
     * response clears it and refills it from the reply.
     */
    public static List<UserList> userLists = new ArrayList<>();
    /**
     * Starts true and is set false after the first successful participant response. Nothing in
     * this class reads it.
     */
    public static boolean isRefresh=true;
    @Bind(R.id.tvMsg1)
    TextView tvMsg1;
    @Bind(R.id.flMsg1)
    LinearLayout flMsg1;
    @Bind(R.id.tvMsg2)
    TextView tvMsg2;
    @Bind(R.id.flMsg2)
    LinearLayout flMsg2;
    @Bind(R.id.tvMsg3)
    TextView tvMsg3;
    @Bind(R.id.flMsg3)
    LinearLayout flMsg3;
    @Bind(R.id.tvMsg4)
    TextView tvMsg4;
    @Bind(R.id.flMsg4)
    LinearLayout flMsg4;
    @Bind(R.id.tvMsg5)
    TextView tvMsg5;
    @Bind(R.id.flMsg5)
    LinearLayout flMsg5;

    /**
     * attachToRoot is false, so the returned view is not yet added to container. It is handed back
     * unattached for the caller to place.
     */
    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_is_logged_in, container, false);
    }

    /**
     * The stored ISLOGIN value only needs to be non-null to count as logged in. If it is set, the
     * logged-in panel is shown and the participant is fetched. Otherwise only the login prompt is
     * shown, and nothing is requested.
     */
    @Override
    protected void initVariables() {

        if (ShareReferenceUtils.getValue("ISLOGIN") != null) {
            llIsLogin.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
            getUser();
        } else {
            llNoLogin.setVisibility(View.VISIBLE);
            llIsLogin.setVisibility(View.GONE);
        }

        // The second logged-in block sends a what-5 request from the contacts sorted by key, then
        // shows a provisional tvNum from any participant cached by an earlier session.
        if (ShareReferenceUtils.getValue("ISLOGIN") != null) {
            Map<String, EaseUser> contacts = DemoHelper.getInstance().getContactList();
            Map.Entry[] set = getSortedHashtable(contacts);
            getFriend(set);
            // Both null checks matter: on first launch no participant exists until the what-0
            // response arrives. This sum uses three counts; setUser's sum also adds org_com_num,
            // so tvNum can change once the response lands.
            if(MyApplication.getInstance()!=null&&MyApplication.getInstance().getparticipant()!=null){
            tvNum.setText("" + (MyApplication.getInstance().getparticipant().getActivity_com_num() + MyApplication.getInstance().getparticipant().getImg_com_num() + MyApplication.getInstance().getparticipant().getPraise_num()));}

        }
    }

    /**
     * One listener serves every request in this class, so what is the only way to tell responses
     * apart. It closes the progress dialog on every success and failure, including what 5 and 6,
     * for which no dialog was opened.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            // Only HTTP 200 bodies are parsed. Any other status shows a toast that includes the
            // numeric response code.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // code is the server's own status inside the JSON body. Only 0 is acted on; any
                // other value is ignored without a message.
                final int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    switch (what) {

                        // Stores the parsed Participant on the application object first, because
                        // setUser reads it from there and not from this response.
                        case 0:
                            CommonUtils.tag(jsonObject.toJSONString());
                            MyApplication.getInstance().setParticipant(JSON.parseObject(jsonObject.getString("data"), Participant.class));
                            isRefresh=false;
                            setUser();
                            break;
                        // The reply's data array replaces the static list's contents. Each user's
                        // nick name then becomes an EaseUser added to the application's list.
                        // getActivity() must be non-null here, since the fragment's activity is
                        // used to reach the application.
                        case 5:
                            userLists.clear();
                            List<UserList> userList = JSON.parseArray(jsonObject.getString("data"), UserList.class);
                            userLists.addAll(userList);
                            for (int i = 0; i < userLists.size(); i++) {
                                EaseUser easeUser = new EaseUser(userLists.get(i).getNick_name());
                                MyApplication app = (MyApplication) getActivity().getApplication();
                                app.getEaseUsers().add(easeUser);
                            }
                            break;
                        // Four counters are handled alike. "0" hides the badge; any other value
                        // shows it, and values above 99 are capped. For example, "7" displays as 7
                        // and "150" displays as 99+. Each key must be present and hold a decimal
                        // integer string, because equals and Integer.valueOf are called on it
                        // directly. tvMsg1 is not updated by this response.
                        case 6:
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (data.getString("activityMsg").equals("0")) {
                                tvMsg2.setVisibility(View.GONE);
                            } else {
                                tvMsg2.setVisibility(View.VISIBLE);
                                if (Integer.valueOf(data.getString("activityMsg")) > 99) {
                                    tvMsg2.setText("99+");
                                } else {
                                    tvMsg2.setText(data.getString("activityMsg"));
                                }
                            }
                            if (data.getString("taskMsg").equals("0")) {
                                tvMsg3.setVisibility(View.GONE);
                            } else {
                                if (Integer.valueOf(data.getString("taskMsg")) > 99) {
                                    tvMsg3.setText("99+");
                                } else {
                                    tvMsg3.setText(data.getString("taskMsg"));
                                }
                                tvMsg3.setVisibility(View.VISIBLE);
                            }
                            if (data.getString("sponsorMsg").equals("0")) {
                                tvMsg4.setVisibility(View.GONE);
                            } else {
                                tvMsg4.setVisibility(View.VISIBLE);
                                if (Integer.valueOf(data.getString("sponsorMsg")) > 99) {
                                    tvMsg4.setText("99+");
                                } else {
                                    tvMsg4.setText(data.getString("sponsorMsg"));
                                }
                            }

                            if (data.getString("otherMsg").equals("0")) {
                                tvMsg5.setVisibility(View.GONE);
                            } else {
                                tvMsg5.setVisibility(View.VISIBLE);
                                if (Integer.valueOf(data.getString("otherMsg")) > 99) {
                                    tvMsg5.setText("99+");
                                } else {
                                    tvMsg5.setText(data.getString("otherMsg"));
                                }
                            }

                            break;
                    }
                }
            } else {
                CommonUtils.showToast("服务器响应码:" + responseCode);
            }
        }

        // A failed request only closes the dialog. There is no retry, no message and no change to
        // the views, so whatever was shown before stays.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
        }
    };

    /**
     * Opens the progress dialog before queueing, and httpListener closes it in both outcomes.
     * Building the URL requires stored login info with an access token and a user id, or this line
     * throws.
     */
    private void getUser() {
        DialogTool.progressDialog(getActivity());
        request = NoHttp.createStringRequest(
                Constants.User.PARTICIPANT + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(),
                RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }

    /**
     * Sent with no progress dialog. The access token is appended straight after Constants.MSG_NUM
     * with no parameter name added here, unlike the other two requests.
     */
    public void getMsgNum(){
        request = NoHttp.createStringRequest(
                Constants.MSG_NUM+ MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(),
                RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 6, request, httpListener, true, false);
        }
    }
    /**
     * Every read goes through MyApplication's participant, which must already be set, as it is in
     * the what-0 branch before this call.
     */
    private void setUser() {
        myImageView.setImageURI(MyApplication.getInstance().getparticipant().getHead_img());
        tvName.setText(MyApplication.getInstance().getparticipant().getNick_name());
        tvPraise.setText("轰值:" + MyApplication.getInstance().getparticipant().getPraise());
        // Joins own-tribe names with commas and no trailing separator. For example, names A and B
        // give "A,B". An empty list leaves "" and shows the placeholder text instead.
        // getOwn_tribe() must not be null.
        String tribe = "";
        for (int i = 0; i < MyApplication.getInstance().getparticipant().getOwn_tribe().size(); i++) {
            if (i == 0) {
                tribe = MyApplication.getInstance().getparticipant().getOwn_tribe().get(i).getName();
            } else {
                tribe += "," + MyApplication.getInstance().getparticipant().getOwn_tribe().get(i).getName();
            }
        }
        if (tribe.equals("")) {
            tvOwnTribe.setText("暂无");
        } else {
            tvOwnTribe.setText(tribe);
        }

        //添加标签
        tagLayout.removeAllViews();

        // Copies the joined-tribe names into an array first, then inflates one tag view per name.
        // removeAllViews above stops a refresh from adding tags on top of earlier ones.
        String[] mText = new String[MyApplication.getInstance().getparticipant().getAdd_tribe().size()];
        for (int i = 0; i < MyApplication.getInstance().getparticipant().getAdd_tribe().size(); i++) {
            mText[i] = MyApplication.getInstance().getparticipant().getAdd_tribe().get(i).getName();
        }

        for (int i = 0; i < mText.length; i++) {
            // tagLayout is passed as the parent only so the inflated view gets fitting layout
            // params. attachToRoot is false, so addView below is what actually adds it.
            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_text2, tagLayout, false);
            tv.setText(mText[i]);
            tagLayout.addView(tv);
        }

        // The empty-state text is shown exactly when no joined tribes exist, the same condition
        // that leaves tagLayout empty.
        if (mText.length <= 0) {
            tvNothing.setVisibility(View.VISIBLE);
        } else {
            tvNothing.setVisibility(View.GONE);
        }

        // Only the apply and valid counts get a unit suffix. The other counts are passed to
        // setText as the getters return them.
        tcApplyCount.setText(MyApplication.getInstance().getparticipant().getApply_count() + "场");
        tvValidCount.setText(MyApplication.getInstance().getparticipant().getValid_count() + "场");
        tvActivityCount.setText(MyApplication.getInstance().getparticipant().getActivity_count());
        tvCancelActivityCount.setText(MyApplication.getInstance().getparticipant().getCancel_activity_count());
        tvGroupCount.setText(MyApplication.getInstance().getparticipant().getGroup_count());
        tvOrderCount.setText(MyApplication.getInstance().getparticipant().getOrder_count());
        tvGoodComment.setText(MyApplication.getInstance().getparticipant().getGood_comment());
        tvOrdinaryComment.setText(MyApplication.getInstance().getparticipant().getOrdinary_comment());
        tvBadComment.setText(MyApplication.getInstance().getparticipant().getBad_comment());
        tvAwaitCommentOrder.setText(MyApplication.getInstance().getparticipant().getAwait_comment_order());
        tvFinishOrder.setText(MyApplication.getInstance().getparticipant().getFinish_order());

        // The badge total adds four participant counts. For example, 2 activity, 3 image, 5 praise
        // and 1 organisation give "11". The leading "" makes the sum display as text.
        tvNum.setText("" + (MyApplication.getInstance().getparticipant().getActivity_com_num() + MyApplication.getInstance().getparticipant().getImg_com_num() + MyApplication.getInstance().getparticipant().getPraise_num()+MyApplication.getInstance().getparticipant().getOrg_com_num()));


    }

    /**
     * This fragment handles clicks for these views through onClick. The five flMsg rows are not
     * listed because the view binder routes them to onViewClicked.
     */
    @Override
    protected void addListener() {
        tvAll.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llSet.setOnClickListener(this);
        llFriend.setOnClickListener(this);
        llNoLogin.setOnClickListener(this);
        llPersonal.setOnClickListener(this);
        llEvaluate.setOnClickListener(this);
        llMesssage.setOnClickListener(this);
        llHasBeenCompleted.setOnClickListener(this);
        llJoinTheOrganization.setOnClickListener(this);
        llAttentionToTheOrganization.setOnClickListener(this);
        // onRefreshComplete runs right after queueing the request, not when the response arrives.
        // The pull indicator therefore closes before the new data is shown. If not logged in, it
        // only closes.
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (ShareReferenceUtils.getValue("ISLOGIN") != null) {
                    getUser();
                    pullToRefreshScrollView.onRefreshComplete();
                } else {
                    pullToRefreshScrollView.onRefreshComplete();
                }
            }
        });

    }

    /**
     * super.onClick runs first for every click. The login check here is MyApplication.isLogin, so
     * a view can be visible under the stored ISLOGIN value yet still send the user to
     * LoginActivity.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            // The extra "one" selects what ForThePaymentActivity shows: tv_all sends "1",
            // ll_evaluate "3" and ll_has_been_completed "4".
            case R.id.ll_evaluate:
                if (MyApplication.isLogin) {
                    Intent intent = new Intent(getActivity(), ForThePaymentActivity.class);
                    intent.putExtra("one", "3");
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_personal:
                if (MyApplication.isLogin) {
                    startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_all:
                if (MyApplication.isLogin) {
                    Intent intent = new Intent(getActivity(), ForThePaymentActivity.class);
                    intent.putExtra("one", "1");
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_has_been_completed:
                if (MyApplication.isLogin) {
                    Intent intent = new Intent(getActivity(), ForThePaymentActivity.class);
                    intent.putExtra("one", "4");
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // Shown only when not logged in, so it opens LoginActivity with no check.
            case R.id.ll_no_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.ll_share:
                if (MyApplication.isLogin) {
                    startActivity(new Intent(getActivity(), MyManagementToShareActivity.class));
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_join_the_organization:
                if (MyApplication.isLogin) {
                    startActivity(new Intent(getActivity(), JoinTheOrganizationActivity.class));
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_attention_to_the_organization:
                if (MyApplication.isLogin) {
                    startActivity(new Intent(getActivity(), AttentionToTheOrganizationActivity.class));
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Refreshes the message badges each time the fragment resumes, not only on first display, so
     * counts read elsewhere are reflected on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ShareReferenceUtils.getValue("ISLOGIN") != null) {
            getMsgNum();
        }
    }

    /**
     * 使用 Map按key进行排序
     */
    public static Map.Entry[] getSortedHashtable(Map<String, EaseUser> map) {
        //首先拿到map的键值对集合
        Set<Map.Entry<String, EaseUser>> set = map.entrySet();
        // Copies the entries to an array so they can be sorted without changing the map. An empty
        // map yields an empty array.
        Map.Entry[] entries = set.toArray(new Map.Entry[set.size()]);
        //然后通过比较器实现比较排序
        Arrays.sort(entries, new Comparator() {
            // Keys are compared in their natural order. For the String keys used here, "bob" and
            // "amy" sort as amy, bob. A null key, or one that is not Comparable, would throw
            // during the sort.
            @Override
            public int compare(Object arg0, Object arg1) {
                Object key1 = ((Map.Entry) arg0).getKey();
                Object key2 = ((Map.Entry) arg1).getKey();
                return ((Comparable) key1).compareTo(key2);

            }
        });
        return entries;
    }

    /**
     * Builds one comma list: the sorted contact keys first, then every member of every group from
     * the chat group manager. For example, contacts a and b plus a group with member c give
     * "a,b,c". Duplicates are kept, so someone who is both a contact and a group member appears
     * twice.
     */
    private void getFriend(Map.Entry[] mp) {
        String friend = "";
        for (int i = 0; i < mp.length; i++) {
            if (i == 0) {
                friend = mp[i].getKey().toString();
            } else {
                friend += "," + mp[i].getKey().toString();
            }
        }

        List<EMGroup> grouplist = EMClient.getInstance().groupManager().getAllGroups();
        for (int g=0;g<grouplist.size();g++)
        {
            // The for statement has no braces, so its body is the whole if/else below. When the
            // list is still empty, the first member starts it; every later member is appended
            // after a comma.
            for (int m=0;m<grouplist.get(g).getMembers().size();m++)
            if (friend == null || friend.equals(""))
            {
                if (friend == null || friend.equals(""))
                {
                    friend = grouplist.get(g).getMembers().get(m);
                }
            }
            else {
                friend += "," + grouplist.get(g).getMembers().get(m);
            }
        }

        // The list goes into the userids parameter unencoded, and the response arrives as what 5
        // in httpListener.
        CommonUtils.tag(friend);
        request = NoHttp.createStringRequest(
                Constants.User.GET_USER_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id()+"&userids="+friend,
                RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(getActivity(), 5, request, httpListener, true, false);
        }
    }


    /**
     * flMsg1 and flMsg5 check MyApplication.isLogin first. flMsg2 to flMsg4 open
     * MyActivityMsgActivity with no check, using the type extra 1, 2 and 3 to pick the activity,
     * task and sponsor messages that match the tvMsg2 to tvMsg4 badges.
     */
    @OnClick({R.id.flMsg1, R.id.flMsg2, R.id.flMsg3, R.id.flMsg4, R.id.flMsg5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flMsg1:
                if (MyApplication.isLogin) {
                    startActivity(new Intent(getActivity(), FriendActivity.class));
                } else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.flMsg2:
                Intent intent = new Intent(getActivity(), MyActivityMsgActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.flMsg3:
                Intent intent2 = new Intent(getActivity(), MyActivityMsgActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.flMsg4:
                Intent intent3 = new Intent(getActivity(), MyActivityMsgActivity.class);
                intent3.putExtra("type", 3);
                startActivity(intent3);
                break;
            case R.id.flMsg5:
                if(MyApplication.isLogin){
                    startActivity(new Intent(getActivity(), TheMessageCenterActivity.class));
                }else {
                    CommonUtils.showToast("请先登录!!!");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
        }
    }
}
