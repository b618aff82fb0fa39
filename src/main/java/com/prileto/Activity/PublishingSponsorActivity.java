/*
 * Screen for publishing a sponsorship request linked to one of the user's activities. Setup builds
 * a date-time picker and fetches the activity list (tag 0), whose result fills a spinner with a
 * placeholder followed by the activity names. Listeners keep the form state in the widgets and in
 * the string fields startTime, endTime, Sponsor and activityID. Save checks the fields in a fixed
 * order, toasts the first problem and otherwise POSTs the form (tag 1). The shared httpListener
 * dispatches on that tag: list results fill the spinner or open a dialog that closes the screen,
 * and a successful publish closes the screen.
 */
package com.prileto.Activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Citys;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 名称：发布赞助
 */

public class PublishingSponsorActivity extends BaseActivity implements OnDateSetListener {
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.spn_classification)
    Spinner spnClassification;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.et_data2)
    EditText etData2;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.et_data3)
    EditText etData3;
    @Bind(R.id.rb_one)
    RadioButton rbOne;
    @Bind(R.id.rb_tow)
    RadioButton rbTow;
    @Bind(R.id.rg_data)
    RadioGroup rgData;
    @Bind(R.id.cb_demand_one)
    CheckBox cbDemandOne;
    @Bind(R.id.et_demand_one)
    EditText etDemandOne;
    @Bind(R.id.cb_demand_tow)
    CheckBox cbDemandTow;
    @Bind(R.id.et_demand_tow)
    EditText etDemandTow;
    @Bind(R.id.cb_demand_three)
    CheckBox cbDemandThree;
    @Bind(R.id.et_demand_three)
    EditText etDemandThree;
    @Bind(R.id.cb_feedback_three)
    CheckBox cbFeedbackThree;
    @Bind(R.id.et_feedback_three)
    EditText etFeedbackThree;
    @Bind(R.id.ll_start_time)
    LinearLayout llStartTime;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    /**
     * Spinner adapter built in initActivityList. Its position 0 is a placeholder, so spinner
     * positions run one ahead of activityList indices.
     */
    private ArrayAdapter<String> arr_adapter3;
    /**
     * Starts empty and is replaced by the parsed list when the tag-0 response succeeds; the
     * spinner listener indexes into it.
     */
    private List<Citys> activityList = new ArrayList<>();
    /**
     * ID of the chosen activity, or empty while the placeholder is selected. It is sent as
     * activityId even when empty, since save does not check it.
     */
    private String activityID = "";
    /**
     * One picker shared by both time rows. onClick sets TIME_TYPE before showing it, so onDateSet
     * knows which row to fill.
     */
    private TimePickerDialog mDialogAll;
    /**
     * 1 means start time and 2 means end time. It stays -1 until a row is tapped, and with -1
     * onDateSet changes nothing.
     */
    private int TIME_TYPE = -1;
    /**
     * Both times stay empty until a date is picked, and save refuses to submit while either is
     * empty.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Turns picked milliseconds into the text that is both shown on screen and sent to the server,
     * in the device's default time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Sponsorship type as sent to the server: "1" for rbOne, "2" for rbTow, and empty until either
     * is checked.
     */
    private String Sponsor = "";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_publishing_sponsor);
    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        // Updates Sponsor whenever the checked radio changes; an ID matching neither button leaves
        // the previous value.
        rgData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbOne.getId()) {
                    Sponsor = "1";
                } else if (checkedId == rbTow.getId()) {
                    Sponsor = "2";
                }
            }
        });
        // Each demand check box shows or hides its amount field. The field is cleared on both
        // transitions, so re-checking a box starts from empty text and unchecking discards what
        // was typed.
        cbDemandOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etDemandOne.setText("");
                    etDemandOne.setVisibility(View.VISIBLE);
                } else {
                    etDemandOne.setText("");
                    etDemandOne.setVisibility(View.GONE);
                }
            }
        });
        cbDemandTow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etDemandTow.setText("");
                    etDemandTow.setVisibility(View.VISIBLE);
                } else {
                    etDemandTow.setText("");
                    etDemandTow.setVisibility(View.GONE);
                }
            }
        });
        cbDemandThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etDemandThree.setText("");
                    etDemandThree.setVisibility(View.VISIBLE);
                } else {
                    etDemandThree.setText("");
                    etDemandThree.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern for the feedback field, which release sends as other only while its box is
        // checked.
        cbFeedbackThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etFeedbackThree.setText("");
                    etFeedbackThree.setVisibility(View.VISIBLE);
                } else {
                    etFeedbackThree.setText("");
                    etFeedbackThree.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.ll_end_time:
                // TIME_TYPE must be set before show, because onDateSet reads it when the user
                // confirms.
                TIME_TYPE = 2;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_start_time:
                TIME_TYPE = 1;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a single toast; release runs
     * only when all of them pass. The name is trimmed before its empty test but the other text
     * fields are not, so a value made only of spaces passes for them.
     */
    private void save() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            CommonUtils.showToast("请输入名称！！！");
        } else if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("请输入活动性质！！！");
        } else if (TextUtils.isEmpty(etData2.getText())) {
            CommonUtils.showToast("请输入活动人数！！！");
        } else if (startTime == null || startTime.equals("")) {
            CommonUtils.showToast("请选择开始时间！！！");
        } else if (endTime == null || endTime.equals("")) {
            CommonUtils.showToast("请选择结束时间！！！");
        } else if (TextUtils.isEmpty(etData3.getText())) {
            CommonUtils.showToast("请输入简介！！！");
        } else if (Sponsor == null || Sponsor.equals("")) {
            CommonUtils.showToast("请选择赞助类型！！！");
        } else if (!cbDemandOne.isChecked() && TextUtils.isEmpty(etDemandOne.getText())
                && !cbDemandTow.isChecked() && TextUtils.isEmpty(etDemandTow.getText())
                && !cbDemandThree.isChecked() && TextUtils.isEmpty(etDemandThree.getText())) {
            CommonUtils.showToast("最少选择一种赞助需求方案！！！");
        } else if (!cbFeedbackThree.isChecked() && TextUtils.isEmpty(etFeedbackThree.getText())) {
            CommonUtils.showToast("请填写赞助回馈方案！！！");
        } else {
            release();
        }
    }

    private void release() {
        // POSTs the form to the save URL. request is inherited, not declared here, and each call
        // overwrites it.
        request = NoHttp.createStringRequest(Constants.Brand.SAVE_ACTIVITY, RequestMethod.POST);
        if (request != null) {
            // Credentials come from the logged-in user's stored data, so this assumes login info
            // is present.
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("name", etName.getText().toString().trim());
            request.set("activityId", activityID);//关联活动
            request.set("nature", etData.getText().toString());//活动性质
            request.set("num", etData2.getText().toString());//活动人数
            request.set("startTime", startTime);//开始时间
            request.set("endTime", endTime);//结束时间
            request.set("introduce", etData3.getText().toString());//简介
            request.set("type", Sponsor);//赞助类型
            // Demand fields are sent only for checked boxes, so for an unchecked option the server
            // gets no key at all rather than an empty value.
            if (cbDemandOne.isChecked()) {
                request.set("demandCash", etDemandOne.getText().toString());//现金
            }
            if (cbDemandTow.isChecked()) {
                request.set("demandGoods", etDemandTow.getText().toString());//产品
            }
            if (cbDemandThree.isChecked()) {
                request.set("demandOther", etDemandThree.getText().toString());//其他
            }
            if (cbFeedbackThree.isChecked()) {
                request.set("other", etFeedbackThree.getText().toString());
            }
            // Tag 1 sends the response to the publish branch of httpListener's switch.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    protected void initVariables() {
        // Ten years in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000. That is far beyond
        // the int range, so the long literals keep the product from overflowing. Leap days are
        // ignored.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The picker opens at the current time and allows any moment from now to ten years ahead.
        // It reports the confirmed choice to this activity's onDateSet.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")//纯中文
                .setSureStringId("确认")//纯中文
                .setTitleStringId("选择时间")//纯中文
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
        // Because the activity list is fetched here, the spinner fills only after the tag-0
        // response arrives.
        getActivityList();
    }

    /**
     * 获取活动列表
     */
    private void getActivityList() {
        // The token and user ID are appended directly onto the list URL as query text, so that
        // constant must end where query parameters can begin.
        request = NoHttp.createStringRequest(Constants.Brand.GET_ACTIVITY_LIST
                + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token()
                + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 跳出弹窗并结束当前页面
     */
    protected void escDialog() {
        // Shown when the list response carries a non-zero body code. Confirming dismisses the
        // dialog and finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("目前没有可以关联的活动！！！");
        builder.setTitle("温馨提示！");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 is parsed. Any other status is just logged with its code, and no toast
            // appears.
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success, and the tag then picks the handling: 0 stores
                // and shows the activity list, 1 announces success and closes the screen.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            activityList = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                            initActivityList();
                            break;
                        case 1:
                            CommonUtils.showToast("发布成功！！！");
                            finish();
                            break;
                    }
                } else {
                    // A failed list request closes the screen through escDialog, while a failed
                    // publish shows the server's msg and leaves the form as it was.
                    if (what == 0) {
                        escDialog();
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

    /**
     * Builds the spinner entries as one placeholder followed by every activity name. With three
     * activities the list has four items, and picking position 2 stores
     * activityList.get(1).getId(). A null or empty list leaves the spinner untouched and only
     * shows a toast.
     */
    private void initActivityList() {
        if (activityList != null && activityList.size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < activityList.size() + 1; i++) {
                if (i == 0) {
                    stringList.add("请选择关联活动");
                } else {
                    stringList.add(activityList.get(i - 1).getName());
                }
            }
            //适配器
            arr_adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stringList);
            //设置样式
            arr_adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //加载适配器
            spnClassification.setAdapter(arr_adapter3);
            // Position 0 resets activityID to empty, so going back to the placeholder unlinks any
            // earlier choice.
            spnClassification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        activityID = activityList.get(position - 1).getId();
                    } else {
                        activityID = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            CommonUtils.showToast("你还没可以发布赞助的活动！！！");
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        if (TIME_TYPE == 1) {
            tvTime.setText(text);
            startTime = text;
        } else if (TIME_TYPE == 2) {
            tvTime1.setText(text);
            endTime = text;
        }
    }

    /**
     * Formats with the shared sf, so the result follows its pattern and the device's default time
     * zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
