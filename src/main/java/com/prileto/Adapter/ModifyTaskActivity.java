/*
 * Edits an existing task. It loads the task by the id passed in the intent, fills the form, lets
 * the user pick start and end times with one shared date picker, checks the input and posts the
 * changes. A GET sent with what=0 comes back through httpListener, which parses TaskInfo and calls
 * initTask. Tapping save runs save and then upData, which posts with what=1; on success the
 * activity shows a toast and finishes. TIME_TYPE tells onDateSet which of the two times the picker
 * is filling, and startTime and endTime hold the strings that are validated and sent.
 */
package com.prileto.Adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.TaskInfo;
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

public class ModifyTaskActivity extends BaseActivity implements OnDateSetListener {

    @Bind(R.id.tv_save)
    TextView tvSave;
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
    @Bind(R.id.et_data3)
    EditText etData3;
    @Bind(R.id.cb_two)
    CheckBox cbTwo;
    @Bind(R.id.et_data4)
    EditText etData4;
    @Bind(R.id.cb_three)
    CheckBox cbThree;
    @Bind(R.id.et_data5)
    EditText etData5;
    /**
     * One dialog serves both time rows; TIME_TYPE, set just before it is shown, decides where the
     * picked value goes.
     */
    private TimePickerDialog mDialogAll;
    /**
     * -1 until a time row is tapped, 1 for the start time, 2 for the end time; onDateSet ignores
     * any other value.
     */
    private int TIME_TYPE = -1;
    private String taskId;
    private TaskInfo taskInfo;
    /**
     * An empty string means the time is not chosen yet, which save rejects; the user picks a value
     * or initTask fills it from the server.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify_release_the_task);
    }

    @Override
    protected void initVariables() {
        taskId = getIntent().getStringExtra("one");
        // Only sends the request; the form is filled later, when httpListener receives the
        // response.
        getTask();

        // Ten 365-day years in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000. The long
        // literals keep the product from overflowing int.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The range runs from the moment this runs to ten years later, so earlier times cannot be
        // picked; the bounds stay fixed while the screen is open.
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

    private void getTask() {
        // The query is built by appending "id=" and taskId to the endpoint constant. The inherited
        // request field is reused for the later save request too.
        request = NoHttp.createStringRequest(Constants.Activitys.GET_TASK_INFO + "id=" + taskId, RequestMethod.GET);
        if (request != null) {
            // what=0 marks this as the load response in httpListener's switch.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(this);

        llTime.setOnClickListener(this);
        llTime1.setOnClickListener(this);

        // Checking or unchecking always empties the matching field, so text does not survive a
        // toggle. Each checkbox shows or hides only its own field.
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
                // TIME_TYPE must be set before the dialog opens, because onDateSet reads it to
                // choose the target.
                TIME_TYPE = 1;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_time1:
                TIME_TYPE = 2;
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    /**
     * Checks run in order and only the first failure is shown as a toast. upData runs only if
     * every check passes.
     */
    private void save() {
        if (TextUtils.isEmpty(etName.getText())) {
            CommonUtils.showToast("请输入任务名称！！！");
        } else if (startTime.equals("")) {
            CommonUtils.showToast("请选择开始时间！！！");
        } else if (endTime.equals("")) {
            CommonUtils.showToast("请选择结束时间！！！");
        } else if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("请选输入简介！！！");
        } else if (TextUtils.isEmpty(etData2.getText())) {
            CommonUtils.showToast("请选输入品牌描述！！！");
        } else if (!cbOne.isChecked() && TextUtils.isEmpty(etData3.getText()) && !cbTwo.isChecked() && TextUtils.isEmpty(etData4.getText()) && !cbThree.isChecked() && TextUtils.isEmpty(etData5.getText())) {
            CommonUtils.showToast("最少选择一种回馈方案！！！");
        } else {
            upData();
        }
    }

    private void upData() {
        // The task must have loaded first, because the brand id sent below comes from the loaded
        // data.
        if (taskInfo == null || taskInfo.getData() == null) {
            CommonUtils.showToast("任务信息未加载，请稍后再试！！！");
            return;
        }
        request = NoHttp.createStringRequest(Constants.Brand.TASK_SAVE, RequestMethod.POST);
        if (request != null) {
            // The token and user id come from the logged-in user's info held by MyApplication.
            request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
            request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
            request.set("id", taskId);
            request.set("name", etName.getText().toString());
            request.set("brandId", taskInfo.getData().getBrand_id());
            request.set("startTime", startTime);
            request.set("endTime", endTime);
            request.set("introduce", etData.getText().toString());
            request.set("appeal", etData2.getText().toString());
            // Only checked reward options are sent; keys for unchecked ones are left out of the
            // request.
            if (cbOne.isChecked())
                request.set("cash", etData3.getText().toString());
            if (cbTwo.isChecked())
                request.set("goods", etData4.getText().toString());
            if (cbThree.isChecked())
                request.set("other", etData5.getText().toString());
            // what=1 marks this as the save response in httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The same formatted string is shown in the row and stored for sending, so the server
        // receives the "yyyy-MM-dd HH:mm:ss" form.
        String text = getDateToString(millseconds);
        if (TIME_TYPE == 1) {
            tvTime.setText(text);
            startTime = text;
        } else if (TIME_TYPE == 2) {
            tvTime1.setText(text);
            endTime = text;
        }
    }

    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 bodies are parsed; other statuses are only logged.
            int responseCode = response.getHeaders().getResponseCode();// 请求成功
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success and is dispatched by what; any other code shows
                // the server's msg.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // The parsed object is turned back into a JSON string and parsed again
                            // into a TaskInfo.
                            taskInfo = JSON.parseObject(jsonObject.toJSONString(), TaskInfo.class);
                            initTask();
                            break;
                        case 1:
                            CommonUtils.showToast("修改成功！！！");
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

    /**
     * Copies the loaded task into the form, including startTime and endTime, so save can pass
     * without the user picking new times.
     */
    private void initTask() {
        etName.setText(taskInfo.getData().getName());
        tvTime.setText(taskInfo.getData().getStart_time());
        startTime = taskInfo.getData().getStart_time();
        tvTime1.setText(taskInfo.getData().getEnd_time());
        endTime = taskInfo.getData().getEnd_time();

        etData.setText(taskInfo.getData().getIntroduce());
        etData2.setText(taskInfo.getData().getAppeal());

        // Cash counts as set unless it is "" or "0.00"; goods and other count as set unless "".
        // When a value is not set, its checkbox is left as it is.
        if (!taskInfo.getData().getCash().equals("") && !taskInfo.getData().getCash().equals("0.00")) {
            // setChecked must come before setText, because the checkbox listener empties the field
            // when it is checked.
            cbOne.setChecked(true);
            etData3.setText(taskInfo.getData().getCash());
        }

        if (!taskInfo.getData().getGoods().equals("")) {
            cbTwo.setChecked(true);
            etData4.setText(taskInfo.getData().getGoods());
        }

        if (!taskInfo.getData().getOther().equals("")) {
            cbThree.setChecked(true);
            etData5.setText(taskInfo.getData().getOther());
        }
    }

}
