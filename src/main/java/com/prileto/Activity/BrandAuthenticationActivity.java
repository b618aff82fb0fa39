/*
 * Lets a user create a brand: they pick a logo and certificate images, enter a name, choose a
 * category from a list the server supplies, set tags and fill in two texts, then submit. Every
 * network call goes through one shared listener, which tells them apart by their what code: 0
 * loads the categories, 1 uploads an image and 3 submits the brand. Certificates upload one at a
 * time, each success starting the next, and the last success sends the brand request; clickId
 * records whether an upload belongs to the certificates or to the logo. Photo capture, gallery
 * picking and cropping come back through activity results, and onResume redraws the tags from the
 * static mTag list.
 */
package com.prileto.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ImagesAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Citys;
import com.prileto.Dialog.ActionSheetDialog;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.BrandFragment;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.RxBus;
import com.prileto.Utils.Utils;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollGridView;
import com.prileto.View.PopupPhoto;
import com.prileto.model.TagItem;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Subscription;
import rx.functions.Action1;

public class BrandAuthenticationActivity extends BaseActivity{
    /**
     * Built by setList; its item 0 is a prompt, so each spinner position is one ahead of its index
     * in mData.
     */
    private ArrayAdapter<String> arr_adapter;
    /**
     * Holds the categories parsed from the what-0 response; setList and the spinner listener both
     * index into it.
     */
    private List<Citys> mData = new ArrayList<>();
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the
     * multi-image selector uses 200 instead.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Where the camera writes its photo, set in camera() and read when the capture result arrives;
     * startPhotoZoom overwrites it with the uri it crops.
     */
    protected static Uri tempUri;
    private PopupPhoto popupPhoto;
    /**
     * Becomes true only after a logo upload succeeds; create() stops with a toast while it is
     * false.
     */
    private boolean logo = false;
    Subscription rxSubscription;
    @Bind(R.id.tv_create)//创建品牌
            TextView tvCreate;
    @Bind(R.id.my_image_view)//LOgo图片
            SimpleDraweeView myImageView;
    @Bind(R.id.ll_logo)//设置Logo
            LinearLayout llLogo;
    @Bind(R.id.et_name)//品牌名称
            EditText etName;
    @Bind(R.id.gv_dta)//上传证书
            NoScrollGridView gvDta;
    @Bind(R.id.spn_classification)//品牌分类
            Spinner spnClassification;
    @Bind(R.id.tag_layout)//品牌标签
            FlowLayout tagLayout;
    /**
     * This list is static, so it outlives this screen and is shared by every instance: it is
     * cleared when the screen starts, and onResume redraws the tags each time the screen comes back.
     */
    public static List<TagItem> mTag = new ArrayList<>();//标签
    @Bind(R.id.ll_label)//设置品牌标签
            LinearLayout llLabel;
    @Bind(R.id.et_data)//理念宣言
            EditText etData;
    @Bind(R.id.et_data2)//品牌简介
            EditText etData2;
    private String classifyListID = "";//分类ID (品牌)
    /**
     * Full URL of the uploaded logo, built from the domain and path in the upload response and
     * sent as the logo parameter.
     */
    private String logoImage = null;
    /**
     * Certificate grid entries, first local paths and then, after upload, the returned URLs, with
     * the placeholder "img" kept last; tapping the placeholder opens the picker, and the delete
     * callback will not remove it.
     */
    private List<String> imagUri;
    private ImagesAdapter imagesAdapter;
    private File mImageFile;
    private int clickId;//1:上传证书 4:上传Logo
    /**
     * Index of the next certificate to upload; the upload handler advances it after each success,
     * and create() resumes from it.
     */
    private int imgType = 0;//当前上传的证书下标

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_brand_authentication);
    }

    @Override
    protected void initVariables() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mTag.clear();
        // Requests the category list at startup; its response fills the spinner through setList.
        getBrand();
        imagUri = new ArrayList<>();
        // The grid starts with only the placeholder, that is, with just the add slot.
        imagUri.add("img");
        imagesAdapter = new ImagesAdapter(this, imagUri);
        gvDta.setAdapter(imagesAdapter);
    }
    //品牌分类
    private void getBrand() {
        request = NoHttp.createStringRequest(Constants.Brand.GET_CLASSIFY_LIST, RequestMethod.GET);
        if (request != null) {
            // What code 0 routes the response to the category branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    //创建品牌
    private void upNews(JSONArray aar) {
        // Sends the brand with the access token and user id from the app's login info, the cleaned
        // certificate list, the chosen category id, both texts and the tags.
        request = NoHttp.createStringRequest(Constants.Brand.ADD_BRAND, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("name", etName.getText().toString().trim());
            request.add("logo", logoImage);
            // Empty strings are dropped, so ["u1","","u2"] goes out as ["u1","u2"]; the list
            // travels as one JSON text parameter.
            JSONArray array = new JSONArray(); //去除空字符串
            for (int k = 0; k < aar.size(); k++) {
                if (!aar.get(k).equals("")) {
                    array.add(aar.get(k));
                }
            }
            request.add("certificate", array.toJSONString());
            request.add("classifyId", classifyListID);
            request.add("idea", etData.getText().toString());
            request.add("introduce", etData2.getText().toString());
            // Each tag becomes an object with a single label key, so tags A and B give
            // [{"label":"A"},{"label":"B"}].
            JSONArray json = new JSONArray();
            for (int i = 0; i < mTag.size(); i++) {
                JSONObject jo = new JSONObject();
                jo.put("label", mTag.get(i).getTagText());
                json.add(jo);
            }
            request.add("label", json.toJSONString());
            // What code 3 makes the listener show the success toast, set BrandFragment.brand and
            // close this screen.
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Offers one sheet item, which opens the multi-image selector with its camera option; the
     * result returns with request code 200 and is merged into imagUri in onActivityResult.
     */
    public void onPopupSex() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem("选择图片", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        MultiImageSelector.create(BrandAuthenticationActivity.this)
                                .showCamera(true)
                                .origin(null)
                                .start(BrandAuthenticationActivity.this, 200);
                    }
                })
                .show();
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Any response other than HTTP 200 is only logged with its code.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                switch (what) {
                    // Image upload, where state 0 means success. For certificates (clickId 1), the
                    // returned URL replaces the local path at imgType and the next entry is
                    // uploaded. With [p1, p2, "img"] and imgType 0, the first success stores a URL
                    // at 0 and uploads p2. The second stores a URL at 1, finds "img" at 2 and
                    // sends subList(0, 2), the two URLs.
                    case 1:
                        if (jsonObject.getIntValue("state") == 0) {
                            if (clickId == 1) {
                                imagUri.set(imgType,jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                                imgType++;
                                if(!imagUri.get(imgType).equals("img")) {
                                    uploadHeadImage(imagUri.get(imgType));
                                } else {
                                    JSONArray jsonArray = (JSONArray) JSONArray.toJSON(new ArrayList<>(imagUri.subList(0, imgType)));
                                    upNews(jsonArray);
                                }
                            }
                            // For the logo (clickId 4), the URL is kept for upNews and shown in
                            // the image view, and logo is set so that create() can proceed.
                            if (clickId == 4) {
                                logoImage = jsonObject.getString("imgDomain") + jsonObject.getString("imgPath");
                                myImageView.setImageURI(logoImage);
                                logo = true;
                            }
                        } else {
                            // A failed upload ends the chain, closes the progress dialog and shows
                            // the server's message.
                            DialogTool.closeProgressDialog();
                            CommonUtils.showToast(jsonObject.getString("msg"));
                        }
                        break;
                }
                // This check runs for every what code, uploads included, and reads a separate code
                // field; any value other than 0 shows the msg text.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0://品牌分类列表
                            // data is parsed as a list of Citys; each gives a name for the spinner
                            // and an id for classifyListID.
                            mData = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                            setList();
                            break;
                        case 3://创建品牌
                            CommonUtils.showToast("创建成功！！！");
                            BrandFragment.brand = true;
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
            // Any failure, whichever request it was, closes the progress dialog and asks the user
            // to retry; a broken certificate chain keeps the URLs already stored and imgType, so
            // the next create() continues from that point.
            DialogTool.closeProgressDialog();
            CommonUtils.showToast("网络请求失败，请重试");
        }
    };

    private void setList() {
        List<String> list = new ArrayList<>();
        // Builds mData.size() + 1 entries, a prompt at 0 followed by every category name, so three
        // categories give four entries.
        for (int i = 0; i < mData.size() + 1; i++) {
            if (i == 0) {
                list.add("选品牌分类");
            } else {
                list.add(mData.get(i - 1).getName());
            }
        }
        arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnClassification.setAdapter(arr_adapter);
        spnClassification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt and clears the choice; position i maps to mData[i - 1],
                // so position 2 takes the second category's id.
                if (i != 0) {
                    classifyListID = mData.get(i - 1).getId();
                } else {
                    classifyListID = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void aadListener() {
        tvCreate.setOnClickListener(this);
        llLogo.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        // The delete callback removes the entry at that position unless it is the placeholder,
        // which keeps the add slot last.
        imagesAdapter.setListener(new ImagesAdapter.Listener() {
            @Override
            public void seleted(int type) {
                if (!imagUri.get(type).equals("img")) {
                    imagUri.remove(type);
                }
                imagesAdapter.notifyDataSetChanged();
            }
        });
        gvDta.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the placeholder slot opens the picker, and clickId 1 marks the uploads that
                // follow as certificates.
                if (imagUri.get(position).equals("img")) {
                    clickId = 1;
                    onPopupSex();
                }
            }
        });
        // A bus event with id 1 asks for camera and storage permission before camera(), and id 2
        // asks for storage permission before gallery(); other ids are ignored. The subscription is
        // released in onDestroy.
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class)
                .subscribe(new Action1<OnIntEvent>() {
                    @Override
                    public void call(OnIntEvent userEvent) {
                        int id = userEvent.getId();
                        switch (id) {
                            case 1://拍照
                                RxPermissions.getInstance(BrandAuthenticationActivity.this)
                                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {
                                                // RxPermissions emits true only when every requested
                                                // permission is granted.
                                                if (aBoolean) {
                                                    camera();
                                                } else {
                                                    CommonUtils.showToast("没有打开权限！");
                                                }
                                            }
                                        });
                                break;
                            case 2://相册
                                RxPermissions.getInstance(BrandAuthenticationActivity.this)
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

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_create://创建品牌
                create();
                break;
            case R.id.ll_logo://获取LOGO
                // clickId 4 makes the next successful upload count as the logo.
                clickId = 4;
                getLogo();
                break;
            case R.id.ll_label://品牌标签
                // Whatever mTag holds when the user returns is redrawn by onResume.
                Intent intent = new Intent(this,SetTagActivity.class);
                intent.putExtra("one","2");
                startActivity(intent);
                break;
        }
    }
    //创建品牌
    private void create() {
        // The checks run in order: logo, name, at least one real certificate, category, tags, idea
        // text and introduction. The first that fails shows its toast, and nothing is sent.
        if (logo == false) {
            CommonUtils.showToast("请先设置Logo!!!");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            CommonUtils.showToast("请输入品牌名称!!!");
        } else if (imagUri != null && imagUri.size() > 0) {
            if (imagUri == null && imagUri.size() <= 0) {
                CommonUtils.showToast("请选择相关证书!!!");
            } else {
                // Collects the entries that are not the placeholder, only to count the real
                // certificates.
                List<String> img = new ArrayList<>();
                for (int i = 0; i < imagUri.size(); i++) {
                    if (!imagUri.get(i).equals("img")) {
                        img.add(imagUri.get(i));
                    }
                }
                if (img.size() <= 0) {
                    CommonUtils.showToast("请选择相关证书!!!");
                } else if (classifyListID.equals("")) {
                    CommonUtils.showToast("请选择分类!!!");
                } else if (mTag.size() <= 0) {
                    CommonUtils.showToast("请设置标签!!!");
                } else if (TextUtils.isEmpty(etData.getText())) {
                    CommonUtils.showToast("请填写理念宣言!!!");
                } else if (TextUtils.isEmpty(etData2.getText())) {
                    CommonUtils.showToast("请填写品牌简介!!!");
                } else {
                    // Uploading starts at imgType, so certificates already uploaded are skipped.
                    // When imgType has reached the placeholder's index, as 2 does in [u1, u2,
                    // "img"], all are uploaded and the brand is sent directly with subList(0, 2).
                    if(imagUri.get(imagUri.size()-1).equals("img")) {
                        clickId = 1;
                        if (imgType < imagUri.size() - 1) {
                            uploadHeadImage(imagUri.get(imgType));
                        } else {
                            upNews((JSONArray) JSONArray.toJSON(new ArrayList<>(imagUri.subList(0, imagUri.size() - 1))));
                        }
                    }
                }
            }
        } else {
            CommonUtils.showToast("请选择相关证书!!!");
        }
    }

    /**
     * 上传图片
     **/
    private void uploadHeadImage(String headimgpath) {
        // The path is read as a local file and sent as the multipart field uploadImgFile; what
        // code 1 routes the result to the upload branch, where clickId decides what the image is
        // used for.
        File file = new File(headimgpath);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 获取LOGO
     */

    private void getLogo() {
        popupPhoto = new PopupPhoto(this);
        popupPhoto.showPopupWindow(this, llLogo);
    }

    /**
     * 相机拍照
     */
    public void camera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo is written to a fixed file, image.jpg, in external storage, so each capture
        // replaces the one before.
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        // 将拍照结果保存至tempUri
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * 从相册获取图片
     */
    public void gallery() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        // The picked image's uri comes back in the result data under CHOOSE_PICTURE.
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 有可能点击舍弃
        if (TAKE_PICTURE == requestCode && -1 == resultCode) {
            // 将保存在本地的图片取出并裁剪
            startPhotoZoom(tempUri);
        } else if (requestCode == CHOOSE_PICTURE && null != data && -1 == resultCode) {
            // The camera and gallery branches both pass the image on to the crop step; -1 in the
            // conditions is Activity.RESULT_OK, so a cancelled capture or pick does nothing.
            Uri uri = data.getData();
            startPhotoZoom(uri);
        } else if (CROP_SMALL_PICTURE == requestCode && null != data) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The crop returns the bitmap itself in the extras under data, because
                    // return-data was requested. It is saved under a name taken from the current
                    // milliseconds and uploaded, and clickId decides whether it becomes the logo.
                    Bitmap photo = extras.getParcelable("data");
                    String imagePath = Utils.savePhoto(photo, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
                    uploadHeadImage(imagePath);
                }
            }
        }else if(requestCode == 200 && resultCode == -1) {
            // Selector result: the placeholder is removed, the chosen paths are appended and the
            // placeholder goes back at the end, so [p1, "img"] plus p2 and p3 gives [p1, p2, p3,
            // "img"].
            List<String> path = data.getStringArrayListExtra("select_result");
            imagUri.remove(imagUri.size()-1);
            imagUri.addAll(path);
            imagUri.add("img");
            imagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    protected void startPhotoZoom(Uri uri) {
        // A null uri is only logged; the crop intent is still started.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        tempUri = uri;
        // Asks for a square 1:1 crop scaled to 150 by 150 pixels and returned inline as a bitmap,
        // which onActivityResult reads under CROP_SMALL_PICTURE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    //显示标签
    @Override
    protected void onResume() {
        super.onResume();
        // Views are removed first so that repeated resumes don't duplicate tags; then one
        // tag_text2 view is inflated per tag, in list order.
        tagLayout.removeAllViews();
        if (mTag.size() > 0) {
            String[] mText = new String[mTag.size()];
            for (int i = 0; i < mTag.size(); i++) {
                mText[i] = mTag.get(i).getTagText();
            }
            for (int i = 0; i < mText.length; i++) {
                TextView text = (TextView) LayoutInflater.from(BrandAuthenticationActivity.this).inflate(
                        R.layout.tag_text2, tagLayout, false);
                text.setText(mText[i]);
                tagLayout.addView(text);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus events from reaching this finished screen and starting its
        // permission requests.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
