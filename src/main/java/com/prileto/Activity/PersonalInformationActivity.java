/*
 * Shows and edits the logged-in user's profile. On every resume it posts the session token and
 * user id to fetch the profile, and one shared httpListener fills the avatar and text rows from
 * the reply. Tapping a row either opens an editor screen with the current value or, for the avatar
 * and sex rows, shows a popup. An avatar change runs as a chain: an RxBus event requests
 * permissions, the camera or gallery result goes to the system crop screen, the cropped bitmap is
 * saved and uploaded as request 4, and the returned address is then sent as the new head image as
 * request 1. The request field, img and the static mUser and labels are shared across these steps.
 */
package com.prileto.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Label;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.Listenter.OnPopupSexListener;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.RxBus;
import com.prileto.Utils.Utility;
import com.prileto.Utils.Utils;
import com.prileto.View.PopupPhoto;
import com.prileto.View.PopupSex;
import com.prileto.model.User;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements OnPopupSexListener so that PopupSex can hand the chosen sex back through onPopupSex.
 */
public class PersonalInformationActivity extends BaseActivity implements OnPopupSexListener {

    //裁剪图片的请求码
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Holds the image the crop screen works on: camera() sets it to the file the camera writes,
     * and startPhotoZoom overwrites it with whatever uri it is given.
     */
    protected static Uri tempUri;
    /**
     * These request codes and CROP_SMALL_PICTURE are told apart in onActivityResult, so all three
     * must stay distinct.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;

    /**
     * The fields below are assigned directly by the view binder, which stores into them by name
     * and casts to these types.
     */
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.ll_photo)
    LinearLayout llPhoto;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    @Bind(R.id.ll_nick_name)
    LinearLayout llNickName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_id_card)
    TextView tvIdCard;
    @Bind(R.id.ll_documents)
    LinearLayout llDocuments;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.tv_signature)
    TextView tvSignature;
    @Bind(R.id.ll_signature)
    LinearLayout llSignature;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.ll_tag)
    LinearLayout llTag;

    //提交请求
    private Request<String> request = null;
    //请求结果回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // what names the call that produced the reply: 0 is the profile fetch, 1 the head image
        // update, 2 the sex update and 4 the image upload; a status other than 200 only shows the
        // status code.
        @Override
        public void onSucceed(int what, Response<String> response) {
            //返回状态码
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                //响应值转化成JSON数据.
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // The upload reply signals success through state, while the other replies use
                // code, so request 4 is checked on its own branch.
                if (what == 4) {
                    if (jsonObject.getIntValue("state") == 0) {
                        // The full avatar address is domain plus path, and submit() starts only
                        // here, so the profile is updated only after a successful upload.
                        img = jsonObject.getString("imgDomain") + jsonObject.getString("imgPath");
                        submit();
                    } else {
                        CommonUtils.showToast(jsonObject.getString("msg"));
                    }
                } else {
                    if (jsonObject.getIntValue("code") == 0) {
                        // Only cases 0 and 1 act; a successful sex update with what 2 has nothing
                        // more to do, because onPopupSex has already changed the text.
                        switch (what) {
                            case 0:
                                // The whole reply object is parsed as a User and kept in the
                                // static mUser, which the rows that check mUser in onClick need
                                // before they do anything.
                                mUser = JSONObject.parseObject(jsonObject.toString(), User.class);
                                setUser();
                                break;
                            case 1:
                                CommonUtils.showToast("修改成功！！！");
                                // img still holds the address from the upload step, so the new
                                // avatar is shown only after the server has accepted it.
                                myImageView.setImageURI(img);
                                IsLoggedInFragment.isRefresh = true;
                                break;
                        }
                    } else {
                        CommonUtils.showToast(jsonObject.getString("msg"));
                    }
                }
            } else {
                Utility.showToast(PersonalInformationActivity.this, "服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    /**
     * Address of the last uploaded avatar; written by the request 4 handler and read by submit()
     * and the request 1 handler.
     */
    private String img;
    /**
     * Last fetched profile; static, so it is shared beyond this instance, and each successful
     * profile reply replaces it.
     */
    public static User mUser;
    /**
     * Tags parsed from the profile's label JSON in setUser; it can be null, which setUser checks
     * before building the label text.
     */
    public static List<Label> labels;
    private PopupSex popupSex;
    private PopupPhoto popupPhoto;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_personal_information);
    }

    @Override
    protected void initVariables() {
    }

    /**
     * Fetching on every resume means values changed in the editor screens opened from onClick
     * appear on return; the token and user id travel in the query string, and what 0 routes the
     * reply to setUser.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //用户信息
        request = NoHttp.createStringRequest(Constants.User.USER_ + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.POST);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Makes this activity the click handler for the rows and subscribes to OnIntEvent on the
     * RxBus.
     */
    @Override
    protected void aadListener() {
        llTag.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llName.setOnClickListener(this);
        llNickName.setOnClickListener(this);
        llPhoto.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llNickName.setOnClickListener(this);
        llSignature.setOnClickListener(this);
        llDocuments.setOnClickListener(this);
        // The subscription is kept so that onDestroy can end it.
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class)
                .subscribe(new Action1<OnIntEvent>() {
                    @Override
                    public void call(OnIntEvent userEvent) {
                        // Event id 1 requests camera and storage-write permission, then opens the
                        // camera; id 2 requests storage read and write, then opens the gallery;
                        // any other id is ignored.
                        int id = userEvent.getId();
                        switch (id) {
                            case 1:
                                RxPermissions.getInstance(PersonalInformationActivity.this)
                                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {
                                                // RxPermissions emits true here only when every
                                                // requested permission is granted; otherwise a toast
                                                // is shown and no picker opens.
                                                if (aBoolean) {
                                                    camera();
                                                } else {
                                                    CommonUtils.showToast("没有打开权限！");
                                                }
                                            }
                                        });
                                break;
                            case 2:
                                RxPermissions.getInstance(PersonalInformationActivity.this)
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Editor screens receive the current value under the key one, and ModifyTheNicknameActivity
     * also receives a mode under tow: 1 for nick name, 2 for phone and 3 for real name. The rows
     * that read mUser do nothing until the first profile reply has set it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //头像
            case R.id.ll_photo:
                popupPhoto = new PopupPhoto(this);
                popupPhoto.showPopupWindow(this, llDocuments);
                break;
            //真实名称
            case R.id.ll_name:
                if (mUser == null) break;
                Intent nameIntent = new Intent(this, ModifyTheNicknameActivity.class);
                nameIntent.putExtra("one", mUser.getData().getName());
                nameIntent.putExtra("tow", "3");
                startActivity(nameIntent);
                break;
            //标签
            case R.id.ll_tag:
                Intent tagIntent = new Intent(this, TagActivity.class);
                tagIntent.putExtra("one", "1");
                startActivity(tagIntent);
                break;
            //昵称
            case R.id.ll_nick_name:
                if (mUser == null) break;
                Intent nickNameIntent = new Intent(this, ModifyTheNicknameActivity.class);
                nickNameIntent.putExtra("one", mUser.getData().getNick_name());
                nickNameIntent.putExtra("tow", "1");
                startActivity(nickNameIntent);
                break;
            //手机号
            case R.id.ll_phone:
                if (mUser == null) break;
                Intent phoneIntent = new Intent(this, ModifyTheNicknameActivity.class);
                phoneIntent.putExtra("one", mUser.getData().getPhone());
                phoneIntent.putExtra("tow", "2");
                startActivity(phoneIntent);
                break;
            //身份证
            case R.id.ll_documents:
                if (mUser == null) break;
                Intent documentsIntent = new Intent(this, ModifyTheDocumentsActivity.class);
                documentsIntent.putExtra("one", mUser.getData().getId_card());
                startActivity(documentsIntent);
                break;
            //性别
            case R.id.ll_sex:
                // The popup starts on 1 when the shown text equals the text onPopupSex writes for
                // tag 1, and on 2 for any other text.
                if (tvSex.getText().equals("男")) {
                    popupSex = new PopupSex(this, 1);
                } else {
                    popupSex = new PopupSex(this, 2);
                }

                // The listener is set before the popup is shown so that the choice comes back to
                // onPopupSex.
                popupSex.setListenter(this);
                popupSex.showPopupWindow(this, llDocuments);

                break;
            //签名
            case R.id.ll_signature:
                if (mUser == null) break;
                Intent signatureIntent = new Intent(this, ModifyTheSignatureActivity.class);
                signatureIntent.putExtra("one", mUser.getData().getSignature());
                startActivity(signatureIntent);
                break;
        }
    }

    /**
     * 显示用户信息
     */
    private void setUser() {
        //头像
        myImageView.setImageURI(mUser.getData().getHead_img());
        //昵称
        tvNickName.setText(mUser.getData().getNick_name());
        //性别
        tvSex.setText(mUser.getData().getUser_sex());
        //手机
        tvPhone.setText(mUser.getData().getPhone());
        //真实姓名
        tvName.setText(mUser.getData().getName());
        //身份证
        tvIdCard.setText(mUser.getData().getId_card());
        //签名
        tvSignature.setText(mUser.getData().getSignature());
        //标签
        labels = JSON.parseArray(mUser.getData().getLabel(), Label.class);
        //选择的标签
        if (labels != null) {
            // Joins the tag names with commas; for example labels A, B and C give "A,B,C", an
            // empty list gives an empty text, and a null list leaves the row unchanged.
            String label = "";
            for (int i = 0; i < labels.size(); i++) {
                // The first name is taken alone so the text does not start with a comma.
                if (i == 0) {
                    label = labels.get(i).getLabel();
                } else {
                    label += "," + labels.get(i).getLabel();
                }
            }
            tvLabel.setText(label);
        }

    }

    /**
     * 使用照相机获取照片
     */
    public void camera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full photo to image.jpg at the external storage root; the
        // TAKE_PICTURE result is read from tempUri and not from the returned intent.
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        // 将拍照所得的相片保存到SD卡根目录
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * 用于选择本机图片
     */
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
    }

    /**
     * 对图片的处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are dropped. Both picker cases lead to the crop screen, whose own
        // result returns here as CROP_SMALL_PICTURE, so each avatar passes through this method
        // twice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    startPhotoZoom(data.getData());// 开始对图片进行裁剪处理
                    break;
                case TAKE_PICTURE:
                    startPhotoZoom(tempUri);
                    break;
                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // Because startPhotoZoom asks for return-data, the cropped bitmap
                            // comes back inline under data; it is saved under a name taken from
                            // the current time in milliseconds, and the returned path is passed to
                            // uploadHeadImage.
                            Bitmap photo = extras.getParcelable("data");
                            // 保存图片的路径
                            String imagePath = Utils.savePhoto(photo, Environment
                                    .getExternalStorageDirectory().getAbsolutePath(), String
                                    .valueOf(System.currentTimeMillis()));
                            // 上传至服务器

                            uploadHeadImage(imagePath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 裁剪
     *
     * @param uri
     */
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        // After a gallery pick, tempUri holds the picked uri rather than the camera file.
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Aspect 1 to 1 with an output of 150 by 150 asks for a square 150-pixel avatar.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // 设置返回数据
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * 上传头像
     *
     * @param headimgpath 头像的本地路径
     */
    private void uploadHeadImage(String headimgpath) {
        File file = new File(headimgpath);
        //上传图片
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            // The saved file is sent as the form field uploadImgFile, and the reply returns as
            // what 4, whose handler goes on with submit().
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * Set in aadListener and ended in onDestroy.
     */
    Subscription rxSubscription;

    /**
     * 修改头像
     */
    private void submit() {
        //修改用户基本信息
        request = NoHttp.createStringRequest(Constants.User.SET_USER, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            // type tells the shared SET_USER call which field to change; here it is headImg,
            // carrying the uploaded address, and the reply returns as what 1.
            request.set("type", "headImg");
            request.set("headImg", img);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Ending the subscription stops bus events from calling camera() or gallery() on a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxSubscription.unsubscribe();
    }

    /**
     * The text changes at once and the change is posted without waiting for the server; tags other
     * than 1 and 2 change nothing.
     */
    @Override
    public void onPopupSex(int tag) {
        switch (tag) {
            case 1:
                tvSex.setText("男");
                setSex(1);
                break;
            case 2:
                tvSex.setText("女");
                setSex(2);
                break;
        }
    }

    /**
     * 设置性别
     *
     * @param tag
     */
    private void setSex(int tag) {
        //修改用户基本信息
        request = NoHttp.createStringRequest(Constants.User.SET_USER, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            // The same SET_USER call as submit() but with type sex and the tag as a string, so tag
            // 2 sends sex=2; the reply returns as what 2.
            request.set("type", "sex");
            request.set("sex", String.valueOf(tag));
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

}
