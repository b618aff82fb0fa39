/*
 * Edits an existing brand: the form is prefilled from a BrandDetails passed as JSON, but only
 * after the category list has been fetched, and saving posts every field back. The category fetch,
 * each image upload and the final save share the request field and the one httpListener, which
 * tells them apart by the what code (CHOOSE_PICTURE, TAKE_PICTURE or 3). Certificate images are
 * kept in the static mImage list, where server URLs and local paths mix and the "img" placeholder
 * stays last for the grid's add cell. Saving first uploads each local path in turn, swapping in
 * the returned URL, and posts the form only after that. The logo goes through camera or gallery, a
 * square crop and the same upload route.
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
import com.prileto.Bean.BrandDetails;
import com.prileto.Bean.Citys;
import com.prileto.Bean.Label;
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

public class ModifyBrandAuthenticationActivity extends BaseActivity {
    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.ll_logo)
    LinearLayout llLogo;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.gv_dta)
    NoScrollGridView gvDta;
    @Bind(R.id.spn_classification)
    Spinner spnClassification;
    /**
     * Public and static, so it is shared beyond this instance. initVariables empties it, setList
     * fills it from the brand's labels, and the save sends each entry's tag text.
     */
    public static List<TagItem> mTag = new ArrayList<>();
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.et_data2)
    EditText etData2;
    private PopupPhoto popupPhoto;
    Subscription rxSubscription;
    private ImagesAdapter imagesAdapter;
    private List<Citys> mData = new ArrayList<>();
    private ArrayAdapter<String> arr_adapter;
    private boolean logo = false;
    /**
     * Id of the chosen category, or "" while the spinner is on its leading prompt row. create
     * refuses to save while it is "".
     */
    private String classifyListID = "";
    /**
     * Sent as the save request's logo. setList sets it to the brand's current logo, and a logo
     * upload replaces it with the new URL.
     */
    private String logoImage = null;
    /**
     * Index in mImage of the local file now being uploaded, so that the success response can
     * overwrite that slot with the server URL.
     */
    private int imgType = 0;
    /**
     * Routes an upload response: 4 means the URL becomes the logo, 1 means it replaces a
     * certificate entry in mImage.
     */
    private int clickId;
    private BrandDetails brandDetails;
    /**
     * Certificate entries: server URLs, local file paths and the trailing "img" placeholder. This
     * same list object is handed to ImagesAdapter, so changes show in the grid after
     * notifyDataSetChanged.
     */
    public static List<String> mImage = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_brand_authentication);
    }

    @Override
    protected void initVariables() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The brand being edited arrives as a JSON string under the "one" extra. Its id is sent
        // back in the save request.
        brandDetails = JSON.parseObject(getIntent().getStringExtra("one"), BrandDetails.class);
        // The static lists keep whatever an earlier instance left in them, so they are emptied
        // before the form is rebuilt.
        mTag.clear();
        mImage.clear();
        // The form is filled only when the category list comes back, because setList runs from the
        // response handler.
        getBrand();
    }

    private void getBrand() {
        request = NoHttp.createStringRequest(Constants.Brand.GET_CLASSIFY_LIST, RequestMethod.GET);
        if (request != null) {
            // The what code CHOOSE_PICTURE (0) marks this as the category-list request in
            // httpListener.
            CallServer.getRequestInstance().add(ModifyBrandAuthenticationActivity.this, CHOOSE_PICTURE, request, httpListener, true, false);
        }
    }

    /**
     * Posts the edited brand under what code 3. jsonArray may still hold the placeholder or empty
     * strings, and the loop below filters both out before the certificate field is built.
     */
    private void upNews(JSONArray jsonArray) {
        request = NoHttp.createStringRequest(Constants.Brand.BRAND_SAVE, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("id", brandDetails.getId());
            request.add("name", etName.getText().toString());
            request.add("logo", logoImage);

            // skip empty entries and the "add image" placeholder
            JSONArray jsonArray1 = new JSONArray();
            for (int k = 0; k < jsonArray.size(); k++) {
                if (!jsonArray.get(k).equals("") && !jsonArray.get(k).equals("img")) {
                    jsonArray1.add(jsonArray.get(k));
                }
            }
            request.add("certificate", jsonArray1.toJSONString());
            request.add("classifyId", classifyListID);
            request.add("idea", etData.getText().toString());
            request.add("introduce", etData2.getText().toString());

            // Labels go as a JSON array of one-key objects; for example, tags A and B become
            // [{"label":"A"},{"label":"B"}].
            JSONArray json = new JSONArray();
            for (int i = 0; i < mTag.size(); i++) {
                JSONObject jo = new JSONObject();
                jo.put("label", mTag.get(i).getTagText());
                json.add(jo);
            }
            request.add("label", json.toJSONString());
            CallServer.getRequestInstance().add(ModifyBrandAuthenticationActivity.this, 3, request, httpListener, true, false);
        }
    }

    public void onPopupSex() {
        // Offers one action, which opens the multi-image picker with its camera option. The result
        // returns to onActivityResult under request code 200.
        new ActionSheetDialog(this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true).addSheetItem("选择图片", ActionSheetDialog.SheetItemColor.Blue
                , new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        MultiImageSelector.create(ModifyBrandAuthenticationActivity.this)
                                .showCamera(true)
                                .origin(null)
                                .start(ModifyBrandAuthenticationActivity.this, 200);
                    }
                }).show();
    }

    private void setList() {
        List<String> list = new ArrayList<>();
        // Builds one row more than mData: row 0 is a prompt and row i shows mData[i - 1]. Three
        // categories therefore give four rows.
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
                // Maps the row back to mData with the same one-row offset. The prompt row clears
                // the choice.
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


        // Preselects the brand's current category at k + 1 to skip the prompt row; for example, a
        // match at mData[1] selects row 2. With no match the prompt row stays, and the listener
        // above leaves classifyListID as "".
        for (int k = 0; k < mData.size(); k++) {
            if (mData.get(k).getId().equals(brandDetails.getClassify_id()) || mData.get(k).getId() == brandDetails.getClassify_id()) {
                spnClassification.setSelection(k + 1, true);
            }
        }
        etName.setText(brandDetails.getName());
        etData.setText(brandDetails.getIdea());
        etData2.setText(brandDetails.getIntroduce());

        // Copies the brand's labels into mTag, which the save sends, and draws one tag view per
        // label in tagLayout.
        List<Label> labels = JSON.parseArray(brandDetails.getLabel(), Label.class);

        for (int i = 0; i < labels.size(); i++) {
            TagItem tagItem = new TagItem();
            tagItem.setTagText(labels.get(i).getLabel());
            mTag.add(tagItem);
        }
        tagLayout.removeAllViews();
        if (labels.size() > 0) {
            String[] mText = new String[labels.size()];
            for (int i = 0; i < labels.size(); i++) {
                mText[i] = labels.get(i).getLabel();
            }
            for (int i = 0; i < mText.length; i++) {
                final TextView text = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.tag_text2, tagLayout, false);
                text.setText(mText[i]);
                tagLayout.addView(text);
            }
        }

        // Unless a new logo is uploaded, the save resends this existing logo URL.
        logoImage = brandDetails.getLogo();
        myImageView.setImageURI(brandDetails.getLogo());

        // Saved certificate URLs come first in mImage. The placeholder appended after them makes
        // the grid's last cell the add button.
        JSONArray img = JSON.parseArray(brandDetails.getCertificate());
        for (int i = 0; i < img.size(); i++) {
            mImage.add(img.get(i).toString());
        }
        mImage.add("img");
        imagesAdapter = new ImagesAdapter(this, mImage);
        gvDta.setAdapter(imagesAdapter);
        imagesAdapter.setListener(new ImagesAdapter.Listener() {
            @Override
            public void seleted(int type) {
                // Removal requests on the placeholder are ignored, so it stays last.
                if (!mImage.get(type).equals("img")) {
                    mImage.remove(type);
                    imagesAdapter.notifyDataSetChanged();
                }
            }
        });

        gvDta.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the placeholder cell opens the picker. clickId 1 marks later uploads as
                // certificate images.
                if (mImage.get(position).equals("img")) {
                    clickId = 1;
                    onPopupSex();
                }
            }
        });
    }

    @Override
    protected void aadListener() {
        tvCreate.setOnClickListener(this);
        llLogo.setOnClickListener(this);
        llLabel.setOnClickListener(this);

        // RxBus events with id 1 ask for camera and storage permission and then open the camera;
        // events with id 2 ask for storage permission and then open the gallery. Errors go to an
        // empty handler, and the subscription is ended in onDestroy.
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class)
                .subscribe(new Action1<OnIntEvent>() {
                    @Override
                    public void call(OnIntEvent userEvent) {
                        int id = userEvent.getId();
                        switch (id) {
                            case 1:
                                RxPermissions.getInstance(ModifyBrandAuthenticationActivity.this)
                                        .request(Manifest.permission.CAMERA
                                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                                RxPermissions.getInstance(ModifyBrandAuthenticationActivity.this)
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE
                                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_create:
                create();
                break;
            case R.id.ll_logo:
                // clickId 4 makes the next upload response set the logo instead of a certificate.
                clickId = 4;
                getLogo();
                break;
            case R.id.ll_label:
                // Opens SetTagActivity with "3" under "one". Tags shown here on return are redrawn
                // from mTag in onResume.
                Intent intent = new Intent(this, SetTagActivity.class);
                intent.putExtra("one", "3");
                startActivity(intent);
                break;
        }
    }

    private void create() {
        // The checks run in order and stop at the first failure with a toast: name, at least one
        // certificate, category, tags, idea text and introduction text.
        if (TextUtils.isEmpty(etName.getText())) {
            CommonUtils.showToast("请输入品牌名称!!!");
        } else {
            if (mImage == null || mImage.size() <= 0) {
                CommonUtils.showToast("请选择相关证书!!!");
            } else {
                if (mImage != null && mImage.size() > 0) {
                    List<String> img = new ArrayList<>();
                    for (int i = 0; i < mImage.size(); i++) {
                        if (!mImage.get(i).equals("")) {
                            img.add(mImage.get(i));
                        }
                    }
                    if (img.size() > 1) {
                        if (classifyListID.equals("")) {
                            CommonUtils.showToast("请选择分类!!!");
                        } else {
                            if (mTag.size() > 0) {
                                if (TextUtils.isEmpty(etData.getText())) {
                                    CommonUtils.showToast("请填写理念宣言!!!");
                                } else {
                                    if (!TextUtils.isEmpty(etData2.getText())) {
                                        // Finds the first local file, meaning an entry that
                                        // neither contains "http" nor is the placeholder, and
                                        // uploads it. The response handler moves on to the next
                                        // one, so the save happens only after the last upload. If
                                        // every entry is already a URL, the form is saved at once.
                                        for (int i = 0; i < mImage.size(); i++) {
                                            if (!mImage.get(i).contains("http") && !mImage.get(i).equals("img")) {
                                                imgType = i;
                                                clickId = 1;
                                                uploadHeadImage(mImage.get(i));
                                                return;
                                            }
                                        }
                                        JSONArray jsonArray = (JSONArray) JSONArray.toJSON(mImage);
                                        upNews(jsonArray);
                                    } else {
                                        CommonUtils.showToast("请填写品牌简介!!!");
                                    }
                                }
                            } else {
                                CommonUtils.showToast("请设置标签!!!");
                            }
                        }
                    } else {
                        CommonUtils.showToast("请选择相关证书!!!");
                    }
                }
            }
        }
    }

    private void uploadHeadImage(String headimgpath) {
        // Sends the file as the multipart field uploadImgFile under what code TAKE_PICTURE.
        // clickId then decides whether the returned URL becomes the logo or a certificate.
        File file = new File(headimgpath);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(ModifyBrandAuthenticationActivity.this, TAKE_PICTURE, request, httpListener, true, false);
        }
    }

    private void getLogo() {
        popupPhoto = new PopupPhoto(this);
        popupPhoto.showPopupWindow(this, llLogo);
    }

    /**
     * These serve as activity request codes for gallery, camera and crop. CHOOSE_PICTURE and
     * TAKE_PICTURE are also the what codes of the category-list and upload requests.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;

    protected static Uri tempUri;


    public void camera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its photo to image.jpg at the external storage root. The static
        // tempUri keeps that location so onActivityResult can pass the file to the crop step.
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        // 将拍照所得的相片保存到SD卡根目录
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results both go to the square crop. The crop result is saved and
        // uploaded, and code 200 carries the multi-image picker's selection.
        if (TAKE_PICTURE == requestCode && RESULT_OK == resultCode) {
            startPhotoZoom(tempUri); // 开始对图片进行裁剪处理
        } else if (requestCode == CHOOSE_PICTURE && data != null
                && RESULT_OK == resultCode) {
            startPhotoZoom(data.getData()); // 开始对图片进行裁剪处理
        } else if (CROP_SMALL_PICTURE == requestCode && data != null) {
            if (data != null) {// 判断是否裁剪成功
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data"); // 获取裁剪返回的数据，并转换为Bitmap图片格式
                    // The cropped bitmap from the "data" extra is written to the external storage
                    // root, named after the current time in milliseconds, and that path is
                    // uploaded.
                    String imagePath = Utils.savePhoto(photo, Environment.getExternalStorageDirectory()
                            .getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
                    uploadHeadImage(imagePath);
                }
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
            mImage.remove(mImage.size() - 1);
            mImage.addAll(path);
            mImage.add("img");
            imagesAdapter.notifyDataSetChanged();
        }
    }

    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        tempUri = uri;
        // Asks the system crop activity for a 1:1 crop scaled to 150 by 150 and returned inline as
        // a bitmap. It comes back under CROP_SMALL_PICTURE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 bodies are parsed; any other status code is logged.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                switch (what) {
                    // Upload responses signal success with "state" 0. The full image URL is
                    // imgDomain followed by imgPath.
                    case TAKE_PICTURE:
                        int state = jsonObject.getIntValue("state");
                        if (state == 0) {
                            if (clickId == 4) {
                                logoImage = jsonObject.getString("imgDomain") + jsonObject.getString("imgPath");
                                myImageView.setImageURI(jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                            } else if (clickId == 1) {
                                // Overwrites the uploaded slot, then uploads the next local file
                                // if there is one. The return keeps a single upload in flight at a
                                // time.
                                mImage.set(imgType, jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                                for (int i = 0; i < mImage.size(); i++) {
                                    if (!mImage.get(i).contains("http") && !mImage.get(i).equals("img")) {
                                        imgType = i;
                                        uploadHeadImage(mImage.get(i));
                                        return;
                                    }
                                }
                                // With every image uploaded, the trailing placeholder is left out
                                // of the saved list and then put back for the grid.
                                mImage.remove(mImage.size() - 1);
                                JSONArray jsonArray = (JSONArray) JSONArray.toJSON(mImage);
                                mImage.add("img");
                                imagesAdapter.notifyDataSetChanged();
                                upNews(jsonArray);
                            }
                        } else {
                            DialogTool.closeProgressDialog();
                            CommonUtils.showToast(jsonObject.getString("msg"));
                        }
                        break;
                }

                // Every parsed response, uploads included, then goes through this "code" check. A
                // non-zero code shows the server's msg.
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    switch (what) {
                        case CHOOSE_PICTURE:
                            // Category list: mData drives the spinner, and setList also fills the
                            // form from brandDetails.
                            mData = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                            setList();
                            break;
                        case 3:
                            CommonUtils.showToast("修改成功！！！");
                            // After a successful save, sets the static BrandFragment.brand flag
                            // and closes the screen.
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

        }
    };


    @Override
    protected void onDestroy() {
        // Ends the RxBus subscription so events no longer reach this destroyed activity.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the tags from mTag only while the static isResume flag is true. The flag is then
        // cleared, so later resumes skip the redraw until it is set again.
        if (isResume) {
            tagLayout.removeAllViews();
            tagLayout.removeAllViewsInLayout();
            if (mTag.size() > 0) {
                String[] mText = new String[mTag.size()];
                for (int i = 0; i < mTag.size(); i++) {
                    mText[i] = mTag.get(i).getTagText();
                }
                for (int i = 0; i < mText.length; i++) {
                    final TextView text = (TextView) LayoutInflater.from(this)
                            .inflate(R.layout.tag_text2, tagLayout, false);
                    text.setText(mText[i]);
                    tagLayout.addView(text);
                }
            }
            isResume = false;
        }
    }

    /**
     * Public and static, so any code can set it to request a tag redraw on the next resume.
     */
    public static boolean isResume = false;
}
