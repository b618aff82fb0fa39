/*
 * Screen where a user writes a text comment and gives three ratings from 1 to 3: one for the
 * activity, one for the organization and one for the organizer. initVariables reads the ids, an
 * image URI and a name from the launching Intent. aadListener wires the three radio groups so that
 * each records its rating as a string. Tapping tvRelease runs release, which checks that the text
 * and all three ratings are present before it posts them with request id 0. httpListener shows the
 * server message when the server rejects the post. On success it raises refresh flags on two other
 * screens and closes this one.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

public class EvaluationActivity extends BaseActivity {

    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.rb_activity_one)
    RadioButton rbActivityOne;
    @Bind(R.id.rb_activity_tow)
    RadioButton rbActivityTow;
    @Bind(R.id.rb_activity_three)
    RadioButton rbActivityThree;
    @Bind(R.id.rg_activity)
    RadioGroup rgActivity;
    @Bind(R.id.rb_organization_one)
    RadioButton rbOrganizationOne;
    @Bind(R.id.rb_rb_organization_tow)
    RadioButton rbRbOrganizationTow;
    @Bind(R.id.rb_organization_three)
    RadioButton rbOrganizationThree;
    @Bind(R.id.rg_organization)
    RadioGroup rgOrganization;
    @Bind(R.id.rb_organizer_one)
    RadioButton rbOrganizerOne;
    @Bind(R.id.rb_organizer_tow)
    RadioButton rbOrganizerTow;
    @Bind(R.id.rb_organizer_three)
    RadioButton rbOrganizerThree;
    @Bind(R.id.rg_organizer)
    RadioGroup rgOrganizer;
    @Bind(R.id.tv_release)
    TextView tvRelease;

    /**
     * activityId comes from the extra "one" and orderId from the extra "Four", and both are sent
     * back with the evaluation. getStringExtra returns null when an extra is missing.
     */
    private String activityId;
    private String orderId;

    /**
     * Each rating holds "1", "2" or "3" once a button in its group is checked. The empty string
     * means not yet rated, and release refuses to send while any rating is empty.
     */
    private String activity = "";
    private String organization = "";
    private String organizer = "";


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_evaluation);
    }

    @Override
    protected void initVariables() {
        activityId = getIntent().getStringExtra("one");
        // SimpleDraweeView loads the image from the URI string passed in the extra "tow".
        myImageView.setImageURI(getIntent().getStringExtra("tow"));
        tvName.setText(getIntent().getStringExtra("Three"));
        orderId = getIntent().getStringExtra("Four");

    }

    @Override
    protected void aadListener() {
        tvRelease.setOnClickListener(this);

        // Maps the checked button to a rating. For example, checking rbActivityTow sets activity
        // to "2". The three ifs are independent, so an id that matches no button, such as -1 after
        // the group is cleared, keeps the previous value.
        rgActivity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbActivityOne.getId() == checkedId) {
                    activity = "1";
                }
                if (rbActivityTow.getId() == checkedId) {
                    activity = "2";
                }
                if (rbActivityThree.getId() == checkedId) {
                    activity = "3";
                }
            }
        });

        // Same mapping for the organization rating, which release sends as tribeGrade.
        rgOrganization.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbOrganizationOne.getId() == checkedId) {
                    organization = "1";
                }
                if (rbRbOrganizationTow.getId() == checkedId) {
                    organization = "2";
                }
                if (rbOrganizationThree.getId() == checkedId) {
                    organization = "3";
                }
            }
        });

        // Same mapping for the organizer rating, which release sends as userGrade.
        rgOrganizer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                RadioButton findViewById = (RadioButton) findViewById(checkedRadioButtonId);
                if (rbOrganizerOne.getId() == checkedId) {
                    organizer = "1";
                }
                if (rbOrganizerTow.getId() == checkedId) {
                    organizer = "2";
                }
                if (rbOrganizerThree.getId() == checkedId) {
                    organizer = "3";
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The BaseActivity click handler runs before this screen's own switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_release://发布
                release();
                break;
        }
    }

    /**
     * 发布
     */
    private void release() {
        // The checks run in a fixed order, and only the first one that fails shows a toast. For
        // example, with text present, activity "2" and organization empty, the organization prompt
        // is shown and nothing is sent.
        if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("内容不能为空！！！");
        } else if (activity.equals("")) {
            CommonUtils.showToast("请给活动评分！！！");
        } else if (organization.equals("")) {
            CommonUtils.showToast("请给组织评分！！！");
        } else if (organizer.equals("")) {
            CommonUtils.showToast("请给组织者评分！！！");
        } else {
            saveEditTextAndCloseIMM();
            request = NoHttp.createStringRequest(Constants.User.Activity_ADD_COMMENT, RequestMethod.POST);
            if (request != null) {
                // accessToken and userId are read from the logged-in user info that MyApplication
                // holds. This path expects that info and its data to be present.
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("orderId", orderId);
                request.set("activityId", activityId);
                // Note how the ratings map to request fields: organizer goes as userGrade,
                // organization as tribeGrade and activity as activityGrade.
                request.set("userGrade", organizer);
                request.set("tribeGrade", organization);
                request.set("activityGrade", activity);
                request.set("comment", etData.getText().toString());
                // what = 0 ties the reply to case 0 in httpListener.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        }
    }

    //以下是网络请求结果的回调，分成功和失败
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Success has two levels: HTTP status 200, then a JSON code of 0. Any other HTTP
            // status is only logged through CommonUtils.tag, and the user sees nothing.
            int code = response.getHeaders().getResponseCode();//服务器响应码
            if (code == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code1 = jsonObject.getIntValue("code");
                if (code1 == 0) {
                    switch (what) {
                        case 0:
                            CommonUtils.showToast("评价成功！！！");
                            // Raises the static refresh flags on ForThePaymentActivity and
                            // IsLoggedInFragment before this screen closes.
                            ForThePaymentActivity.Refresh = true;
                            IsLoggedInFragment.isRefresh = true;
                            finish();
                            break;
                    }
                } else {
                    // When the JSON code is nonzero, the server's msg text is shown to the user as
                    // it is.
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showToast(msg);

                }
            } else {
                CommonUtils.tag("服务器响应码:" + code);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
