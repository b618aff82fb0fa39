/*
 * Edits an existing shared article: it loads the article's title, cover and image rows from the
 * server, lets the user change the cover and add, replace or remove row images, and posts the
 * edited result back. Every request goes through CallServer with one shared httpListener, and the
 * integer what tag (1 row image upload, 2 cover upload, 3 save, 4 load) selects how onSucceed
 * applies the response. Row images live in the static mData list that the adapter displays, and
 * click records whether the next uploaded row image is appended (-1) or replaces row click. Cover
 * images come from camera or gallery intents started by bus events, while row images come from the
 * multi-image selector under request code 200.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ModifyReplyToPostsAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ImgData;
import com.prileto.Dialog.ActionSheetDialog;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.Listenter.OnPopupSexListener;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.FileUtils;
import com.prileto.Utils.ImageUtils;
import com.prileto.Utils.RxBus;
import com.prileto.Utils.UIUtils;
import com.prileto.View.NoSwipeListView;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The two adapter callbacks are popupListener, which deletes a row, and onPopupSex, which replaces
 * a row's image.
 */
public class ModifyShanreActivity extends BaseActivity implements OnPopupListenter, OnPopupSexListener {
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.listview)
    NoSwipeListView listview;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Created in aadListener and released in onDestroy.
     */
    Subscription rxSubscription;
    /**
     * Target file for the camera capture; onSaveInstanceState keeps it across activity recreation.
     */
    private File mImageFile;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the
     * multi-image selector uses the literal 200 instead.
     */
    public static final int IMAGE_TAKE_PIC_RESULT = 1;//拍照结果标识
    public static final int IMAGE_PIC_LIB_RESULT = 2;//图片库结果标识
    private String mClipImagePath;

    /**
     * Row index whose image the next what-1 upload overwrites, or -1 to append a new row; add and
     * onPopupSex set it before the selector opens.
     */
    private int click = 0;
    /**
     * Cover URL, null until the load response or a cover upload fills it; submitNews refuses to
     * save while it is null.
     */
    private String imagUrl = null;
    /**
     * Static, so one list is shared by every instance; initVariables clears it for each edit
     * session.
     */
    public static List<ImgData> mData = new ArrayList<>();
    private String id;
    private ModifyReplyToPostsAdapter mAdapter;
    /**
     * Ids of rows removed by popupListener, sent as imgIds on save.
     */
    private List<String> imgs = new ArrayList<>();


    @Override
    protected void initLayout() {
        setContentView(R.layout.modify_activity_issued_share);
        // Keeps the keyboard hidden on entry even though the title field can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void initVariables() {
        // The article id from the "one" extra is used both to load (what 4) and as articleId on
        // save.
        id = getIntent().getStringExtra("one");
        // Queues the load request whose what-4 handler fills the title, the cover and mData.
        getShare();
        mData.clear();
        imgs.clear();
        // The adapter wraps the same static mData list, so each later change to mData followed by
        // notifyDataSetChanged shows up in the list view.
        mAdapter = new ModifyReplyToPostsAdapter(this, mData, listview.getRightViewWidth());
        listview.setAdapter(mAdapter);
        mAdapter.setOnPopListenter(this);
        mAdapter.setOnPopupSexListener(this);
    }

    private void getShare() {
        // The id goes straight after the base URL as a query parameter, e.g. GET_SHARE + "id=" +
        // "15".
        request = NoHttp.createStringRequest(Constants.Share.GET_SHARE + "id=" + id, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        tvAdd.setOnClickListener(this);
        myImageView.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // A bus event with id 1 starts the camera and id 2 starts the gallery, each only after the
        // listed permissions are granted; both paths end in a cover upload through
        // onActivityResult, and other ids are ignored.
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class).
                subscribe(new Action1<OnIntEvent>() {
                    @Override
                    public void call(OnIntEvent userEvent) {
                        int id = userEvent.getId();
                        switch (id) {
                            case 1: // 拍照
                                RxPermissions.getInstance(ModifyShanreActivity.this)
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
                            case 2: // 图库
                                RxPermissions.getInstance(ModifyShanreActivity.this)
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
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                submitNews();

                break;
            case R.id.tv_add:
                // Caps the list at 50 rows; at 50 only a toast is shown.
                if (mData.size() < 50) {
                    add();
                } else {
                    CommonUtils.showToast("最多添加50张图片！！！");

                }

                break;
            case R.id.my_image_view:
                setCover();


                break;
        }
    }

    private void add() {
        // -1 tells the what-1 handler to append the uploaded image as a new row rather than
        // overwrite an existing one.
        this.click = -1;
        new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("选择图片", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                int remainNum = 51 - mData.size();
                                if (remainNum > 0) {
                                    // Picks a single image, with a camera option; the result
                                    // returns to onActivityResult under request code 200.
                                    MultiImageSelector.create(ModifyShanreActivity.this)
                                            .showCamera(true)
                                            .count(1)
                                            .origin(null)
                                            .start(ModifyShanreActivity.this, 200);
                                } else {
                                    CommonUtils.showToast("最多添加50条！！！");
                                }

                            }
                        }).show();
    }


    private void submitNews() {

        // Returns without sending, after closing the progress dialog, when the title is empty or
        // no cover URL exists yet.
        if (TextUtils.isEmpty(etTitle.getText())) {
            CommonUtils.showToast("请输入分享标题!!!");
            DialogTool.closeProgressDialog();
            return;
        }

        if (imagUrl == null) {
            CommonUtils.showToast("请选择封面！！！");
            DialogTool.closeProgressDialog();
            return;
        }
        // fastjson turns the ImgData list into a JSON array, which upNews sends as articleImg.
        JSONArray array = (JSONArray) JSONArray.toJSON(mData);
        upNews(array);

    }

    /**
     * Uploads a row image from a local path under what 1; the handler then appends or overwrites
     * depending on click.
     */
    private void upImage(String uri) {

        File imagefile = new File(uri);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(imagefile));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    private void upNews(JSONArray array) {
        request = NoHttp.createStringRequest(Constants.Share.ARTICLE_EDIT, RequestMethod.POST);
        if (request != null) {
            // Credentials come from the login info stored in MyApplication.
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("articleId", id);
            request.add("name", etTitle.getText().toString());
            request.add("imgUrl", imagUrl);
            // Joins the removed row ids with "|": for imgs ["12", "0", "7"] the loop yields
            // "12|0|7", and an empty list sends "". Rows added in this session carry id "0", so
            // removing one of them adds "0".
            String img = "";
            for (int i = 0; i < imgs.size(); i++) {
                if (i == 0) {
                    img = imgs.get(i);
                } else {
                    img = img + "|" + imgs.get(i);
                }

            }
            request.add("imgIds", img);
            request.add("articleImg", array.toJSONString());
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 bodies are parsed; any other code is just logged.
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success; any other code shows the server's msg as a
                // toast.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 1:
                            // The uploaded URL is imgDomain + imgPath. With click 3 it overwrites
                            // the URL of row 3; with -1 a new row with empty content and id "0" is
                            // appended.
                            if (click != -1) {
                                mData.get(click).setImg_url(jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                            } else {
                                ImgData imgData = new ImgData();
                                imgData.setImg_url(jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                                imgData.setContent("");
                                imgData.setId("0");
                                mData.add(imgData);
                                mAdapter.notifyDataSetChanged();
                            }

                            mAdapter.notifyDataSetChanged();


                            break;
                        case 2:
                            // Stores the new cover URL, which submitNews later sends as imgUrl.
                            imagUrl = jsonObject.getString("imgDomain") + jsonObject.getString("imgPath");
                            myImageView.setImageURI(imagUrl);
                            break;
                        case 3:
                            CommonUtils.showToast("修改成功！！！");

                            // Closes the screen after a successful save.
                            finish();
                            break;
                        case 4:
                            // Sets the cover and title from the response, then appends the rows
                            // parsed from the img_data JSON string to mData.
                            JSONObject data = jsonObject.getJSONObject("data");
                            imagUrl = data.getString("img_url");
                            myImageView.setImageURI(imagUrl);
                            etTitle.setText(data.getString("name"));
                            List<ImgData> imgData = JSON.parseArray(data.getString("img_data"), ImgData.class);
                            mData.addAll(imgData);
                            mAdapter.notifyDataSetChanged();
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

    /**
     * 弹出更换封面的选择窗口
     **/
    private void setCover() {
        // Creates a new PopupPhoto on each call and shows it anchored on the cover view.
        popupPhoto = new PopupPhoto(this);
        popupPhoto.showPopupWindow(this, myImageView);

        saveEditTextAndCloseIMM();
    }

    private PopupPhoto popupPhoto;

    public void camera() {
        // Uses a fresh file for each capture; EXTRA_OUTPUT makes the camera app write the full
        // image there, so the result intent need not carry the picture.
        mImageFile = FileUtils.getImageFile();
        Uri imageFileUri = Uri.fromFile(mImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
        startActivityForResult(intent, IMAGE_TAKE_PIC_RESULT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture target while the camera app is in front, so takePhotoResult can still
        // find the file if the activity is recreated.
        outState.putSerializable("mImageFile", mImageFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageFile = (File) savedInstanceState.getSerializable("mImageFile");
    }

    public void gallery() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, IMAGE_PIC_LIB_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        /**
         * 拍照后的回调
         */
        if (IMAGE_TAKE_PIC_RESULT == requestCode && Activity.RESULT_OK == resultCode) {
            // A camera result needs no data intent because the path is already in mImageFile; a
            // gallery result below needs data for its content URI.
            takePhotoResult();
            /**
             * 图库中选取后的回调
             */
        } else if (IMAGE_PIC_LIB_RESULT == requestCode && null != data && Activity.RESULT_OK == resultCode) {
            // The gallery branch also requires a non-null data intent.
            picLibResult(data);

        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
            // Only a single selected path is uploaded, as a row image under what 1.
            List<String> path = data.getStringArrayListExtra("select_result");
            if (path.size() == 1) {
                upImage(path.get(0));
            }
        }

    }


    /**
     * 拍照结果
     */
    private void takePhotoResult() {
        // Reads the EXIF rotation; with 0 the file is uploaded unchanged.
        int digree = ImageUtils.getBitmapDegree(mImageFile.getAbsolutePath());

        if (digree != 0) {
            // 旋转图片
            Bitmap bitmap = ImageUtils.getScaledBitmap(
                    mImageFile.getAbsolutePath(), UIUtils.getScreenWidth(),
                    UIUtils.getScreenHeight());
            // The bitmap is scaled to screen size, rotated, and written back over the same file as
            // JPEG at quality 100. An IOException is only printed, and the file is uploaded either
            // way.
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, digree);
            try {
                FileOutputStream out = new FileOutputStream(mImageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        uploadHeadImage(mImageFile.getAbsolutePath());
    }

    /**
     * 图库结果
     */
    private void picLibResult(Intent data) {
        // Resolves the content URI to a file path through the DATA column.
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);

        String picturePath;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // The path is null when the cursor is empty or has no DATA column; the stream is then
            // copied into a new file.
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();

        } else {
            picturePath = selectedImage.toString();
        }
        if (picturePath == null) {
            picturePath = copyToImageFile(selectedImage);
            if (picturePath == null) {
                return;
            }
        }
        if (picturePath.startsWith("file://")) {
            picturePath = picturePath.substring(7);
        }
        uploadHeadImage(picturePath);
    }


    /**
     * Copies the URI's stream into a new image file in 8192-byte chunks and returns its absolute
     * path, or null when the stream cannot be opened or any IOException occurs.
     */
    private String copyToImageFile(Uri uri) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File file = FileUtils.getImageFile();
            FileOutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                // The output is closed before the input, and both closes run even when copying
                // throws.
                out.close();
                in.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 裁剪结果
     */
    private void clipPicResult(Intent data) {
        // Takes the cropped image path from the "clip_image_url" extra and uploads it as the
        // cover.
        mClipImagePath = data.getStringExtra("clip_image_url");
        CommonUtils.tag(mClipImagePath);
        uploadHeadImage(mClipImagePath);
    }

    /**
     * 上传封面图片
     */
    private void uploadHeadImage(String headimgpath) {
        // Uploads under what 2, so the response replaces the cover URL rather than a row.
        File file = new File(headimgpath);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching this finished activity.
        rxSubscription.unsubscribe();
    }

    @Override
    public void popupListener(int tag) {
        // The id is read before removal because afterwards tag would point at the next row; it is
        // sent later as part of imgIds.
        imgs.add(mData.get(tag).getId());
        mData.remove(tag);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPopupSex(int tag) {
        // Stores the row index so the later what-1 upload overwrites this row's image. There is no
        // 50-row check here because the row count does not change.
        this.click = tag;
        new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("选择图片", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                MultiImageSelector.create(ModifyShanreActivity.this)
                                        .showCamera(true)
                                        .count(1)
                                        .origin(null)
                                        .start(ModifyShanreActivity.this, 200);

                            }
                        }).show();
    }
}
