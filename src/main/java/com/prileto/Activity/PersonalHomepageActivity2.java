/*
 * Shows a tribe member's profile and lets the viewer change that member's role. initVariables
 * reads the member id, a role code and the tribe id from the launching intent, sets up the two
 * action buttons for that role, then requests the profile. Every request shares one listener and
 * is told apart by its "what" code: 0 loads the profile, 1 cancels admin, 2 sets admin, 3 deletes
 * the member. A loaded profile is drawn by initData. A successful role change or delete flags
 * MemberManageActivity for refresh and closes this screen.
 */
package com.prileto.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Label;
import com.prileto.Bean.PersonalHomepager;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.FlowLayout;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

/**
 * Widget fields are package-private so the generated ViewBinder can assign them; setup methods
 * here need them bound before use.
 */
public class PersonalHomepageActivity2 extends BaseActivity {

    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.tv_own_tribe)
    TextView tvOwnTribe;
    @Bind(R.id.tv_add_tribe)
    TextView tvAddTribe;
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
    @Bind(R.id.tv_chat)
    TextView tvChat;
    @Bind(R.id.tv_delet)
    TextView tvDelet;
    /**
     * Member whose profile is shown; sent as userId in the profile query and as memberId in the
     * role and delete requests.
     */
    private String id;
    /**
     * Role code from the "tow" extra that selects which action buttons appear.
     */
    private String type;
    private PersonalHomepager mData;
    /**
     * Tribe the role change or delete applies to, taken from the "Three" extra.
     */
    private String tribeId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_personal_homepage2);
    }

    @Override
    protected void aadListener() {
        tvChat.setOnClickListener(this);
        tvDelet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first; ids other than the two buttons fall through the
        // switch with no effect here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_chat:
                chat();
                break;
            case R.id.tv_delet:
                delet();
                break;
        }
    }

    private void delet() {
        // Reuses the inherited request field, so each action replaces the previous request object.
        // Code 3 routes the reply to the delete-success branch of httpListener.
        request = NoHttp.createStringRequest(Constants.User.DELETE_, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("memberId", id);
            request.set("tribeId", tribeId);
            CallServer.getRequestInstance().add(PersonalHomepageActivity2.this, 3, request, httpListener, true, false);
        }
    }

    // The button label decides whether the member is demoted or promoted
    private void chat() {
        switch (tvChat.getText().toString()){
            case "取消管理员":
                cancel();
                break;
            case "设为管理员":
                set();
                break;
        }
    }

    private void set() {
        // Same parameters as delet, posted to the set-admin endpoint with code 2.
        request = NoHttp.createStringRequest(Constants.User.SET_, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("memberId", id);
            request.set("tribeId", tribeId);
            CallServer.getRequestInstance().add(PersonalHomepageActivity2.this, 2, request, httpListener, true, false);
        }
    }

    private void cancel() {
        // Same parameters again, posted to the cancel-admin endpoint with code 1.
        request = NoHttp.createStringRequest(Constants.User.CANCEL_, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("memberId", id);
            request.set("tribeId", tribeId);
            CallServer.getRequestInstance().add(PersonalHomepageActivity2.this, 1, request, httpListener, true, false);
        }
    }

    @Override
    protected void initVariables() {
        // All three extras come from the caller under these exact keys; changing a key here breaks
        // the launch contract.
        id = getIntent().getStringExtra("one");
        type = getIntent().getStringExtra("tow");
        tribeId = getIntent().getStringExtra("Three");
        // Role "2" shows only the demote label, role "3" shows the promote label plus delete, and
        // an empty role hides both. Any other value leaves the buttons as the layout declares
        // them. The label set here is what chat later matches on.
        if (type.equals("2")) {
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("取消管理员");
            tvDelet.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("设为管理员");
            tvDelet.setVisibility(View.VISIBLE);
        } else if (type.equals("")) {
            tvChat.setVisibility(View.GONE);
            tvDelet.setVisibility(View.GONE);
        }
        // The profile is requested only after the buttons are configured, so button state is in
        // place before data arrives.
        getData();
    }

    private void getData() {
        // The member id is appended directly after the "userId=" text, so the base URL constant
        // must already end with the query separator.
        request = NoHttp.createStringRequest(Constants.User.GET_USER_PARTICIPANT + "userId=" + id, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(PersonalHomepageActivity2.this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies are parsed; any other status is just logged with its code.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 marks success; any other code shows the server's msg text and
                // leaves the screen open.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // The whole reply is re-serialized and mapped onto PersonalHomepager,
                            // whose getData() holds the profile fields read by initData.
                            mData = JSON.parseObject(jsonObject.toJSONString(), PersonalHomepager.class);
                            initData();
                            break;
                        case 1:
                            // Raising this static flag asks the member list to reload when it is
                            // shown again, since this member's role or membership changed. The
                            // screen then closes.
                            MemberManageActivity.isRefresh = true;
                            CommonUtils.showToast("取消成功");
                            finish();
                            break;
                        case 2:
                            MemberManageActivity.isRefresh = true;
                            CommonUtils.showToast("设置成功");
                            finish();
                            break;
                        case 3:
                            MemberManageActivity.isRefresh = true;
                            CommonUtils.showToast("删除成功");
                            finish();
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
        }
    };

    private void initData() {
        myImageView.setImageURI(mData.getData().getHead_img());
        tvName.setText(mData.getData().getNick_name());
        tvPraise.setText(mData.getData().getSignature());
        // Clears tags from any earlier load so a repeated profile load does not stack duplicate
        // tag views.
        tagLayout.removeAllViews();
        if (mData.getData().getLabel() != null && !mData.getData().getLabel().equals("")) {
            // The label field is itself a JSON array string. Each element's label becomes one
            // TextView, inflated from tag_text2 against tagLayout without attaching and then
            // added, so FlowLayout lays it out. A null or empty string adds no tags.
            List<Label> labels = JSON.parseArray(mData.getData().getLabel(), Label.class);
            String[] mText;
            mText = new String[labels.size()];
            for (int i = 0; i < labels.size(); i++) {
                mText[i] = labels.get(i).getLabel();
            }
            for (int i = 0; i < mText.length; i++) {
                TextView text = (TextView) LayoutInflater.from(PersonalHomepageActivity2.this).inflate(R.layout.tag_text2, tagLayout, false);
                text.setText(mText[i]);
                tagLayout.addView(text);
            }
        }
        // Joins the owned tribe names with commas and no spaces. For example, names A, B and C
        // give "A,B,C", and a single name is shown as is. An empty list leaves tribe empty, and
        // the "无" placeholder is shown instead.
        String tribe = "";
        for (int i = 0; i < mData.getData().getOwn_tribe().size(); i++) {
            if (i == 0) {
                tribe = mData.getData().getOwn_tribe().get(i).getName();
            } else {
                tribe = tribe + "," + mData.getData().getOwn_tribe().get(i).getName();
            }
        }
        if (tribe.equals("")) {
            tvOwnTribe.setText("无");
        } else {
            tvOwnTribe.setText(tribe);
        }
        // Joined and shown the same way for the tribes the member has joined.
        String addTribe = "";
        for (int i = 0; i < mData.getData().getAdd_tribe().size(); i++) {
            if (i == 0) {
                addTribe = mData.getData().getAdd_tribe().get(i).getName();
            } else {
                addTribe = addTribe + "," + mData.getData().getAdd_tribe().get(i).getName();
            }
        }
        if (addTribe.equals("")) {
            tvAddTribe.setText("无");
        } else {
            tvAddTribe.setText(addTribe);
        }
        // The remaining counts and comment tallies are copied straight from the profile data with
        // no formatting.
        tcApplyCount.setText(mData.getData().getApply_count());
        tvValidCount.setText(mData.getData().getValid_count());
        tvActivityCount.setText(mData.getData().getActivity_count());
        tvCancelActivityCount.setText(mData.getData().getCancel_activity_count());
        tvGroupCount.setText(mData.getData().getGroup_count());
        tvOrderCount.setText(mData.getData().getOrder_count());
        tvGoodComment.setText(mData.getData().getGood_comment());
        tvOrdinaryComment.setText(mData.getData().getOrdinary_comment());
        tvBadComment.setText(mData.getData().getBad_comment());
    }

}
