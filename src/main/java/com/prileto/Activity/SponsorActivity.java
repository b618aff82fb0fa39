/*
 * Shows a single brand sponsorship application, chosen by the "one" intent extra, and lets the
 * viewer call the applicant, chat with them, or accept the sponsorship. initVariables sends a GET
 * with tag 0. httpListener parses that reply into applyInfos, and initApply fills the views from
 * it. Accepting posts with tag 1 through the same listener, which then hides the agree button.
 * Both calls reuse the request field. The call and chat handlers read applyInfos, which is set
 * only after the tag-0 reply succeeds.
 */
package com.prileto.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ApplyInfos;
import com.prileto.Bean.UserList;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

/**
 * 品牌被赞助
 */
public class SponsorActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.tv_titleright)
    TextView tvTitleright;
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.img_call)
    ImageView imgCall;
    @Bind(R.id.btn_message)
    Button btnMessage;
    @Bind(R.id.btn_agree)
    Button btnAgree;
    /**
     * The application id from the "one" extra, used in the detail query and in the accept post.
     */
    private String applyId = "";
    /**
     * Filled only by a successful tag-0 reply. The img_call handler checks it for null before use.
     */
    private ApplyInfos applyInfos;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_sponsor);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        btnMessage.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
        imgCall.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        applyId = getIntent().getStringExtra("one");
        tvTitletwo.setVisibility(View.VISIBLE);
        imgTitleright.setVisibility(View.GONE);
        tvTitletwo.setText("品牌详情");
        if (MyApplication.isLogin){
            // The query is built by appending to GET_APPLY_INFO. A logged-in user also sends
            // userId, giving for example "id=12&userId=5"; a guest sends only "id=12".
            request = NoHttp.createStringRequest(Constants.Activitys.GET_APPLY_INFO+ "id=" + applyId +"&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        }else {
            request = NoHttp.createStringRequest(Constants.Activitys.GET_APPLY_INFO + "id=" + applyId, RequestMethod.GET);
        }
        if (request != null) {
            // Tag 0 routes the reply to the detail branch of onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    // The tag given when the request was added picks the branch: 0 loads the
                    // details and 1 confirms acceptance. Other tags are ignored.
                    switch (what) {
                        case 0:
                            // The whole reply object is turned back into a JSON string and mapped
                            // onto ApplyInfos, so the fields are read through getData().
                            applyInfos = JSON.parseObject(jsonObject.toJSONString(), ApplyInfos.class);
                            initApply();
                            break;
                        case 1:
                            CommonUtils.showToast("已接受该品牌赞助！！！");
                            btnAgree.setVisibility(View.GONE);
                            break;
                    }

                } else {
                    // A non-zero server code on either request only shows the server's msg as a
                    // toast.
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                // A non-200 status produces no visible change; the code is only passed to
                // CommonUtils.tag.
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    private void initApply() {
        // The agree button appears only when is_sponsor is not "1" and is_type is not "0". For
        // example, is_sponsor "0" with is_type "2" shows it, while is_sponsor "1" hides it
        // whatever is_type holds.
        if (!applyInfos.getData().getIs_sponsor().equals("1") && !applyInfos.getData().getIs_type().equals("0")) {
            btnAgree.setVisibility(View.VISIBLE);
        } else {
            btnAgree.setVisibility(View.GONE);
        }
        imgHead.setImageURI(applyInfos.getData().getLogo());
        tvBrandName.setText(applyInfos.getData().getBrand_name());
        // When goods_type is not "1", the text is built from the cash, goods and other fields that
        // are non-empty, each starting on a new line after the first. For example, cash "100",
        // empty goods and other "banner" give "现金:100\n其他:banner".
        String goods = "";
        if (applyInfos.getData().getGoods_type().equals("1")) {
            tvGoods.setText("原需求");
        } else {
            if (applyInfos.getData().getCash() != null && !applyInfos.getData().getCash().equals("")) {
                goods = "现金:" + applyInfos.getData().getCash();
            }
            if (applyInfos.getData().getGoods() != null && !applyInfos.getData().getGoods().equals("")) {
                if (goods.equals("") || goods == null) {
                    goods = "物品:" + applyInfos.getData().getGoods();
                } else {
                    goods += "\n物品:" + applyInfos.getData().getGoods();
                }
            }
            if (applyInfos.getData().getOther() != null && !applyInfos.getData().getOther().equals("")) {
                if (goods.equals("") || goods == null) {
                    goods = "其他:" + applyInfos.getData().getOther();
                } else {
                    goods += "\n其他:" + applyInfos.getData().getOther();
                }
            }
            tvGoods.setText(goods);
        }
        // appeal_type "1" shows the same "原需求" placeholder in place of the content text.
        if (applyInfos.getData().getAppeal_type().equals("1")) {
            tvContent.setText("原需求");
        } else {
            tvContent.setText(applyInfos.getData().getContent());
        }
        tvName.setText(applyInfos.getData().getName());
        tvPhone.setText(applyInfos.getData().getPhone());
        // Only the first ten characters of ctime are kept. A ctime shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException.
        tvTime.setText(applyInfos.getData().getCtime().substring(0, 10));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_call:
                // The dialog is offered only after the details have loaded and only for a
                // non-empty phone.
                if (applyInfos != null && applyInfos.getData() != null && applyInfos.getData().getPhone() != null && !applyInfos.getData().getPhone().equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("确定拨打电话？");
                    builder.setMessage(applyInfos.getData().getPhone());
                    builder.setPositiveButton(R.string.know, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_CALL dials without further confirmation, so this dialog is
                            // the only prompt. An exception from startActivity, such as a missing
                            // call permission, is logged and a toast explains it.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + applyInfos.getData().getPhone()));
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                LogHelper.i(e.getMessage());
                                Utility.showToast(SponsorActivity.this, "拨打电话的权限未开启，请检查您的权限");
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
                break;
            case R.id.btn_message:
                // Chat needs a logged-in user; a guest gets a toast and is sent to LoginActivity.
                if (MyApplication.isLogin) {
                    // Matching user ids means the viewer is the applicant, so chat is refused.
                    if (MyApplication.getInstance().getLoInfo().getData().getUser_id().equals(applyInfos.getData().getUser_id())) {
                        CommonUtils.showToast("不能和自己聊天");
                    } else {
                        UserList userList = new UserList();
                        userList.setNick_name(applyInfos.getData().getUser_name());
                        userList.setHead_img(applyInfos.getData().getHead_img());
                        userList.setUser_id(applyInfos.getData().getUser_id());
                        // The applicant is appended to the shared static userLists before
                        // ChatActivity opens with the applicant's id as "userId". Every tap
                        // appends another entry.
                        IsLoggedInFragment.userLists.add(userList);
                        startActivity(new Intent(this, ChatActivity.class).putExtra("userId", applyInfos.getData().getUser_id()));
                    }
                } else {
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.btn_agree:
                agree();
                break;
        }
    }

    /**
     * Posts the logged-in user's access token and id together with applyId. Tag 1 makes the reply
     * show the confirmation toast and hide btnAgree.
     */
    private void agree() {
        request = NoHttp.createStringRequest(Constants.Activitys.ADOPT_APPLY, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("id", applyId);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }
}
