/*
 * Shows an edit form for an existing sponsorship record, loads its current values from the server,
 * and posts the edited values back. aadListener takes the record id from the intent, wires the
 * click and check listeners, and sends a GET tagged 0. The shared httpListener turns a successful
 * reply into sponsorInfo and fills the form through initTask. On save, the checks run in order;
 * when all pass, release sends a POST tagged 1, and a successful reply closes the screen. One
 * picker dialog serves both start and end time, and TIME_TYPE records which of the two it is
 * filling.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.SponsorInfo;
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
import java.util.Date;

public class ModifySponsorActivity extends BaseActivity implements OnDateSetListener{

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.et_data2)
    EditText etData2;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_start_time)
    LinearLayout llStartTime;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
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
    @Bind(R.id.cb_feedback_MsThree)
    CheckBox cbFeedbackThree;
    @Bind(R.id.et_feedback_MsThree)
    EditText etFeedbackThree;
    /**
     * One picker serves both times. It is built in initVariables and must exist before either time
     * row is clicked, because onClick shows it without a null check.
     */
    private TimePickerDialog mDialogAll;
    //时间类型  1:开始时间；2：结束时间
    private int TIME_TYPE = -1;

    /**
     * Hold the times to be submitted. They stay empty until initTask copies the loaded values or
     * onDateSet stores a picked one, and save will not proceed while either is empty.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * The same pattern is used to display a picked time and to send it, so the text on screen
     * equals the startTime or endTime value that is posted.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Sponsorship type to submit. It is empty until a radio button is chosen or initTask loads a
     * value, and then holds "1" for rbOne or "2" for rbTow.
     */
    private String Sponsor = "";

    private String sponsorId = "";
    /**
     * The loaded record stays null unless the load request succeeds with code 0. save refuses to
     * send while it is null, because release reads the record id and activity id from it.
     */
    private SponsorInfo sponsorInfo;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify_sponsor);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void aadListener() {
        // Must be read before getSponsor runs at the end of this method, since the load request
        // carries this id.
        sponsorId = getIntent().getStringExtra("one");
        tvSave.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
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
        // Each check listener empties its field on both check and uncheck, so unchecking discards
        // what was typed and rechecking starts blank. initTask relies on setChecked(true) firing
        // here before it writes the loaded text; reversing those two calls would wipe the loaded
        // value.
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
        getSponsor();
    }
    private void getSponsor(){
        // Tag 0 routes the reply to the load branch of httpListener.
        request = NoHttp.createStringRequest(Constants.Activitys.GET_SPONSOR, RequestMethod.GET);
        if(request != null){
            request.set("id",sponsorId);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.ll_end_time:
                // TIME_TYPE is set before the shared dialog is shown, so onDateSet knows which row
                // the chosen time belongs to.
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
     * 提交
     */
    private void save() {

        // The checks run in a fixed order and only the first failing one shows its message, so at
        // most one toast appears per tap.
        if(TextUtils.isEmpty(etName.getText())){
            CommonUtils.showToast("请输入名称！！！");
        }else if(TextUtils.isEmpty(etData.getText())){
            CommonUtils.showToast("请输入活动性质！！！");
        }else if(TextUtils.isEmpty(etData2.getText())){
            CommonUtils.showToast("请输入活动人数！！！");
        }else if(startTime==null||startTime.equals("")){
            CommonUtils.showToast("请选择开始时间！！！");
        }else if(endTime==null||endTime.equals("")){
            CommonUtils.showToast("请选择结束时间！！！");
        }else if(TextUtils.isEmpty(etData3.getText())){
            CommonUtils.showToast("请输入简介！！！");
        }else if((Sponsor==null)||(Sponsor.equals(""))){
            CommonUtils.showToast("请选择赞助类型！！！");
        }else if(!cbDemandOne.isChecked()&&TextUtils.isEmpty(etDemandOne.getText())&&!cbDemandTow.isChecked()&&TextUtils.isEmpty(etDemandTow.getText())
                &&!cbDemandThree.isChecked()&&TextUtils.isEmpty(etDemandThree.getText())){
            CommonUtils.showToast("最少选择一种赞助需求方案！！！");
        }else if(!cbFeedbackThree.isChecked()&&TextUtils.isEmpty(etFeedbackThree.getText())){
            CommonUtils.showToast("请输入赞助回馈方案！！！");
        }else if(sponsorInfo==null){
            CommonUtils.showToast("目前没有可以关联的活动！！！");
        }else {
            release();
        }

    }
    private void release(){

        // Tag 1 routes the reply to the save branch of httpListener.
        request = NoHttp.createStringRequest(Constants.Brand.SPONSOR_SAVE, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("id",sponsorInfo.getData().getId());
            request.set("name",etName.getText().toString());
            request.set("activityId",sponsorInfo.getData().getActivity_id());
            request.set("nature",etData.getText().toString());
            request.set("num",etData2.getText().toString());
            request.set("startTime",startTime);
            request.set("endTime",endTime);
            request.set("introduce",etData3.getText().toString());
            request.set("type",Sponsor);
            // Optional values are added only for checked boxes, so an unchecked box sends no key
            // at all.
            if(cbDemandOne.isChecked()){
                request.set("demandCash",etDemandOne.getText().toString());
            }
            if(cbDemandTow.isChecked()){
                request.set("demandGoods",etDemandTow.getText().toString());
            }
            if(cbDemandThree.isChecked()){
                request.set("demandOther",etDemandThree.getText().toString());
            }
            if(cbFeedbackThree.isChecked()){
                request.set("other",etFeedbackThree.getText().toString());
            }
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Handles both requests, told apart by what: 0 is the initial load and 1 is the save. Only
        // an HTTP 200 whose JSON code is 0 counts as success. Other codes show a message, and a
        // non-200 status is only logged.
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // Parses the whole reply rather than one part of it, because
                            // SponsorInfo holds the record under getData().
                            sponsorInfo = JSON.parseObject(jsonObject.toJSONString(), SponsorInfo.class);
                            initTask();
                            break;
                        case 1:
                            CommonUtils.showToast("修改成功！！！");
                            finish();
                            break;
                    }

                } else {
                    // A failed load shows a fixed message, while a failed save shows the server's
                    // msg text.
                    if (what == 0) {
                        CommonUtils.showToast("目前没有可以关联的活动！！！");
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
    @Override
    protected void initVariables() {

        // Long arithmetic keeps the product from overflowing. 10 × 365 × 86,400,000 ms =
        // 315,360,000,000, far above the int limit of 2,147,483,647. Leap days are ignored, so the
        // span is exactly 3,650 days.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;

        // The picker starts at the moment it is built and allows times up to ten years later, so a
        // time earlier than that moment cannot be picked.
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

    private void initTask() {
        // Copies the loaded record into the form and into startTime, endTime and Sponsor, so an
        // unchanged form passes save's checks without picking the times again.
        etName.setText(sponsorInfo.getData().getName());
        etData.setText(sponsorInfo.getData().getNature());
        etData2.setText(sponsorInfo.getData().getNum());
        tvTime.setText(sponsorInfo.getData().getStart_time());
        startTime = sponsorInfo.getData().getStart_time();
        tvTime1.setText(sponsorInfo.getData().getEnd_time());
        endTime = sponsorInfo.getData().getEnd_time();
        etData3.setText(sponsorInfo.getData().getIntroduce());
        // Any type other than "1", including an unexpected value, selects type "2".
        if(sponsorInfo.getData().getType().equals("1")){
            rbOne.setChecked(true);
            Sponsor = "1";
        }else {
            rbTow.setChecked(true);
            Sponsor = "2";
        }
        // A cash value that is null, empty or "0.00" counts as no cash demand and leaves its box
        // unchecked.
        if(sponsorInfo.getData().getDemand_cash() != null && !sponsorInfo.getData().getDemand_cash().equals("") && !sponsorInfo.getData().getDemand_cash().equals("0.00")){
            cbDemandOne.setChecked(true);
            etDemandOne.setText(sponsorInfo.getData().getDemand_cash());
        }
        if(sponsorInfo.getData().getDemand_goods() != null && !sponsorInfo.getData().getDemand_goods().equals("")){
            cbDemandTow.setChecked(true);
            etDemandTow.setText(sponsorInfo.getData().getDemand_goods());
        }
        if(sponsorInfo.getData().getDemand_other() != null && !sponsorInfo.getData().getDemand_other().equals("")){
            cbDemandThree.setChecked(true);
            etDemandThree.setText(sponsorInfo.getData().getDemand_other());
        }
        if(sponsorInfo.getData().getOther() != null && !sponsorInfo.getData().getOther().equals("")){
            cbFeedbackThree.setChecked(true);
            Log.e("33333333333",sponsorInfo.getData().getOther());
            etFeedbackThree.setText(sponsorInfo.getData().getOther());
        }

    }
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // If TIME_TYPE is still -1, neither branch runs and the picked time is dropped.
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
     * Formats epoch milliseconds with sf in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
