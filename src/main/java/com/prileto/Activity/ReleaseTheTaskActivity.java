/*
 * Lets a logged-in user publish a task for one of their brands. Every onResume fetches the brand
 * list as request 0, fills the spinner with a placeholder first entry, and records the chosen
 * brand's id. Two time rows open one shared date-time picker, and TIME_TYPE routes its result into
 * the start or end time. The save button validates fields in a fixed order and, once they pass,
 * posts the task as request 1. Both replies arrive in httpListener, which fills the spinner,
 * closes the screen after a successful post, or shows a dialog that closes it when the brand
 * request returns a non-zero code.
 */
package com.prileto.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * 发布任务界面
 */

public class ReleaseTheTaskActivity extends BaseActivity implements OnDateSetListener {

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.spn_classification)
    Spinner spnClassification;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.ll_time1)
    LinearLayout llTime1;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.et_data2)
    EditText etData2;
    @Bind(R.id.cb_one)
    CheckBox cbOne;
    @Bind(R.id.cb_two)
    CheckBox cbTwo;
    @Bind(R.id.cb_three)
    CheckBox cbThree;
    @Bind(R.id.et_data3)
    EditText etData3;
    @Bind(R.id.et_data4)
    EditText etData4;
    @Bind(R.id.et_data5)
    EditText etData5;
    /**
     * Built once in initVariables and shared by both time rows; it must exist before either row is
     * clicked, since onClick shows it without a null check.
     */
    private TimePickerDialog mDialogAll;
    private ArrayAdapter<String> arr_adapter3;
    /**
     * Replaced by each brand-list reply and then rebuilt into the spinner, so spinner position p
     * maps to index p - 1 here.
     */
    private List<Citys> brandList = new ArrayList<>();
    /**
     * Empty string means no brand is chosen; save checks this before any other field.
     */
    private String brandID = "";

    /**
     * 1 routes the next picked time to the start and 2 to the end; the initial -1 makes onDateSet
     * ignore a pick that no row asked for.
     */
    private int TIME_TYPE = -1;
    /**
     * Holds the same formatted text shown on screen and is posted unchanged; empty means not yet
     * picked.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_release_the_task);
    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(this);
        llTime.setOnClickListener(this);
        llTime1.setOnClickListener(this);
        // Each of the three reward checkboxes shows or hides its own amount field. The field is
        // cleared on both check and uncheck, so a value typed before unchecking is not carried
        // back when the box is checked again.
        cbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etData3.setText("");
                    etData3.setVisibility(View.VISIBLE);
                } else {
                    etData3.setText("");
                    etData3.setVisibility(View.GONE);
                }
            }
        });
        cbTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etData4.setText("");
                    etData4.setVisibility(View.VISIBLE);
                } else {
                    etData4.setText("");
                    etData4.setVisibility(View.GONE);
                }
            }
        });
        cbThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etData5.setText("");
                    etData5.setVisibility(View.VISIBLE);
                } else {
                    etData5.setText("");
                    etData5.setVisibility(View.GONE);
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
            case R.id.ll_time:
                // Set before showing the picker so onDateSet knows which row to fill; both rows
                // show the same dialog under the tag "all".
                TIME_TYPE = 1;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_time1:
                TIME_TYPE = 2;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    private void save() {
        // Checks run in on-screen order and stop at the first gap, so each tap shows at most one
        // toast. Only the name is trimmed before its emptiness check; whitespace-only introduction
        // or appeal text passes.
        if (brandID.equals("")) {
            CommonUtils.showToast("请选择品牌！！！");
        } else if (TextUtils.isEmpty(etName.getText().toString().trim())  ) {
            CommonUtils.showToast("请输入任务名称！！！");
        } else if (startTime.equals("") ) {
            CommonUtils.showToast("请选择开始时间！！！");
        } else if (endTime.equals("") ) {
            CommonUtils.showToast("请选择结束时间！！！");
        } else if (TextUtils.isEmpty(etData.getText()) ) {
            CommonUtils.showToast("请选输入简介！！！");
        } else if (TextUtils.isEmpty(etData2.getText())  ) {
            CommonUtils.showToast("请输入品牌诉求！！！");
        } else if (!cbOne.isChecked() || TextUtils.isEmpty(etData3.getText()) ) {
            if (!cbTwo.isChecked() || TextUtils.isEmpty(etData4.getText()) ) {
                if (!cbThree.isChecked() || TextUtils.isEmpty(etData5.getText()) ) {
                    CommonUtils.showToast("最少选择一种回馈方案！！！");
                } else {
                    upData();
                }
            } else {
                upData();
            }
        } else {
            upData();
        }

    }

    /**
     * Posted as request 1. Each reward value is added only when its box is checked, whichever box
     * satisfied save's check, so a checked box with an empty field still adds an empty value.
     */
    private void upData() {
        request = NoHttp.createStringRequest(Constants.Brand.SAVE, RequestMethod.POST);
        if (request != null) {
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId",  MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("name", etName.getText().toString().trim());
            request.set("brandId", brandID);
            request.set("startTime", startTime);
            request.set("endTime", endTime);
            request.set("introduce", etData.getText().toString());
            request.set("appeal", etData2.getText().toString());
            if (cbOne.isChecked()) {
                request.set("cash", etData3.getText().toString());
            }
            if (cbTwo.isChecked()) {
                request.set("goods", etData4.getText().toString());
            }
            if (cbThree.isChecked()) {
                request.set("other", etData5.getText().toString());
            }

            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    @Override
    protected void initVariables() {
        // Ten 365-day years in milliseconds: 10 * 365 * 86,400,000 = 315,360,000,000. The sum is
        // computed in long because the first factor is 10L, which keeps it from overflowing int;
        // leap days are not counted.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // Type.ALL picks both date and time. The minimum and starting values are read from the
        // clock when this runs, and the maximum is that moment plus tenYears, so the selectable
        // range is fixed for the life of this dialog.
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

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The string shown in the row is exactly the value later posted as startTime or endTime.
        String text = getDateToString(millseconds);
        if (TIME_TYPE == 1) {
            tvTime.setText(text);
            startTime = text;
        } else if (TIME_TYPE == 2) {
            tvTime1.setText(text);
            endTime = text;
        }

    }

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Field initialisers run at construction, so sf is ready before any picker callback even
     * though it is declared below its use. It formats with the device's default time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    private void getBrandList() {
        // Called from every onResume, so returning from the login screen or any other activity
        // refetches the list and rebuilds the spinner.
        if (MyApplication.isLogin) {
            // The token and user id are appended as query parameters directly after the base path
            // of this GET.
            request = NoHttp.createStringRequest(Constants.Brand.GET_BRAND_LIST+"accessToken="+MyApplication.getInstance().getLoInfo().getData().getAccess_token()+
                    "&userId="+MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
            if (request != null) {
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        } else {
            CommonUtils.showToast("请先登录！！！");
            // This screen is not finished, so when the user comes back to it, onResume runs the
            // fetch again.
            startActivity(new Intent(ReleaseTheTaskActivity.this, LoginActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBrandList();
    }

    /**
     * Shown when the brand request returns a non-zero code; confirming dismisses the dialog and
     * finishes the activity.
     */
    protected  void escDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("目前没有品牌，不能发布任务！！！");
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

    private void initBrandList() {
        // An empty or null list only shows a toast and leaves any earlier adapter and brandID as
        // they were.
        if (brandList != null && brandList.size() > 0) {
            List<String> nameList = new ArrayList<>();
            // Loops size + 1 times: index 0 adds the placeholder and index i adds brand i - 1, so
            // two brands give [placeholder, brand0, brand1].
            for (int i = 0; i < brandList.size() + 1; i++) {
                if (i == 0) {
                    nameList.add("请选择品牌");
                }else {
                    nameList.add(brandList.get(i - 1).getName());
                }
            }
            arr_adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, nameList);
            //第三步：为适配器设置下拉列表下拉时的菜单样式。
            arr_adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //第四步：将适配器添加到下拉列表上
            spnClassification.setAdapter(arr_adapter3);
            //第五步：为下拉列表设置各种事件的响应，这个事响应菜单被选中
            spnClassification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Position 0 resets brandID to empty, so save reports that no brand is chosen. In
                // the two-brand example, position 2 picks brandList.get(1).
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    if (position != 0) {
                        //第0项是提示项，其余项与品牌列表错开一位
                        brandID = brandList.get(position - 1).getId();
                    } else {
                        brandID = "";
                    }
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            CommonUtils.showToast("你还没有品牌！！！");
        }
    }

    //请求回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 is parsed; any other status is only logged through CommonUtils.tag,
            // and the user sees nothing.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code = jsonObject.getIntValue("code");
                // Body code 0 means success, and the request code then picks the handler: 0 is the
                // brand list, 1 is the task post.
                if (code == 0) {
                    switch (what) {
                        case 0:
                            brandList = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                            initBrandList();
                            break;
                        case 1:
                            CommonUtils.showToast("发布成功！！！");
                            finish();
                            break;
                    }
                } else {
                    // A non-zero code on the brand request opens escDialog. On the task post it
                    // shows nothing and leaves the form open.
                    if (what == 0) {
                        escDialog();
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
}
