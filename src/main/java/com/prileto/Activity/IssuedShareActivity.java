/*
 * Publishes a share. On start it fetches the user's joined activities into a spinner and seeds the
 * static entry list mData, which a swipe list adapter shows. A chosen cover image is uploaded at
 * once. Saving checks the title, cover and activity, drops entries without an image, and uploads
 * the rest one at a time, replacing each local path with the returned server URL. It then posts
 * the article with all entries as JSON. Every reply reaches the one httpListener, where the what
 * code tells the requests apart: 0 activity list, 1 entry image, 2 cover, 3 article.
 */
package com.prileto.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ReplyToPostsAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.AddNews;
import com.prileto.Bean.MyActivityList;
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
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 发布分享界面
 */
public class IssuedShareActivity extends BaseActivity implements OnPopupListenter, OnPopupSexListener {
    /**
     * Message code that the save button posts to handler; handleMessage runs submitNews when it
     * arrives.
     */
    private static final int Compressed = 9;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.spn_classification)
    Spinner spnClassification;
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.listview)
    NoSwipeListView listview;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    /**
     * Filled from the what-0 reply; spinner position i maps to element i-1 because position 0 is
     * the prompt row.
     */
    List<MyActivityList> myActivityLists = new ArrayList<>();
    /**
     * Selected spinner position, where 0 is the prompt; submitNews rejects 0 and upNews reads
     * myActivityLists.get(activity - 1).
     */
    private int activity = 0;
    private ReplyToPostsAdapter mAdapter;
    private PopupPhoto popupPhoto;
    /**
     * Static and passed to the adapter as the backing list, so every change made here must be
     * followed by notifyDataSetChanged.
     */
    public static List<AddNews> mData = new ArrayList<>();
    /**
     * Camera output file; it is saved in onSaveInstanceState so takePhotoResult can still find it
     * if the activity is recreated while the camera app is open.
     */
    private File mImageFile;
    private ArrayAdapter<String> arr_adapter3;
    public static final int IMAGE_TAKE_PIC_RESULT = 1;
    public static final int IMAGE_PIC_LIB_RESULT = 2;
    /**
     * Row index whose image is being chosen, or -1 when the add button appends new rows; set by
     * onPopupSex and read by onActivityResult.
     */
    private int click = 0;
    /**
     * Server URL of the uploaded cover; it stays null until a what-2 reply arrives, which is what
     * submitNews checks.
     */
    private String imagUrl = null;
    /**
     * Index of the entry being uploaded in the sequential upload chain.
     */
    private int img_id = 0;
    Subscription rxSubscription;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_issued_share);
    }

    @Override
    protected void initVariables() {
        img_id = 0;
        // Queued asynchronously; the reply fills the spinner later through setMyActivityList.
        getActivityList();
        // Clearing and seeding one blank entry gives the list exactly one empty row each time the
        // screen is set up.
        mData.clear();
        AddNews bean = new AddNews();
        bean.setContent("");
        bean.setImg_url("");
        mData.add(bean);
        mAdapter = new ReplyToPostsAdapter(this, mData, listview.getRightViewWidth());
        listview.setAdapter(mAdapter);
        // The adapter reports row actions back here: popupListener removes a row and onPopupSex
        // opens the image picker for a row.
        mAdapter.setOnPopListenter(this);
        mAdapter.setOnPopupSexListener(this);
    }

    private void getActivityList() {
        // Credentials travel as URL query parameters; the reply is handled as what 0.
        request = NoHttp.createStringRequest(Constants.Share.PUBLISH_SHARE +
                "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() +
                "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(),
                RequestMethod.GET);
        if (request != null)
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    /**
     * Confirming dismisses the dialog and finishes the screen.
     */
    protected void escDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //先得到构造器
        builder.setMessage("请先报名活动才能发布分享！！！"); //设置内容
        builder.setTitle("温馨提示！"); //设置标题
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); //关闭dialog
                finish();
            }
        });
        builder.create().show(); //生成dialog并且显示
    }

    private void setMyActivityList() {
        if (myActivityLists != null && myActivityLists.size() > 0) {
            List<String> stringList = new ArrayList<>();
            // Runs one past the list size so row 0 is the prompt and row i shows item i-1 as
            // "name(tribe)"; for example, two activities give three rows.
            for (int i = 0; i < myActivityLists.size() + 1; i++) {
                if (i == 0) {
                    stringList.add("请选择活动");
                } else {
                    stringList.add(myActivityLists.get(i - 1).getActivity_name() + "(" +
                            myActivityLists.get(i - 1).getTribe_name() + ")");
                }
            }
            arr_adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stringList);
            // 设置下拉列表的风格
            arr_adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //绑定Adapter到控件
            spnClassification.setAdapter(arr_adapter3);
            spnClassification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Stores the raw position, so picking the prompt row again counts as no
                    // choice.
                    activity = i;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            // With an empty list no adapter is set and activity stays 0, so saving stops at the
            // activity check.
            CommonUtils.showToast("你还没有参加过活动，请先参加活动！！！");
        }
    }

    @Override
    protected void aadListener() {
        tvAdd.setOnClickListener(this);
        myImageView.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // OnIntEvent id 1 opens the camera and id 2 opens the gallery, each only after its
        // permissions are granted; both results become the cover in onActivityResult.
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class)
                .subscribe(new Action1<OnIntEvent>() {
                    @Override
                    public void call(OnIntEvent userEvent) {
                        int id = userEvent.getId();
                        switch (id) {
                            case 1:
                                RxPermissions.getInstance(IssuedShareActivity.this).request(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                        subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {//允许权限，则为true
                                                if (aBoolean) {
                                                    camera();
                                                } else {
                                                    CommonUtils.showToast("没有打开权限！");
                                                }
                                            }
                                        });
                                break;
                            case 2:
                                RxPermissions.getInstance(IssuedShareActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                        subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {//允许权限，则为true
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
                // Posted through the handler, so submission runs on a later turn of the main loop;
                // 9 is the value of Compressed.
                handler.sendEmptyMessage(9);
                break;
            case R.id.tv_add:
                // 50 is the entry limit; -1 tells onPopupSex to append new rows rather than
                // replace one.
                if (mData.size() < 50) {
                    onPopupSex(-1);
                } else {
                    CommonUtils.showToast("最多添加50条！！！");
                }
                break;
            case R.id.my_image_view:
                setCover();
                break;
        }
    }

    private void submitNews() {
        // Each failed check returns before mData is touched, so the user can correct the form and
        // save again.
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            CommonUtils.showToast("请输入分享标题!!!");
            DialogTool.closeProgressDialog();
            return;
        }
        if (imagUrl == null) {
            CommonUtils.showToast("请选择封面！！！");
            DialogTool.closeProgressDialog();
            return;
        }
        if (activity == 0) {
            CommonUtils.showToast("请选择活动！！！");
            DialogTool.closeProgressDialog();
            return;
        }
        DialogTool.progressDialog(this);
        // 去掉没有选择图片的条目
        for (int i = mData.size() - 1; i >= 0; i--) {
            // Iterates backwards so removing index i does not shift the entries still to be
            // checked; for example, [a, "", b] loses index 1 and index 0 is checked next.
            if (mData.get(i).getImg_url() == null || mData.get(i).getImg_url().equals("")) {
                mData.remove(i);
            }
        }
        mAdapter.notifyDataSetChanged();
        // If no entry had an image the list is now empty and nothing is uploaded.
        if (mData.size() < 1) {
            DialogTool.closeProgressDialog();
            CommonUtils.showToast("请选择分享图片！！！");
        } else if (mData.size() > 0) {
            // Starts the chain at the first entry; each successful what-1 reply advances img_id
            // and calls upImage again until every entry holds a server URL.
            img_id = 0;
            upImage();
        }
    }

    private void upImage() {
        // img_url is still a local path here; the what-1 reply overwrites it with the server URL.
        File imagefile = new File(mData.get(img_id).getImg_url());
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(imagefile));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private void upNews(JSONArray jsonArray) {
        request = NoHttp.createStringRequest(Constants.Share.ARTICLE, RequestMethod.POST);
        if (request != null) {
            request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.add("name", etTitle.getText().toString().trim());
            // activity - 1 turns the spinner position back into a list index, which relies on
            // submitNews having rejected position 0.
            request.add("activityId", myActivityLists.get(activity - 1).getId());
            request.add("imgUrl", imagUrl);
            // Sends all entries, with their content and uploaded image URLs, as one serialized
            // JSON array.
            request.add("articleImg", jsonArray.toJSONString());
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Runs on the thread that created the activity; only the Compressed message is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Compressed:
                    submitNews();
                    break;
            }
        }
    };

    /**
     * Builds a new PopupPhoto on every tap, anchored to the cover image view.
     */
    private void setCover() {
        popupPhoto = new PopupPhoto(this);
        popupPhoto.showPopupWindow(this, myImageView);
        //隐藏输入键盘
        saveEditTextAndCloseIMM();
    }

    public void camera() {
        // The camera app writes the photo into this file through EXTRA_OUTPUT, so takePhotoResult
        // reads the file rather than the result intent.
        mImageFile = FileUtils.getImageFile();
        Uri imageFileUri = Uri.fromFile(mImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
        this.startActivityForResult(intent, IMAGE_TAKE_PIC_RESULT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so the pending camera path survives recreation while the camera
        // app is in front.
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
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch ignores data because the photo is already in mImageFile; the gallery
        // branch needs data for its Uri.
        if (IMAGE_TAKE_PIC_RESULT == requestCode && RESULT_OK == resultCode) {
            takePhotoResult();
        } else if (IMAGE_PIC_LIB_RESULT == requestCode && null != data && RESULT_OK == resultCode) {
            picLibResult(data);
        } else if (requestCode == 200 && resultCode == -1) {
            List<String> path = data.getStringArrayListExtra("select_result");
            // Replacing a row: the first path goes into row click and further paths are appended;
            // for example, click 2 with three paths sets row 2 and adds two rows at the end.
            if (click != -1) {
                for (int i = 0; i < path.size(); i++) {
                    if (i == 0) {
                        mData.get(click).setImg_url(path.get(0));
                    } else {
                        AddNews bean = new AddNews();
                        bean.setContent("");
                        bean.setImg_url(path.get(i));
                        mData.add(bean);
                    }
                }
            } else {
                for (int i = 0; i < path.size(); i++) {
                    if (i == 0) {
                        // When adding, the first path fills row 0 only if it is still the blank
                        // seed row; otherwise every path becomes a new row.
                        if (mData.size() > 0 && mData.get(0).getImg_url().equals("")) {
                            mData.get(0).setImg_url(path.get(0));
                        } else {
                            AddNews bean = new AddNews();
                            bean.setContent("");
                            bean.setImg_url(path.get(i));
                            mData.add(bean);
                        }
                    } else {
                        AddNews bean = new AddNews();
                        bean.setContent("");
                        bean.setImg_url(path.get(i));
                        mData.add(bean);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择图库图片之后上传作为封面
     *
     * @param data
     */
    private void picLibResult(Intent data) {
        Uri selectedImage = data.getData();
        String picturePath;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // Null when the cursor has no row or lacks the column, which ends the method without
            // uploading.
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
        } else {
            picturePath = selectedImage.toString();
        }
        if (picturePath == null) {
            return;
        }
        if (picturePath.startsWith("file://")) {
            picturePath = picturePath.substring(7);
        }
        uploadHeadImage(picturePath);
    }

    private void takePhotoResult() {

        // A photo with a non-zero EXIF rotation is scaled against the screen size, rotated upright
        // and written back over the same file as JPEG before upload.
        int degree = ImageUtils.getBitmapDegree(mImageFile.getAbsolutePath());
        if (degree != 0) {
            Bitmap bitmap = ImageUtils.getScaledBitmap(
                    mImageFile.getAbsolutePath(),
                    UIUtils.getScreenWidth(),
                    UIUtils.getScreenHeight()
            );
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);

            try {
                FileOutputStream out = new FileOutputStream(mImageFile);
                try {
                    // Quality 100 keeps JPEG loss to a minimum, and the finally block closes the
                    // stream even if compress throws.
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
     * Uploads the cover; its what-2 reply sets imagUrl and shows the image in the cover view.
     */
    private void uploadHeadImage(String headimgpath) {
        File file = new File(headimgpath);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * One listener serves all four requests: the what code given when queuing selects the branch,
     * and a body code other than 0 counts as failure.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only HTTP 200 bodies are parsed; any other status is only logged.
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            myActivityLists = JSON.parseArray(jsonObject.getString("data"), MyActivityList.class);
                            setMyActivityList();
                            break;
                        case 1:
                            // An entry upload also needs state 0; the returned domain plus path
                            // then replaces the local path in that entry.
                            if (jsonObject.getIntValue("state") == 0) {
                                DialogTool.closeProgressDialog();
                                mData.get(img_id).setImg_url(jsonObject.getString("imgDomain") +
                                        jsonObject.getString("imgPath"));
                                img_id++;
                                // For example, with three entries the replies for img_id 0 and 1
                                // trigger the next upload, and the reply for index 2 makes img_id
                                // 3, so the article is posted.
                                if (mData.size() > img_id) {
                                    upImage();
                                } else {
                                    // Converted only after the last upload, so every img_url in
                                    // the array is already a server URL.
                                    JSONArray jsonArray = (JSONArray) JSONArray.toJSON(mData);
                                    upNews(jsonArray);
                                }
                            } else {
                                DialogTool.closeProgressDialog();
                                CommonUtils.showToast(jsonObject.getString("msg"));
                            }
                            break;
                        case 2:
                            imagUrl = jsonObject.getString("imgDomain") +
                                    jsonObject.getString("imgPath");
                            // Shows the cover from its server URL rather than from the local file.
                            myImageView.setImageURI(imagUrl);
                            break;
                        case 3:
                            CommonUtils.showToast("发布成功！！！");
                            // mData keeps the uploaded entries after finishing; initVariables
                            // clears it the next time the screen is set up.
                            finish();
                            break;
                    }
                } else {
                    // The activity-list request closes the screen on a non-zero code; others show the message.
                    if (what == 0) escDialog();
                    else {
                        DialogTool.closeProgressDialog();
                        CommonUtils.showToast(jsonObject.getString("msg"));
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any transport failure closes the progress dialog, whichever request it belonged to.
            DialogTool.closeProgressDialog();
            CommonUtils.showToast("网络请求失败！！！");
        }
    };

    /**
     * Ends the bus subscription so later events no longer reach this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        rxSubscription.unsubscribe();
    }

    @Override
    public void popupListener(int tag) {
        // tag is the row index from the adapter; if this empties the list, the add button's -1
        // path appends new rows.
        mData.remove(tag);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPopupSex(final int tag) {
        // Kept so onActivityResult knows which row the selector's paths belong to.
        click = tag;
        new ActionSheetDialog(IssuedShareActivity.this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true).addSheetItem("选择图片",
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog
                        .OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Limits the selector so the list stays at 50 entries, with a blank row 0
                        // counted as free: only the seed row gives 51 - 1 = 50, and ten filled
                        // rows give 50 - 10 = 40.
                        int size = 0;
                        if (mData.size() > 0) {
                            if (mData.get(0).getImg_url().equals("")) {
                                size = 51 - mData.size();
                            } else {
                                size = 50 - mData.size();
                            }
                        } else {
                            size = 50;
                        }
                        // Request code 200 routes the chosen paths back to onActivityResult.
                        if (size > 0)
                            MultiImageSelector.create(IssuedShareActivity.this)
                                    .showCamera(true)
                                    .count(size)
                                    .origin(null)
                                    .start(IssuedShareActivity.this, 200);
                        else CommonUtils.showToast("最多添加50条！！！");
                    }
                }).show();
    }
}
