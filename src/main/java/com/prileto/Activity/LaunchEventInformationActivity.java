/*
 * Screen where a user fills in an event and either publishes it to the server or goes on to save
 * it as a template. The values being entered are gathered in public static fields (the
 * releaseActivity draft, activityType, mData and activityCoustoms). onResume copies them into the
 * views every time the screen comes back to the front. Row clicks open sub-screens or a shared
 * date-time picker. Choosing a cover image goes through an RxBus event, a permission request, the
 * camera or gallery, onActivityResult, and then an upload whose reply stores the image URL.
 * release checks every field in a fixed order, posts the form, and on success resets the draft and
 * moves to the completion screen.
 */
package com.prileto.Activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActivityCoustom;
import com.prileto.Bean.ActivityType;
import com.prileto.Bean.CoustomItems;
import com.prileto.Bean.ReleaseActivity;
import com.prileto.Dialog.DialogTool;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.FileUtils;
import com.prileto.Utils.ImageUtils;
import com.prileto.Utils.RxBus;
import com.prileto.Utils.UIUtils;
import com.prileto.Utils.Utils;
import com.prileto.View.PopupPhoto;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class LaunchEventInformationActivity extends BaseActivity implements OnDateSetListener {

    /**
     * These fields are filled by LaunchEventInformationActivity$$ViewBinder and must be bound
     * before any method here touches them.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_release)
    TextView tvRelease;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_choice)
    TextView tvChoice;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_activity_type)
    TextView tvActivityType;
    @Bind(R.id.ll_activity_type)
    LinearLayout llActivityType;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.ll_start_time)
    LinearLayout llStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;
    @Bind(R.id.ll_deadline)
    LinearLayout llDeadline;
    @Bind(R.id.et_destination)
    EditText etDestination;
    @Bind(R.id.et_set_address)
    EditText etSetAddress;
    /**
     * Shows the cover image; it is given a URL string through setImageURI once an upload succeeds,
     * or when the draft already holds imgUrl.
     */
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_cost_description)
    TextView tvCostDescription;
    @Bind(R.id.ll_cost_description)
    LinearLayout llCostDescription;
    @Bind(R.id.et_apply_num)
    EditText etApplyNum;
    @Bind(R.id.tv_set_fill)
    TextView tvSetFill;
    @Bind(R.id.ll_set)
    LinearLayout llSet;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.tv_custom_fill)
    TextView tvCustomFill;
    @Bind(R.id.ll_custom)
    LinearLayout llCustom;
    @Bind(R.id.tv_activities_that_fill)
    TextView tvActivitiesThatFill;
    @Bind(R.id.ll_activities_that)
    LinearLayout llActivitiesThat;
    @Bind(R.id.tv_arrangements_fill)
    TextView tvArrangementsFill;
    @Bind(R.id.ll_arrangements)
    LinearLayout llArrangements;
    @Bind(R.id.tv_careful_fill)
    TextView tvCarefulFill;
    @Bind(R.id.ll_careful)
    LinearLayout llCareful;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Target file for the camera picture. takePhotoResult reads it after the camera returns, so it
     * is kept in the saved instance state in case the activity is recreated while the camera is
     * open.
     */
    private File mImageFile;
    private File file;
    /**
     * Custom sign-up items sent as customItems by release. The field is static, so every instance
     * shares the list; initVariables gives it a fresh list, and a successful publish clears it.
     */
    public static List<CoustomItems> mData;
    /**
     * Extra custom entries sent as customNews only when the list is non-empty; its size also
     * decides whether tvCustomFill is shown.
     */
    public static List<ActivityCoustom> activityCoustoms;
    private PopupPhoto popupPhoto;
    Subscription rxSubscription;
    /**
     * Both values serve two purposes: they are the request codes for startActivityForResult and
     * the OnIntEvent ids handled by the RxBus subscription.
     */
    public static final int IMAGE_TAKE_PIC_RESULT = 1;       //拍照之后的结果
    public static final int IMAGE_PIC_LIB_RESULT = 2;        //相册之后的结果
    /**
     * Shared draft of the event being composed. onDateSet, the upload reply and save write into
     * it, and onResume reads it back; a successful publish replaces it with an empty instance.
     */
    public static ReleaseActivity releaseActivity;
    public static ActivityType activityType;
    /**
     * One picker serves the start, end and deadline rows; TIME_TYPE records which row opened it.
     */
    private TimePickerDialog mDialogAll;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * -1 until a time row is clicked; then 1 means start time, 2 end time and 3 sign-up deadline.
     * onDateSet ignores any other value.
     */
    private int TIME_TYPE = -1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_launch_event_information);
        // Installs the bound toolbar as the action bar, so toolbar must already refer to the
        // layout's view here.
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initVariables() {
        Utils.setEditTextAccuracys(this, 2, etMoney);
        // Each new instance replaces the static draft and lists, dropping whatever an earlier
        // instance left in them.
        mData = new ArrayList<>();
        activityCoustoms = new ArrayList<>();
        releaseActivity = new ReleaseActivity();
        activityType = new ActivityType();
        // Ten 365-day years in milliseconds: 365*24*60*60*1000 = 31,536,000,000 per year, times 10
        // = 315,360,000,000. This is far beyond the int range, so the product must be computed in
        // long.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The picker allows year-to-minute values from the current moment up to ten years ahead,
        // so past times cannot be chosen. It reports the chosen time to onDateSet through
        // setCallBack(this).
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.theme_color))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // Runs after mData has just been recreated, so the three default items are never added
        // twice.
        initCoustomItems();
    }

    /**
     * 初始化自定义条目
     */
    private void initCoustomItems() {
        // Adds the three default items in a fixed order: name, mobile number and ID card number.
        // Each has type "1", which release sends with an empty value array.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                CoustomItems coustomItems = new CoustomItems();
                coustomItems.setName("姓名");
                coustomItems.setType("1");
                mData.add(coustomItems);
            }

            if (i == 1) {
                CoustomItems coustomItems = new CoustomItems();
                coustomItems.setName("手机号码");
                coustomItems.setType("1");
                mData.add(coustomItems);
            }

            if (i == 2) {
                CoustomItems coustomItems = new CoustomItems();
                coustomItems.setName("身份证号码");
                coustomItems.setType("1");
                mData.add(coustomItems);
            }
        }

    }

    @Override
    protected void aadListener() {
        // Every listed view routes its click to onClick, which dispatches on the view id.
        llCustom.setOnClickListener(this);
        llSet.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llActivityType.setOnClickListener(this);
        llActivitiesThat.setOnClickListener(this);
        llArrangements.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        llDeadline.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        llCareful.setOnClickListener(this);
        myImageView.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvChoice.setOnClickListener(this);
        llCostDescription.setOnClickListener(this);

        // Listens for OnIntEvent on the RxBus. Id 1 asks for camera and write-storage permission
        // and then calls camera(); id 2 asks for read and write storage permission and then calls
        // gallery(). Other ids are ignored. The subscription must be released in onDestroy.
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class)
                .subscribe(new Action1<OnIntEvent>() {
                    @Override
                    public void call(OnIntEvent userEvent) {
                        int id = userEvent.getId();
                        switch (id) {
                            case IMAGE_TAKE_PIC_RESULT:
                                // RxPermissions request emits a single Boolean that is true only
                                // when every requested permission is granted; otherwise a toast is
                                // shown and nothing opens.
                                RxPermissions.getInstance(LaunchEventInformationActivity.this)
                                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                            case IMAGE_PIC_LIB_RESULT:
                                RxPermissions.getInstance(LaunchEventInformationActivity.this)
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
     * Creates the output file first and passes it as EXTRA_OUTPUT, so the camera writes the full
     * image into mImageFile rather than returning it in the result Intent.
     */
    public void camera() {
        mImageFile = FileUtils.getImageFile();
        Uri imageFileUri = Uri.fromFile(mImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
        startActivityForResult(intent, IMAGE_TAKE_PIC_RESULT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with onRestoreInstanceState so the pending camera file survives recreation of the
        // activity.
        outState.putSerializable("mImageFile", mImageFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageFile = (File) savedInstanceState.getSerializable("mImageFile");
    }

    /**
     * The picked image's Uri comes back in the result Intent and is resolved to a file path in
     * picLibResult.
     */
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 开启一个带有返回值的Activity，请求码为IMAGE_PIC_LIB_RESULT
        startActivityForResult(i, IMAGE_PIC_LIB_RESULT);
    }

    /**
     * Copies the shared draft into the views each time the screen returns, so values set on other
     * screens appear here. Name, destination, address, money and applyNum are cleared to "" right
     * after being copied into their EditText, so a later resume does not overwrite the user's
     * edits; save and release read these values from the EditTexts. Times and the image URL stay
     * in the draft and are shown again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty "one" extra on the launching Intent sets the draft's tribeId, which release
        // requires first.
        if (getIntent().getStringExtra("one") != null) {
            if (!getIntent().getStringExtra("one").equals("")) {
                releaseActivity.setTribeId(getIntent().getStringExtra("one"));
            }
        }

        if (releaseActivity.getName() != null) {
            if (!releaseActivity.getName().equals("")) {
                etName.setText(releaseActivity.getName());
                releaseActivity.setName("");
            }
        }

        if (releaseActivity.getImgUrl() != null) {
            if (!releaseActivity.getImgUrl().equals("")) {
                myImageView.setImageURI(releaseActivity.getImgUrl());
            }
        }
        // A non-null id means a type has been chosen, so its name is shown.
        if (activityType.getId() != null) {
            tvActivityType.setText(activityType.getName());
        }


        if (releaseActivity.getStartTime() != null) {
            if (!releaseActivity.getStartTime().equals("")) {
                tvStartTime.setText(releaseActivity.getStartTime());
            }
        }

        if (releaseActivity.getEndTime() != null) {
            if (!releaseActivity.getEndTime().equals("")) {
                tvEndTime.setText(releaseActivity.getEndTime());
            }
        }

        if (releaseActivity.getApplyTime() != null) {
            if (!releaseActivity.getApplyTime().equals("")) {
                tvDeadline.setText(releaseActivity.getApplyTime());
            }
        }

        if (releaseActivity.getDestination() != null) {
            if (!releaseActivity.getDestination().equals("")) {
                etDestination.setText(releaseActivity.getDestination());
                releaseActivity.setDestination("");
            }
        }

        if (releaseActivity.getAddress() != null) {
            if (!releaseActivity.getAddress().equals("")) {
                etSetAddress.setText(releaseActivity.getAddress());
                releaseActivity.setAddress("");
            }
        }

        if (releaseActivity.getMoney() != null) {
            if (!releaseActivity.getMoney().equals("")) {
                etMoney.setText(releaseActivity.getMoney());
                releaseActivity.setMoney("");
            }
        }

        // Only ever switches the marker to visible; unlike the rows below, it is never hidden
        // here.
        if (releaseActivity.getDescription() != null) {
            if (!releaseActivity.getDescription().equals("")) {
                tvCostDescription.setVisibility(View.VISIBLE);
            }
        }

        if (releaseActivity.getApplyNum() != null) {
            if (!releaseActivity.getApplyNum().equals("")) {
                etApplyNum.setText(releaseActivity.getApplyNum());
                releaseActivity.setApplyNum("");
            }
        }

        // The markers from here down are switched both ways, VISIBLE when the matching value is
        // present and GONE otherwise, so they follow the current draft.
        if (releaseActivity.getMaxNum() != null && !releaseActivity.getMaxNum().equals("")) {
            tvSetFill.setVisibility(View.VISIBLE);
        } else {
            tvSetFill.setVisibility(View.GONE);
        }

        if (releaseActivity.getLabel() != null && !releaseActivity.getLabel().equals("")) {
            tvLabel.setVisibility(View.VISIBLE);
        } else {
            tvLabel.setVisibility(View.GONE);
        }

        if (activityCoustoms.size() > 0) {
            tvCustomFill.setVisibility(View.VISIBLE);
        } else {
            tvCustomFill.setVisibility(View.GONE);
        }
        if (releaseActivity.getDeclare() != null && !releaseActivity.getDeclare().equals("")) {
            tvActivitiesThatFill.setVisibility(View.VISIBLE);
        } else {
            tvActivitiesThatFill.setVisibility(View.GONE);
        }

        if (releaseActivity.getArrange() != null && !releaseActivity.getArrange().equals("")) {
            tvArrangementsFill.setVisibility(View.VISIBLE);
        } else {
            tvArrangementsFill.setVisibility(View.GONE);
        }

        if (releaseActivity.getNotice() != null && !releaseActivity.getNotice().equals("")) {
            tvCarefulFill.setVisibility(View.VISIBLE);
        } else {
            tvCarefulFill.setVisibility(View.GONE);
        }
    }

    /**
     * A camera result needs no Intent data because the image is already in mImageFile. A gallery
     * result needs the returned Uri, so it also requires non-null data. Cancelled results do
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照结果
        if (IMAGE_TAKE_PIC_RESULT == requestCode && RESULT_OK == resultCode) {
            takePhotoResult();
        }
        // 图库结果
        else if (IMAGE_PIC_LIB_RESULT == requestCode && data != null && RESULT_OK == resultCode) {
            picLibResult(data);
        }
    }

    /**
     * 拍照结果处理
     */
    private void takePhotoResult() {
        int degree = ImageUtils.getBitmapDegree(mImageFile.getAbsolutePath());
        if (degree != 0) {
            Bitmap bitmap = ImageUtils.getScaledBitmap(mImageFile.getAbsolutePath(),
                    UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
            try {
                FileOutputStream out = new FileOutputStream(mImageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    // Closing in finally releases the stream even when compress throws.
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploadHeadImage(mImageFile.getAbsolutePath());
    }

    /**
     * 图库结果处理
     */
    private void picLibResult(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        String picturePath;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
        } else {
            picturePath = selectedImage.toString();
        }
        if (picturePath == null) {
            picturePath = selectedImage.toString();
        }

        if (picturePath.startsWith("file://")) {
            picturePath = picturePath.substring(7);
        }
        uploadHeadImage(picturePath);
    }

    /**
     * 获取裁剪的图片
     */
    private String mClipImagePath;

    /**
     * Logs the clip path through CommonUtils.tag and then uploads it like the other image paths.
     */
    private void clipPicResult(Intent data) {
        mClipImagePath = data.getStringExtra("clip_image_url");
        CommonUtils.tag(mClipImagePath);
        uploadHeadImage(mClipImagePath);
    }

    /**
     * Sends the file as a POST multipart field named uploadImgFile to Constants.Tool.IMG,
     * replacing the request field this class inherits. What code 4 routes the reply to the case 4
     * branch of httpListener, which sets the draft's imgUrl.
     */
    private void uploadHeadImage(String headimgpath) {
        File files =new File(headimgpath);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile",new FileBinary(files));
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }


    /**
     * 压缩图片
     */
    private Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * The three time rows set TIME_TYPE before showing the shared picker, so onDateSet writes to
     * the right field. The arrangements screen is opened from three rows with "one" set to "1",
     * "2" or "3". The back icon brings an existing LaunchEventActivity to the front with
     * REORDER_TO_FRONT instead of finishing this screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_release:
                release();
                break;
            case R.id.my_image_view:
                // Runs before the photo popup opens; the popup's choice comes back as an
                // OnIntEvent through the RxBus subscription.
                saveEditTextAndCloseIMM();
                popupPhoto = new PopupPhoto(this);
                popupPhoto.showPopupWindow(this, llCustom);
                break;
            case R.id.ll_label:
                Intent labelIntent = new Intent(this, SetLabelActivity.class);
                labelIntent.putExtra("one", "1");
                startActivity(labelIntent);
                break;
            case R.id.ll_end_time:
                TIME_TYPE = 2;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.iv_back:
                Intent backIntent = new Intent(this, LaunchEventActivity.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(backIntent);
                break;
            case R.id.tv_choice:
                startActivity(new Intent(this, SelectTemplateActivity.class));
                break;
            case R.id.ll_activity_type:
                startActivity(new Intent(this, TheActivityTypeActivity.class));
                break;
            case R.id.ll_start_time:
                TIME_TYPE = 1;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_deadline:
                TIME_TYPE = 3;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_cost_description:
                Intent costIntent = new Intent(this, CostDescriptionActivity.class);
                costIntent.putExtra("one", "1");
                startActivity(costIntent);
                break;
            case R.id.ll_set:
                startActivity(new Intent(this, ApplicationSettingsActivity.class));
                break;
            case R.id.ll_custom:
                Intent intent = new Intent(this, CustomActivity.class);
                intent.putExtra("one", "1");
                startActivity(intent);
                break;
            case R.id.ll_activities_that:
                Intent activitiesIntent = new Intent(this, ActivityArrangementsActivity.class);
                activitiesIntent.putExtra("one", "1");
                startActivity(activitiesIntent);
                break;
            case R.id.ll_arrangements:
                Intent arrangementsIntent = new Intent(this, ActivityArrangementsActivity.class);
                arrangementsIntent.putExtra("one", "2");
                startActivity(arrangementsIntent);
                break;
            case R.id.ll_careful:
                Intent carefulIntent = new Intent(this, ActivityArrangementsActivity.class);
                carefulIntent.putExtra("one", "3");
                startActivity(carefulIntent);
                break;
        }
    }

    /**
     * 预览
     */
    private void preview() {
        if (releaseActivity.getDeclare() == null) {
            CommonUtils.showToast("活动说明不能为空！");
        } else if (releaseActivity.getArrange() == null) {
            CommonUtils.showToast("活动安排不能为空！");
        } else if (releaseActivity.getNotice() == null) {
            CommonUtils.showToast("注意事项不能为空！");
        } else {
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("one", "1");
            intent.putExtra("tow", "0");
            startActivity(intent);
        }
    }

    /**
     * 保存到模板
     */
    private void save() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            CommonUtils.showToast("活动名称不能为空！");
        } else {
            releaseActivity.setName(etName.getText().toString().trim());
            if (releaseActivity.getClassifyId() == null) {
                CommonUtils.showToast("活动类型不能为空！");
            } else if (releaseActivity.getStartTime() == null) {
                CommonUtils.showToast("开始时间不能为空！");
            } else if (releaseActivity.getEndTime() == null) {
                CommonUtils.showToast("结束时间不能为空！");
            } else if (releaseActivity.getApplyTime() == null) {
                CommonUtils.showToast("报名截止时间不能为空！");
            } else if (TextUtils.isEmpty(etDestination.getText())) {
                CommonUtils.showToast("目的地不能为空！");
            } else {
                releaseActivity.setDestination(etDestination.getText().toString());
                if (TextUtils.isEmpty(etSetAddress.getText())) {
                    CommonUtils.showToast("集合地址地址不能为空！");
                } else {
                    releaseActivity.setAddress(etSetAddress.getText().toString());
                    if (releaseActivity.getImgUrl() == null) {
                        CommonUtils.showToast("封面不能为空！");
                    } else if (TextUtils.isEmpty(etMoney.getText())) {
                        CommonUtils.showToast("报名费用不能为空！");
                    } else {
                        releaseActivity.setMoney(etMoney.getText().toString());
                        if (TextUtils.isEmpty(releaseActivity.getDescription())) {
                            CommonUtils.showToast("报名费用说明不能为空");
                        } else if (TextUtils.isEmpty(etApplyNum.getText())) {
                            CommonUtils.showToast("报名人数不能为空！");
                        } else {
                            releaseActivity.setApplyNum(etApplyNum.getText().toString());
                            if (releaseActivity.getMaxNum() == null) {
                                CommonUtils.showToast("限制报名数不能为空！");
                            } else if (releaseActivity.getLabel() == null || releaseActivity.getLabel().equals("")) {
                                CommonUtils.showToast("标签不能为空！");
                            } else if (releaseActivity.getDeclare() == null) {
                                CommonUtils.showToast("活动说明不能为空！");
                            } else if (releaseActivity.getArrange() == null) {
                                CommonUtils.showToast("活动安排不能为空！");
                            } else if (releaseActivity.getNotice() == null) {
                                CommonUtils.showToast("注意事项不能为空！");
                            } else {
                                startActivity(new Intent(this, SaveTheTemplateActivity.class));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 发表活动
     */
    private void release() {
        if (releaseActivity.getTribeId() == null) {
            CommonUtils.showToast("请选择组织！");
        } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            CommonUtils.showToast("活动名称不能为空！");
        } else if (releaseActivity.getClassifyId() == null) {
            CommonUtils.showToast("活动类型不能为空！");
        } else if (releaseActivity.getStartTime() == null) {
            CommonUtils.showToast("开始时间不能为空！");
        } else if (releaseActivity.getEndTime() == null) {
            CommonUtils.showToast("结束不能为空！");
        } else if (releaseActivity.getApplyTime() == null) {
            CommonUtils.showToast("报名截止时间不能为空！");
        } else if (TextUtils.isEmpty(etDestination.getText())) {
            CommonUtils.showToast("目的地不能为空！");
        } else if (TextUtils.isEmpty(etSetAddress.getText())) {
            CommonUtils.showToast("集合地址地址不能为空！");
        } else if (releaseActivity.getImgUrl() == null) {
            CommonUtils.showToast("封面不能为空！");
        } else if (TextUtils.isEmpty(etMoney.getText())) {
            CommonUtils.showToast("报名费用不能为空！");
        } else if (TextUtils.isEmpty(releaseActivity.getDescription())) {
            CommonUtils.showToast("报名费用说明不能为空");
        } else if (TextUtils.isEmpty(etApplyNum.getText())) {
            CommonUtils.showToast("报名人数不能为空！");
        } else if (releaseActivity.getMaxNum() == null) {
            CommonUtils.showToast("限制报名数不能为空！");
        } else if (releaseActivity.getLabel() == null || releaseActivity.getLabel().equals("")) {
            CommonUtils.showToast("标签不能为空！");
        } else if (releaseActivity.getDeclare() == null) {
            CommonUtils.showToast("活动说明不能为空！");
        } else if (releaseActivity.getArrange() == null) {
            CommonUtils.showToast("活动安排不能为空！");
        } else if (releaseActivity.getNotice() == null) {
            CommonUtils.showToast("注意事项不能为空！");
        } else {
            request = NoHttp.createStringRequest(Constants.ReleaseActivity.ADD_ACTIVITY, RequestMethod.POST);
            if (request != null) {
                request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.add("tribeId", releaseActivity.getTribeId());
                request.add("name", etName.getText().toString().trim());
                request.add("classifyId", releaseActivity.getClassifyId());
                request.add("startTime", releaseActivity.getStartTime());
                request.add("endTime", releaseActivity.getEndTime());
                request.add("applyTime", releaseActivity.getApplyTime());
                request.add("addr", etDestination.getText().toString());
                request.add("gatherAddr", etSetAddress.getText().toString());
                request.add("imgUrl", releaseActivity.getImgUrl());
                request.add("money", etMoney.getText().toString());
                request.add("moneyExplain", releaseActivity.getDescription());
                request.add("applyNum", etApplyNum.getText().toString());
                request.add("maxNum", releaseActivity.getMaxNum());
                JSONArray jsonArray = new JSONArray();
                // Each item becomes {name, type, value}. Types "1" and "2" always get an empty
                // value array, and any other type copies its getmData() entries. For example, the
                // default name item is sent as {"name":"姓名","type":"1","value":[]}.
                for (int i = 0; i < mData.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", mData.get(i).getName());
                    jsonObject.put("type", mData.get(i).getType());
                    if (mData.get(i).getType().equals("1") || mData.get(i).getType().equals("2")) {
                        JSONArray valueArray = new JSONArray();
                        jsonObject.put("value", valueArray);
                    } else {
                        JSONArray valueArray = new JSONArray();
                        for (int j = 0; j < mData.get(i).getmData().size(); j++) {
                            valueArray.add(mData.get(i).getmData().get(j));
                        }
                        jsonObject.put("value", valueArray);
                    }
                    jsonArray.add(jsonObject);
                }
                request.add("customItems", jsonArray.toString());
                request.add("label", releaseActivity.getLabel());
                // modelId is sent only when the draft has one, and customNews only when
                // activityCoustoms has entries; in all other cases these parameters are left out.
                if (releaseActivity.getModelId() != null) {
                    request.add("modelId", releaseActivity.getModelId());
                }
                if (activityCoustoms.size() > 0) {
                    // fastjson's toJSON turns the list of beans into a JSONArray, which is sent as
                    // a JSON string.
                    JSONArray customArray = (JSONArray) JSONArray.toJSON(activityCoustoms);
                    request.add("customNews", customArray.toJSONString());
                }
                request.add("declare", releaseActivity.getDeclare());
                request.add("arrange", releaseActivity.getArrange());
                request.add("notice", releaseActivity.getNotice());
                CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            }
        }
    }

    /**
     * Formats the chosen instant and writes it both to the label and to the draft field picked by
     * TIME_TYPE, so it survives the value copying in onResume.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        if (TIME_TYPE == 1) {
            tvStartTime.setText(text);
            releaseActivity.setStartTime(text);
        } else if (TIME_TYPE == 2) {
            tvEndTime.setText(text);
            releaseActivity.setEndTime(text);
        } else if (TIME_TYPE == 3) {
            tvDeadline.setText(text);
            releaseActivity.setApplyTime(text);
        }

    }

    /**
     * Formats with the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone; this is the
     * format sent to the server as the start, end and apply times.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Handles only HTTP 200 replies whose JSON code is 0; any other code shows the server's msg,
     * and non-200 replies and onFailed do nothing. What 4 is the image upload: a state of 0 stores
     * imgDomain + imgPath as both the shown image and the draft's imgUrl. What 5 is the publish:
     * it clears mData, replaces the draft, opens the completion screen and finishes this one.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 4:
                            if (jsonObject.getIntValue("state") == 0) {
                                DialogTool.closeProgressDialog();
                                myImageView.setImageURI(jsonObject.getString("imgDomain")+jsonObject.getString("imgPath"));
                                releaseActivity.setImgUrl(jsonObject.getString("imgDomain")+jsonObject.getString("imgPath"));
                            } else {
                                DialogTool.closeProgressDialog();
                                CommonUtils.showToast(jsonObject.getString("msg"));
                            }

                            break;
                        case 5:
                            mData.clear();
                            releaseActivity = new ReleaseActivity();
                            startActivity(new Intent(LaunchEventInformationActivity.this, LaunchEventCompleteActivity.class));
                            finish();
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Releases the RxBus subscription created in aadListener, so events stop reaching this
     * activity and it is no longer held by the bus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxSubscription.unsubscribe();
    }
}
