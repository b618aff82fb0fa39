/*
 * Shows the details of one application, identified by the "one" intent extra, and lets the user
 * call the applicant, open a chat with them or adopt the application. initVariables starts a GET
 * request (what 0); its result is parsed into brandApplyInfo and drawn by initData. btn_choose
 * sends a POST request (what 1) that hides that button on success. Both requests share the
 * inherited request field and the single httpListener, which routes a response by its what code
 * only after an HTTP 200 and a JSON code of 0.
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
import com.prileto.Bean.BrandApplyInfo;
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

public class GetNoticeActivity extends BaseActivity{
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
    @Bind(R.id.tv_task_name)
    TextView tvTaskName;
    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_tribe_name)
    TextView tvTribeName;
    @Bind(R.id.tv_ctime)
    TextView tvCtime;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.btn_message)
    Button btnMessage;
    @Bind(R.id.btn_choose)
    Button btnChoose;
    @Bind(R.id.img_call)
    ImageView imgCall;
    /**
     * Application id read from the "one" extra. It is sent as id in both the lookup and the adopt
     * request, and it is null when the extra is absent.
     */
    private String brandId;
    /**
     * Null until the what-0 response succeeds. initData reads it without a null check, so that
     * path assumes the record has loaded; onClick checks it first.
     */
    private BrandApplyInfo brandApplyInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_getnotice);
    }

    @Override
    protected void aadListener() {
        back.setOnClickListener(this);
        btnMessage.setOnClickListener(this);
        btnChoose.setOnClickListener(this);
        imgCall.setOnClickListener(this);

    }

    /**
     * Registers the activity with the application, reads brandId and starts loading. The title is
     * set while the request is still in flight, so the other views show their layout defaults
     * until the what-0 response arrives.
     */
    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        brandId=getIntent().getStringExtra("one");
        getBrandInfo();
        tvTitletwo.setVisibility(View.VISIBLE);
        tvTitletwo.setText("揭榜详情");
    }
    /**
     * When the user is logged in, their id is appended as userId; otherwise only id is sent.
     * brandId is concatenated without encoding, so a null id becomes the text null in the URL.
     */
    private void getBrandInfo(){
        //先判断是否已经登录
        if (MyApplication.isLogin){
            request= NoHttp.createStringRequest(Constants.Activitys.GET_BRAND_APPLY+"id="+brandId+"&userId="+MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        }else {
            request= NoHttp.createStringRequest(Constants.Activitys.GET_BRAND_APPLY+"id="+brandId, RequestMethod.GET);

        }
        if(request!=null){
            CallServer.getRequestInstance().add(this,0,request,httpListener,true,false);
        }
    }
    private void initData(){
        // Hides the adopt button when is_sponsor is "1" or is_type is "0", and shows it otherwise.
        // Both fields must be non-null, since equals is called on them.
        if (brandApplyInfo.getData().getIs_sponsor().equals("1")||brandApplyInfo.getData().getIs_type().equals("0")){
            btnChoose.setVisibility(View.GONE);
        }else {
            btnChoose.setVisibility(View.VISIBLE);
        }
        imgHead.setImageURI(brandApplyInfo.getData().getTribe_logo());
        tvTaskName.setText(brandApplyInfo.getData().getTask_name());
        tvTribeName.setText(brandApplyInfo.getData().getTribe_name());
        // Keeps only the first ten characters of ctime, so ctime must be at least ten characters
        // long or substring throws.
        tvCtime.setText(brandApplyInfo.getData().getCtime().substring(0,10));
        tvActivityName.setText(brandApplyInfo.getData().getActivity_name());
        // When type is "1", a fixed label is shown instead of the application's own content.
        if (brandApplyInfo.getData().getType().equals("1")){
            tvContent.setText("原需求");
        }else {
            tvContent.setText(brandApplyInfo.getData().getContent());
        }
        tvName.setText(brandApplyInfo.getData().getName());
        tvPhone.setText(brandApplyInfo.getData().getPhone());


    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click, then the view id picks the action; ids not
        // listed here do nothing more.
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_choose:
                choose();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.img_call:
                // Offers a call only when the record has loaded and has a non-empty phone;
                // otherwise the tap is ignored.
                if (brandApplyInfo != null && brandApplyInfo.getData().getPhone() != null && !brandApplyInfo.getData().getPhone().equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("确定拨打电话？");
                    builder.setMessage(brandApplyInfo.getData().getPhone());
                    builder.setPositiveButton(R.string.know, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_CALL dials at once. If starting it throws, for example
                            // because the call permission is not granted, the message is logged
                            // and a toast asks the user to check permissions. The dialog is
                            // dismissed in both cases.
                            Intent intent = new Intent(Intent.ACTION_CALL,
                                    Uri.parse("tel:" + brandApplyInfo.getData().getPhone()));
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                LogHelper.i(e.getMessage());
                                Utility.showToast(GetNoticeActivity.this,
                                        "拨打电话的权限未开启，请检查您的权限");
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
                break;
            case R.id.btn_message:
                // The button does nothing until the record has loaded, even for a logged-out user.
                if (brandApplyInfo == null) {
                    break;
                }
                //判断是否已经登录
                if (MyApplication.isLogin){
                    //判断这个是否是你自己
                    if (MyApplication.getInstance().getLoInfo().getData().getUser_id().equals(brandApplyInfo.getData().getUser_id())){
                        CommonUtils.showToast("不能和自己聊天");
                    }else {
                        // Adds the applicant to the static IsLoggedInFragment.userLists before
                        // opening the chat, and passes only the user id to ChatActivity. Repeated
                        // taps add the same user again, since nothing here checks for duplicates.
                        UserList userList=new UserList();
                        userList.setNick_name(brandApplyInfo.getData().getUser_naem());
                        userList.setHead_img(brandApplyInfo.getData().getHead_img());
                        userList.setUser_id(brandApplyInfo.getData().getUser_id());
                        IsLoggedInFragment.userLists.add(userList);
                        //跳转聊天界面
                        startActivity(new Intent(this,ChatActivity.class).putExtra("userId",brandApplyInfo.getData().getUser_id()));
                    }
                }
                else {
                    CommonUtils.showToast("请先登录！！！");
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
        }
    }
    /**
     * Posts the logged-in user's access token and id together with brandId, the same id used for
     * the lookup; the reply is handled under what 1.
     */
    private void choose(){
        request=NoHttp.createStringRequest(Constants.Activitys.BRAND_ADOPT_APPLY, RequestMethod.POST);
        if (request!=null){
            request.add("accessToken",MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId",MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("id",brandId);
            CallServer.getRequestInstance().add(this,1,request,httpListener,true,false);
        }
    }

    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A non-200 status only logs the code. A 200 body must be JSON with an integer code: 0
            // means success, and any other value shows the server's msg in a toast.
            int rc = response.getHeaders().getResponseCode();
            if (rc == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // Re-serialises the parsed object, maps it onto BrandApplyInfo and
                            // then fills the views. A later successful what-0 response would
                            // replace the record and redraw.
                            brandApplyInfo = JSON.parseObject(jsonObject.toJSONString(), BrandApplyInfo.class);
                            initData();
                            break;
                        case 1:
                            CommonUtils.showToast("选择成功！！！");
                            // After a successful adopt, the button is hidden so the same
                            // application cannot be submitted again from this screen.
                            btnChoose.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.tag("服务器响应码:" + rc);
            }

        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            CommonUtils.showToast("网络请求失败，请稍后重试");
        }
    };
}
