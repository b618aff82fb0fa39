/*
 * Edits an existing event: it loads the groups and the event details, fills the form, lets the
 * user change fields, times and the cover image, then posts the changes. Start-up runs
 * getTribeList (what 0), then initArrAdapter, then getActivity (what 1), then initevenDetails, so
 * the group list is shown before the saved group is checked. Form state lives in the views and in
 * the static releaseActivity, activityType, mData and activityCoustoms, which onResume reads back.
 * A successful save (what 6) resets that state and closes the screen.
 */
package com.prileto.Activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ActivityCoustom;
import com.prileto.Bean.ActivityGroup;
import com.prileto.Bean.ActivityType;
import com.prileto.Bean.CoustomItems;
import com.prileto.Bean.EventDetails;
import com.prileto.Bean.ModifyActivityTypeActivity;
import com.prileto.Bean.Option;
import com.prileto.Bean.ReleaseActivity;
import com.prileto.Dialog.DialogTool;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Http.Constants;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.FileUtils;
import com.prileto.Utils.ImageUtils;
import com.prileto.Utils.RxBus;
import com.prileto.Utils.UIUtils;
import com.prileto.View.ChoiceView;
import com.prileto.View.NoScrollListView;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements OnDateSetListener so the single time picker built in initVariables reports back to
 * onDateSet for all three time fields.
 */
public class ModifyActivityActivity extends BaseActivity implements OnDateSetListener {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; the
     * two must stay different.
     */
    public static final int IMAGE_TAKE_PIC_RESULT = 1;
    public static final int IMAGE_PIC_LIB_RESULT = 2;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_release)
    TextView tvRelease;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.rg_data)
    NoScrollListView rgData;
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
    /**
     * Static, so its values outlive this instance and other classes can reach it; onResume shows
     * its name whenever its id is set.
     */
    public static ActivityType activityType = new ActivityType();
    private PopupPhoto popupPhoto;
    /**
     * Holds the form values that have no EditText of their own, such as times, image URL, label
     * and texts; recreated in initVariables and again after a successful save.
     */
    public static ReleaseActivity releaseActivity;
    /**
     * Custom form items, rebuilt from the server's custom_items in initevenDetails and serialized
     * as customItems in release.
     */
    public static List<CoustomItems> mData;
    /**
     * Extra custom content, created once and shared by every instance; emptied and refilled in
     * initevenDetails, and sent as customNews only when non-empty.
     */
    public static List<ActivityCoustom> activityCoustoms = new ArrayList<>();


    /**
     * One picker is reused for start, end and deadline; TIME_TYPE tells onDateSet which field the
     * picked value belongs to.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Pattern for every time string shown and sent: date, then 24-hour time with seconds, in the
     * device's default time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * -1 until a time row is tapped; 1 means start, 2 end, 3 deadline. With any other value
     * onDateSet does nothing.
     */
    private int TIME_TYPE = -1;
    private List<ActivityGroup> activityGroups;
    private String tribeId;
    /**
     * Group id sent as groupId; set from the saved event's group or from a tap in the list, and
     * stays null if neither happens.
     */
    private String activityGrouping;
    private String activityId;
    private EventDetails eventDetails;
    /**
     * Target file of the camera capture, saved with the instance state because the camera result
     * arrives later, possibly to a recreated activity.
     */
    private File mImageFile;
    private String mClipImagePath;
    /**
     * Subscription to image-source events, created in aadListener and released in onDestroy.
     */
    Subscription rxSubscription;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify_activity);
    }

    @Override
    protected void initVariables() {
        // A fresh list, so custom items from an earlier edit are not carried over; initevenDetails
        // appends to it.
        mData = new ArrayList<>();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // New for each screen, so values left in the static holder from an earlier use are dropped
        // before the details load.
        releaseActivity = new ReleaseActivity();
        // The "one" and "tow" extras are put into the request URLs exactly as given.
        activityId=getIntent().getStringExtra("one");
        tribeId=getIntent().getStringExtra("tow");
        // Starts the request chain; the detail request is only sent from the group-list response.
        getTribeList();
        // Ten years in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000. The leading 10L
        // makes the product long, so it cannot overflow int.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;

        // The allowed range runs from now to now plus ten years, so past times cannot be picked,
        // and the wheels start at the current moment.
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


    }

    /**
     * Formats the picked instant with sf and writes it to both the label and releaseActivity
     * according to TIME_TYPE, so the null checks in release see it.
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
     * Converts epoch milliseconds to sf's text form in the default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }


    // 获取活动详情
    private void getActivity() {
        // Request what 1, whose answer feeds initevenDetails; the user id comes from the stored
        // login data of the application.
        request = NoHttp.createStringRequest(Constants.DetailsActivity + "activityId=" + activityId + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, true);
        }
    }

    //获取分组列表
    private void getTribeList() {
        // Request what 0; its answer leads to initArrAdapter, or straight to getActivity if the
        // server returns a non-zero code.
        request = NoHttp.createStringRequest(Constants.User.GET_GROUP_LIST + "tribeId=" + tribeId + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Rereads the static state each time the screen comes back, for example after
     * ModifyActivityTypeActivity or the text screens. Each filled marker is shown only when its
     * value is non-null and non-empty, so an empty string counts as not filled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A null id means no type has been chosen yet; the name alone is not checked.
        if (activityType.getId() != null) {
            tvActivityType.setText(activityType.getName());
        }
        if (releaseActivity.getMaxNum() != null&&!releaseActivity.getMaxNum().equals("")) {
            tvSetFill.setVisibility(View.VISIBLE);
        } else {
            tvSetFill.setVisibility(View.GONE);
        }
        if (releaseActivity.getLabel() != null&&!releaseActivity.getLabel().equals("")) {
            tvLabel.setVisibility(View.VISIBLE);
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        if (activityCoustoms.size() > 0) {
            tvCustomFill.setVisibility(View.VISIBLE);
        } else {
            tvCustomFill.setVisibility(View.GONE);
        }
        if (releaseActivity.getDeclare() != null&&!releaseActivity.getDeclare().equals("")) {
            tvActivitiesThatFill.setVisibility(View.VISIBLE);
        } else {
            tvActivitiesThatFill.setVisibility(View.GONE);
        }
        if (releaseActivity.getArrange() != null&&!releaseActivity.getArrange().equals("")) {
            tvArrangementsFill.setVisibility(View.VISIBLE);
        } else {
            tvArrangementsFill.setVisibility(View.GONE);
        }
        if (releaseActivity.getNotice() != null&&!releaseActivity.getNotice().equals("")) {
            tvCarefulFill.setVisibility(View.VISIBLE);
        } else {
            tvCarefulFill.setVisibility(View.GONE);
        }
        if (releaseActivity.getDescription() != null&&!releaseActivity.getDescription().equals("")) {
            tvCostDescription.setVisibility(View.VISIBLE);
        } else {
            tvCostDescription.setVisibility(View.GONE);
        }




    }

    /**
     * Copies the loaded event into both the views and releaseActivity, so release can validate and
     * send the fields the user did not touch. It is called from the what-1 response and expects
     * eventDetails.getData() to be non-null.
     */
    private void initevenDetails() {
        // A group is checked only if the groups loaded. For example, groups A, B, C with B's id
        // saved set activityGrouping to B's id and check row 1. If no id matches, nothing is
        // checked.
        if (activityGroups != null && activityGroups.size() != 0) {
            if (eventDetails.getData().getGroup_id() != null && !eventDetails.getData().getGroup_id().equals("") && activityGroups.size() > 0) {
                for (int g = 0; g < activityGroups.size(); g++) {
                    if (activityGroups.get(g).getGroup_id().equals(eventDetails.getData().getGroup_id())){
                        activityGrouping=activityGroups.get(g).getGroup_id();
                        rgData.setItemChecked(g,true);
                    }
                }
            }
        }


        // The tribe id comes from the event itself, not from the "tow" extra, and it is the value
        // release sends.
        releaseActivity.setTribeId(eventDetails.getData().getTribe_id());
        etName.setText(eventDetails.getData().getName());
        myImageView.setImageURI(eventDetails.getData().getImg_url());
        releaseActivity.setImgUrl(eventDetails.getData().getImg_url());
        tvActivityType.setText(eventDetails.getData().getClassify_name());
        releaseActivity.setClassifyId(eventDetails.getData().getClassify_id());
        // activityType is filled as well, so onResume keeps showing this type until another one is
        // chosen.
        activityType.setId(eventDetails.getData().getClassify_id());
        activityType.setName(eventDetails.getData().getClassify_name());
        tvStartTime.setText(eventDetails.getData().getStart_time());
        releaseActivity.setStartTime(eventDetails.getData().getStart_time());
        tvEndTime.setText(eventDetails.getData().getEnd_time());
        releaseActivity.setEndTime(eventDetails.getData().getEnd_time());
        tvDeadline.setText(eventDetails.getData().getApply_time());
        releaseActivity.setApplyTime(eventDetails.getData().getApply_time());
        etDestination.setText(eventDetails.getData().getAddr());
        releaseActivity.setDestination(eventDetails.getData().getAddr());
        etSetAddress.setText(eventDetails.getData().getGather_addr());
        releaseActivity.setAddress(eventDetails.getData().getGather_addr());
        etMoney.setText(eventDetails.getData().getMoney());
        releaseActivity.setMoney(eventDetails.getData().getMoney());
        // Optional texts are copied only when non-empty, so an empty value leaves the
        // releaseActivity field unset and its marker hidden, and release then rejects it.
        if(eventDetails.getData().getMoney_explain()!=null&&!eventDetails.getData().getMoney_explain().equals("")){
            tvCostDescription.setVisibility(View.VISIBLE);
            releaseActivity.setDescription(eventDetails.getData().getMoney_explain());
        }else{
            tvCostDescription.setVisibility(View.GONE);
        }
        etApplyNum.setText(eventDetails.getData().getApply_num());
        releaseActivity.setApplyNum(eventDetails.getData().getApply_num());

        if(eventDetails.getData().getMax_num()!=null&&!eventDetails.getData().getMax_num().equals("")){
            tvSetFill.setVisibility(View.VISIBLE);
            releaseActivity.setMaxNum(eventDetails.getData().getMax_num());
        }else{
            tvSetFill.setVisibility(View.GONE);
        }
        if(eventDetails.getData().getLabel()!=null&&!eventDetails.getData().getLabel().equals("")){
            tvLabel.setVisibility(View.VISIBLE);
            releaseActivity.setLabel(eventDetails.getData().getLabel());
        }else{
            tvLabel.setVisibility(View.GONE);
        }
        //添加自定义 activityCoustoms  (也可以不添加如果没有的话)
        activityCoustoms.clear();
        // custom_news is a JSON array string; when parsing yields null or no items, the list stays
        // empty.
        List<ActivityCoustom> activityCoustoms1 = JSON.parseArray(eventDetails.getData().getCustom_news(), ActivityCoustom.class);
        if(activityCoustoms1!=null&&activityCoustoms1.size()>0){
            activityCoustoms.addAll(activityCoustoms1);
        }

        if(activityCoustoms.size()>0){
            tvCustomFill.setVisibility(View.VISIBLE);
        }else{
            tvCustomFill.setVisibility(View.GONE);
        }

        if(eventDetails.getData().getDeclare()!=null&&!eventDetails.getData().getDeclare().equals("")){
            tvActivitiesThatFill.setVisibility(View.VISIBLE);
            releaseActivity.setDeclare(eventDetails.getData().getDeclare());
        }else{
            tvActivitiesThatFill.setVisibility(View.GONE);
        }
        if(eventDetails.getData().getArrange()!=null&&!eventDetails.getData().getArrange().equals("")){
            tvArrangementsFill.setVisibility(View.VISIBLE);
            releaseActivity.setArrange(eventDetails.getData().getArrange());
        }else{
            tvArrangementsFill.setVisibility(View.GONE);
        }
        if(eventDetails.getData().getNotice()!=null&&!eventDetails.getData().getNotice().equals("")){
            tvCarefulFill.setVisibility(View.VISIBLE);
            releaseActivity.setNotice(eventDetails.getData().getNotice());
        }else{
            tvCarefulFill.setVisibility(View.GONE);
        }
        //创建表单自定义  mData
        String str = eventDetails.getData().getCustom_items().toString().replace("\n", "");
        JSONArray json = JSON.parseArray(str);
        List<Option> option = JSON.parseArray(json.toJSONString(), Option.class);
        for (int i = 0; i < option.size(); i++) {
            List<String> valueDataList = new ArrayList<>();
            for (int j = 0; j < option.get(i).getValue().size(); j++) {
                valueDataList.add(option.get(i).getValue().get(j));
            }
            CoustomItems coustomItems = new CoustomItems();
            coustomItems.setName(option.get(i).getName());
            coustomItems.setType(option.get(i).getType());
            coustomItems.setmData(valueDataList);
            mData.add(coustomItems);
        }
    }

    /**
     * Shows one single-choice row per group name and records the id of the tapped group. It ends
     * by requesting the details, so initevenDetails finds the list already filled and can check
     * the saved group.
     */
    private void initArrAdapter() {
        List<String> mList = new ArrayList<>();
        rgData.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        for (int i = 0; i < activityGroups.size(); i++) {
            mList.add(activityGroups.get(i).getName());
        }
        ListAdapter adapter = new ArrayAdapter<String>(ModifyActivityActivity.this, R.layout.item_radio, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is not reused, so each call builds a fresh ChoiceView row showing
                // the group name.
                ChoiceView view = new ChoiceView(ModifyActivityActivity.this);
                view.setText(getItem(position));
                return view;
            }
        };

        rgData.setAdapter(adapter);
        rgData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position % 2 == 0) {
                }
                // The position indexes activityGroups directly because mList was built in the same
                // order.
                activityGrouping=activityGroups.get(position).getGroup_id();
            }
        });
        getActivity();
    }

    /**
     * Sends taps on the rows, image, release and back to onClick. It also subscribes to OnIntEvent
     * on RxBus: id 1 asks for camera and write-storage permission and then opens the camera, and
     * id 2 asks for storage permissions and then opens the gallery. Other ids are ignored.
     * onDestroy expects this subscription to exist.
     */
    @Override
    protected void aadListener() {
        llActivityType.setOnClickListener(this);
        llCustom.setOnClickListener(this);
        llSet.setOnClickListener(this);
        llActivityType.setOnClickListener(this);
        llActivitiesThat.setOnClickListener(this);
        llArrangements.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        llDeadline.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        llCareful.setOnClickListener(this);
        myImageView.setOnClickListener(this);
        llCostDescription.setOnClickListener(this);
        llSet.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class).subscribe(new Action1<OnIntEvent>() {
            @Override
            public void call(OnIntEvent userEvent) {
                int id = userEvent.getId();
                switch (id) {
                    case 1:
                        // The Boolean is true only when every requested permission is granted;
                        // otherwise a toast is shown and nothing opens.
                        RxPermissions.getInstance(ModifyActivityActivity.this)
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
                    case 2:
                        RxPermissions.getInstance(ModifyActivityActivity.this)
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
     * Asks a camera app to write the full picture into a new file from FileUtils through
     * EXTRA_OUTPUT. The result arrives with requestCode 1 and is read from mImageFile, not from
     * the returned intent.
     */
    public void camera() {
        mImageFile = FileUtils.getImageFile();
        Uri imageFileUri = Uri.fromFile(mImageFile);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
        startActivityForResult(intent, IMAGE_TAKE_PIC_RESULT);
    }

    /**
     * mImageFile is saved so that takePhotoResult still knows the file if the activity was
     * recreated while the camera was open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mImageFile", mImageFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageFile = (File) savedInstanceState.getSerializable("mImageFile");
    }

    /**
     * Opens a picker over external image content; the chosen item's Uri comes back in the result
     * intent with requestCode 2.
     */
    public void gallery() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, IMAGE_PIC_LIB_RESULT);
    }

    /**
     * Camera results need no intent because the picture is already in mImageFile, while gallery
     * results need one for the Uri. Cancelled results and other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (IMAGE_TAKE_PIC_RESULT == requestCode && RESULT_OK == resultCode) {
            takePhotoResult();
        } else if (IMAGE_PIC_LIB_RESULT == requestCode && null != data && RESULT_OK == resultCode) {
            picLibResult(data);
        }
    }

    /**
     * If the file's rotation is non-zero, for example 90, the file is decoded scaled to the screen
     * size, rotated by that angle and written back over itself as JPEG at quality 100. A zero
     * angle uploads the file untouched. An IOException only prints its trace, and the upload still
     * goes ahead.
     */
    private void takePhotoResult() {
        int degree = ImageUtils.getBitmapDegree(mImageFile.getAbsolutePath());
        if (degree != 0) {
            Bitmap bitmap = ImageUtils.getScaledBitmap(mImageFile.getAbsolutePath(), UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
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

    private void picLibResult(Intent data) {
        Uri selectedImage = data.getData();
        // Looks up the file path in the DATA column; a null cursor, an empty cursor or a missing
        // column leaves picturePath null.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        String picturePath = null;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
        }
        if (picturePath == null) {
            // 查询不到时直接使用 Uri 的字符串形式
            picturePath = selectedImage.toString();
        }

        if (picturePath.startsWith("file://")) {
            picturePath = picturePath.substring(7);
        }

        uploadHeadImage(picturePath);
    }

    /**
     * Posts the file as the multipart field uploadImgFile under what 5; the handler then shows the
     * returned image and stores its URL in releaseActivity.
     */
    private void uploadHeadImage(String headimgpath) {
        File file = new File(headimgpath);
        request = NoHttp.createStringRequest(Constants.Tool.IMG, RequestMethod.POST);
        if (request != null) {
            request.add("uploadImgFile", new FileBinary(file));
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Routes taps by view id. The time rows set TIME_TYPE before showing the shared picker, so
     * onDateSet knows which field to fill. The other rows open sub-screens, several with a "one"
     * extra that selects their mode, and onResume shows what they changed.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_release:
                release();
                break;
            case R.id.my_image_view:
                saveEditTextAndCloseIMM();
                popupPhoto = new PopupPhoto(this);
                popupPhoto.showPopupWindow(this, llCustom);
                break;
            case R.id.ll_label:
                Intent intents = new Intent(this, SetLabelActivity.class);
                intents.putExtra("one", "2");
                startActivity(intents);
                break;
            case R.id.ll_end_time:
                TIME_TYPE = 2;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_activity_type:
                startActivity(new Intent(this, ModifyActivityTypeActivity.class));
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
                Intent intent1 = new Intent(this, CostDescriptionActivity.class);
                intent1.putExtra("one", "2");
                startActivity(intent1);
                break;
            case R.id.ll_set:
                startActivity(new Intent(this, ModifyApplicationSettingActivity.class));
                break;
            case R.id.ll_custom:
                intent = new Intent(this, CustomActivity.class);
                intent.putExtra("one", "2");
                startActivity(intent);
                break;
            // One screen serves the description, the arrangements and the notice, told apart by
            // "one" set to 1, 2 or 3.
            case R.id.ll_activities_that:
                Intent intent4 = new Intent(this, ModifyActivityArrangementsActivity.class);
                intent4.putExtra("one", "1");
                startActivity(intent4);
                break;
            case R.id.ll_arrangements:
                Intent intent6 = new Intent(this, ModifyActivityArrangementsActivity.class);
                intent6.putExtra("one", "2");
                startActivity(intent6);
                break;
            case R.id.ll_careful:
                Intent intent5 = new Intent(this, ModifyActivityArrangementsActivity.class);
                intent5.putExtra("one", "3");
                startActivity(intent5);
                break;

        }
    }

    //网络请求回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Shared by every request here, with what telling them apart: 0 group list, 1 details, 5
        // image upload, 6 save. Only HTTP 200 with a body code of 0 reaches the switch; any other
        // HTTP code is only logged.
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            activityGroups = JSON.parseArray(jsonObject.getString("data"), ActivityGroup.class);
                            initArrAdapter();
                            break;
                        case 1:
                            // The whole body is mapped, not just data, because EventDetails
                            // exposes the event through its own getData().
                            eventDetails = JSON.parseObject(jsonObject.toJSONString(), EventDetails.class);
                            initevenDetails();
                            break;
                        case 5:
                            // Upload success also needs the separate state field to be 0. The
                            // image URL is imgDomain followed by imgPath, joined with no separator
                            // added.
                            if (jsonObject.getIntValue("state") == 0) {
                                DialogTool.closeProgressDialog();
                                myImageView.setImageURI(jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                                releaseActivity.setImgUrl(jsonObject.getString("imgDomain") + jsonObject.getString("imgPath"));
                            } else {
                                DialogTool.closeProgressDialog();
                                CommonUtils.showToast(jsonObject.getString("msg"));

                            }
                            break;
                        case 6:
                            // Clears the shared form state so the next screen starts empty, and
                            // sets the fragment's isRefresh flag before closing.
                            mData.clear();
                            releaseActivity = new ReleaseActivity();
                            OrganizationIsLiggdeInFragment.isRefresh=true;
                            CommonUtils.showToast("修改成功");
                            finish();
                            break;
                        default:
                            break;
                    }
                } else {

                    // A failed group list still requests the details, so the form loads without
                    // groups; activityGroups then stays null and no group is checked.
                    if (what == 0) {
                        CommonUtils.showToast("没有分组");
                        getActivity();
                    } else {
                        CommonUtils.showToast(jsonObject.getString("msg"));
                    }
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    //发布
    private void release() {
        // Checks the required fields in a fixed order and shows a toast for the first one missing,
        // without sending anything. Text boxes are checked for emptiness, most releaseActivity
        // values only for null, and the description and label must also be non-empty.
        if (TextUtils.isEmpty(etName.getText())) {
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
        } else if (releaseActivity.getLabel() == null||releaseActivity.getLabel().equals("")) {
            CommonUtils.showToast("标签不能为空！");
        } else if (releaseActivity.getDeclare() == null) {
            CommonUtils.showToast("活动说明不能为空！");
        } else if (releaseActivity.getArrange() == null) {
            CommonUtils.showToast("活动安排不能为空！");
        } else if (releaseActivity.getNotice() == null) {
            CommonUtils.showToast("注意事项不能为空！");
        } else {
            // Sends the token and user id from the stored login together with every form value.
            // Text boxes are read at this moment and the other values come from releaseActivity;
            // groupId is null when no group was set.
            request = NoHttp.createStringRequest(Constants.ReleaseActivity.MODIFY_ACTIVITY, RequestMethod.POST);
            if (request != null) {
                request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.add("activityId", activityId);
                request.add("tribeId", releaseActivity.getTribeId());
                request.add("groupId", activityGrouping);
                request.add("name", etName.getText().toString());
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
                JSONObject jsonObject;
                // Each custom item becomes {name, type, value}. Types "1" and "2" always get an
                // empty value array, and any other type lists its options. For example, type "3"
                // with S and M gives "value":["S","M"], while type "1" gives "value":[]. getType()
                // must be non-null.
                for (int i = 0; i < mData.size(); i++) {
                    jsonObject = new JSONObject();
                    jsonObject.put("name", mData.get(i).getName());
                    jsonObject.put("type", mData.get(i).getType());
                    if (!mData.get(i).getType().equals("1") && !mData.get(i).getType().equals("2")) {
                        JSONArray jsonArray1 = new JSONArray();
                        for (int j = 0; j < mData.get(i).getmData().size(); j++) {
                            jsonArray1.add(mData.get(i).getmData().get(j));
                        }
                        jsonObject.put("value", jsonArray1);
                    } else {
                        JSONArray jsonArray1 = new JSONArray();
                        jsonObject.put("value", jsonArray1);
                    }
                    jsonArray.add(jsonObject);
                }
                request.add("customItems", jsonArray.toString());
                request.add("label", releaseActivity.getLabel());
                // modelId is sent only when set, and customNews only when the list has items.
                if (releaseActivity.getModelId() != null) {
                    request.add("modelId", releaseActivity.getModelId());
                }
                if (activityCoustoms.size() > 0) {
                    JSONArray jsonArray1 = (JSONArray) JSONArray.toJSON(activityCoustoms);
                    request.add("customNews", jsonArray1.toJSONString());
                }
                request.add("declare", releaseActivity.getDeclare());
                request.add("arrange", releaseActivity.getArrange());
                request.add("notice", releaseActivity.getNotice());
                CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
            }
        }
    }

    /**
     * Unsubscribes from RxBus so events no longer reach this screen; this relies on aadListener
     * having set rxSubscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxSubscription.unsubscribe();
    }
}
