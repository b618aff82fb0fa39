/*
 * Shows and edits one organization, the "tribe" whose id arrives in the starting intent. On every
 * resume it fetches the tribe info and fills the logo, name, labels and check-in switch. Edits are
 * allowed only when the tribe's user_id matches the logged-in user. Text edits go to
 * DetailsOrganizationActivity and tags to TagActivity. Logo changes run camera or gallery, then
 * crop, then upload, then a tribe edit. All requests share one HttpListener, which branches on the
 * request code (0 fetch, 1 logo edit, 2 check-in edit, 4 image upload).
 */
package com.prileto.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Label;
import com.prileto.Bean.TribeInfo;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.RxBus;
import com.prileto.Utils.Utils;
import com.prileto.View.PopupPhoto;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 组织信息
 */

public class OrganizeInformationActivity extends BaseActivity {

    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.ll_photo)
    LinearLayout llPhoto;
    @Bind(R.id.et_name)
    TextView etName;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.ll_introduction_to_the)
    LinearLayout llIntroductionToThe;
    @Bind(R.id.ll_concept)
    LinearLayout llConcept;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.ll_tag)
    LinearLayout llTag;
    @Bind(R.id.ll_rules)
    LinearLayout llRules;
    @Bind(R.id.sc_checkin)
    Switch scCheckin;


    /**
     * Kept so onDestroy can unsubscribe the RxBus listener registered in aadListener.
     */
    Subscription rxSubscription;
    private PopupPhoto popupPhoto;
    private String id;
    /**
     * Static, so the last fetched tribe and its labels outlive this instance and are shared by
     * every instance of the activity.
     */
    public static TribeInfo tribeInfo;
    public static List<Label> labels;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_organize_information);
    }

    @Override
    protected void initVariables() {
        // Tribe id from the intent extra "one". It is used in the fetch query and as tribeId in
        // every edit request.
        id = getIntent().getStringExtra("one");

    }

    @Override
    protected void aadListener() {
        llTag.setOnClickListener(this);
        llName.setOnClickListener(this);
        llPhoto.setOnClickListener(this);
        llRules.setOnClickListener(this);
        llConcept.setOnClickListener(this);
        llIntroductionToThe.setOnClickListener(this);


        // Listens on the RxBus for OnIntEvent. Id 1 asks for camera and storage permissions and
        // then opens the camera. Id 2 asks for storage permissions and then opens the gallery.
        // Other ids are ignored.
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class).subscribe(new Action1<OnIntEvent>() {
            @Override
            public void call(OnIntEvent userEvent) {
                final int id = userEvent.getId();
                switch (id) {
                    case 1:
                        RxPermissions.getInstance(OrganizeInformationActivity.this)
                                .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            camera();
                                        } else {
                                            CommonUtils.showToast("没有打开权限！");
                                        }
                                    }
                                });
                        break;
                    case 2:
                        RxPermissions.getInstance(OrganizeInformationActivity.this)
                                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            gallery();
                                        } else {
                                            CommonUtils.showToast("没有打开权限！");
                                        }
                                    }
                                });
                        break;
                }
            }
        }, new Action1<Throwable>() {
            // Errors from the event stream are swallowed here, so nothing is shown.
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    /**
     * Every branch below reads tribeInfo, so it relies on a fetch having set it. Only the owner of
     * the tribe gets past the user_id checks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the owner gets the photo popup; it is shown relative to llConcept.
            case R.id.ll_photo://修改头像
                if (tribeInfo.getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
                    popupPhoto = new PopupPhoto(OrganizeInformationActivity.this);
                    popupPhoto.showPopupWindow(this, llConcept);
                } else {
                    CommonUtils.showToast("你没有权限修改!!!");
                }
                break;
            case R.id.ll_name://组织名称
                start("4", tribeInfo.getName());

                break;
            case R.id.ll_introduction_to_the://组织介绍
                start("1", tribeInfo.getIntroduce());

                break;
            case R.id.ll_concept://组织理念
                start("2", tribeInfo.getIdea());

                break;

            // Opens TagActivity with mode "2" and this tribe's id under "tow".
            case R.id.ll_tag: //组织标签
                if (tribeInfo.getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
                    Intent intent3 = new Intent(this, TagActivity.class);
                    intent3.putExtra("one", "2");
                    intent3.putExtra("tow", id);
                    startActivity(intent3);
                } else {
                    CommonUtils.showToast("你没有权限修改!!!");
                }
                break;

            case R.id.ll_rules:
                start("3", tribeInfo.getRule());
                break;
            default:
                break;
        }

    }

    /**
     * Opens DetailsOrganizationActivity for the owner. It passes a field code as "one" ("1"
     * introduction, "2" idea, "3" rule, "4" name), the tribe id as "tow", and the current value as
     * "Three".
     */
    private void start(String one, String tow) {
        if (tribeInfo.getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
            Intent intent = new Intent(this, DetailsOrganizationActivity.class);
            intent.putExtra("one", one);
            intent.putExtra("tow", tribeInfo.getId());
            intent.putExtra("Three", tow);
            startActivity(intent);
        } else {
            CommonUtils.showToast("你没有权限修改!!!");
        }

    }

    /**
     * Refetches on every resume, so edits saved in the detail or tag screens show up when the user
     * returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTribe();
    }


    private void getTribe() {
        // Builds a GET URL by appending the access token, user id and tribe id as query parameters
        // to the GET_TRIBE_INFO base. Request code 0 routes the reply to the fetch branch.
        request = NoHttp.createStringRequest(Constants.Organization.GET_TRIBE_INFO + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id() + "&tribeId=" + id, RequestMethod.GET);
        if (request != null) {
            // Only this fetch opens a progress dialog. Both onSucceed and onFailed close it.
            DialogTool.progressDialog(this);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    //头像上传
    private void submit() {
        // Second step of a logo change. It posts the uploaded image URL held in img as a "logo"
        // edit under request code 1.
        request = NoHttp.createStringRequest(Constants.User.TRIBE_EDIT, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("tribeId", id);
            request.set("type", "logo");
            request.set("logo", img);

            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    /**
     * Activity request codes for startActivityForResult. They are separate from the HTTP request
     * codes handled by httpListener.
     */
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    protected static final int CHOOSE_PICTURE = 0;
    /**
     * Static, so the camera's output Uri survives until onActivityResult reads it for
     * TAKE_PICTURE.
     */
    protected static Uri tempUri;
    /**
     * func:响应请求
     * 4   上传图片
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // The reply is parsed only for HTTP 200; other statuses just close the dialog. An upload
        // (code 4) reports success as "state" == 0, while the other requests use "code" == 0. On
        // failure, both show the server's "msg".
        @Override
        public void onSucceed(int what, Response<String> response) {
            DialogTool.closeProgressDialog();
            if (response.getHeaders().getResponseCode() == 200) {
                //第一层判断
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (what == 4) {
                    if (jsonObject.getIntValue("state") == 0) {
                        img = jsonObject.getString("imgDomain") + jsonObject.getString("imgPath");
                        submit();
                    } else {
                        CommonUtils.showToast(jsonObject.getString("msg"));
                    }
                } else {

                    if (jsonObject.getIntValue("code") == 0) {
                        switch (what) {
                            case 0:
                                // Replaces the static tribeInfo with the "data" object, then
                                // refreshes the screen.
                                tribeInfo = JSON.parseObject(jsonObject.getString("data"), TribeInfo.class);
                                setTribeInfo();
                                break;
                            case 1:
                                CommonUtils.showToast("修改成功！！！");
                                myImageView.setImageURI(img);
                                // Sets the fragment's static flag after a logo change.
                                OrganizationIsLiggdeInFragment.isRefresh = true;
                                break;
                        }
                    } else {
                        CommonUtils.showToast(jsonObject.getString("msg"));
                    }
                }
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            DialogTool.closeProgressDialog();
        }
    };

    /**
     * Fills the views from tribeInfo. The labels are joined with commas: labels A, B, C give
     * "A,B,C". With no labels the loop never runs and label stays null.
     */
    private void setTribeInfo() {
        myImageView.setImageURI(tribeInfo.getLogo());
        etName.setText(tribeInfo.getName());
        labels = JSON.parseArray(tribeInfo.getLabel(), Label.class);
        String label = null;
        for (int i = 0; i < labels.size(); i++) {
            if (i == 0) {
                label = labels.get(i).getLabel();
            } else {
                label = label + "," + labels.get(i).getLabel();
            }
        }
        tvLabel.setText(label);

        // Only an is_checkin value of exactly "1" turns the switch on; any other value turns it
        // off.
        if (tribeInfo.getIs_checkin().equals("1")) {
            scCheckin.setChecked(true);
        } else {
            scCheckin.setChecked(false);
        }

        // A non-owner cannot toggle the switch by tapping it.
        if (!tribeInfo.getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
            scCheckin.setClickable(false);
        }

        // On the first load the listener is attached after setChecked, so filling the switch from
        // server data does not send an edit. For the owner, each toggle posts "1" or "0" through
        // newReports.
        scCheckin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (tribeInfo.getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
                        newReports("1");
                    } else {
                        CommonUtils.showToast("你没有权限修改!!!");
                        scCheckin.setChecked(false);
                    }
                } else {
                    if (tribeInfo.getUser_id().equals(MyApplication.getInstance().getLoInfo().getData().getUser_id())) {
                        newReports("0");
                    } else {
                        CommonUtils.showToast("你没有权限修改!!!");
                        scCheckin.setChecked(true);
                    }
                }
            }
        });

    }


    public void camera() {
        // 激活相机
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to image.jpg in the external storage root. tempUri points
        // there so TAKE_PICTURE can crop it.
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        //下面这句指定调用相机拍照后的照片存储的路径
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Lets the user pick any image type. The picked Uri comes back in onActivityResult under
     * CHOOSE_PICTURE.
     */
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        // 开启一个带有返回值的Activity，请求码为CHOOSE_PICTURE
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
    }

    /**
     * Results are handled only when RESULT_OK. Both gallery and camera results go to cropping. The
     * crop result becomes the uploaded file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    startPhotoZoom(data.getData());
                    break;
                case TAKE_PICTURE:
                    startPhotoZoom(tempUri);
                    break;
                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // The crop was started with return-data true, so the cropped bitmap
                            // comes back in the "data" extra.
                            Bitmap photo = extras.getParcelable("data");
                            // Saves the bitmap in the external storage root, named by the current
                            // time in milliseconds, then uploads that path.
                            String imgPath = Utils.savePhoto(photo, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
                            uploadHeadImage(imgPath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Starts the system crop action on the given image and waits for the result under
     * CROP_SMALL_PICTURE.
     */
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio and a 150x150 output give a small square logo.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * First step of a logo change. It posts the file under the key "uploadImgFile" with request
     * code 4. The reply's URL then feeds submit.
     */
    private void uploadHeadImage(String path) {
        File file = new File(path);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {

            // 服务器Key = new FileBinary(文件)
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * URL of the last uploaded image. It is set in the code-4 branch, then read by submit and by
     * the code-1 branch.
     */
    private String img;


    /**
     * Posts a "checkin" edit with is set to "1" or "0" under request code 2. onSucceed has no case
     * for code 2, so only a failure message appears.
     */
    private void newReports(String is) {
        request = NoHttp.createStringRequest(Constants.User.TRIBE_EDIT, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("tribeId", id);
            request.set("type", "checkin");
            request.set("checkin", is);
            CallServer.getRequestInstance().add(OrganizeInformationActivity.this, 2, request, httpListener, true, false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription so no events reach this activity after it is destroyed.
        rxSubscription.unsubscribe();
    }
}
