/*
 * Edits one of three profile values, chosen by the intent extra "tow": the nickname, the mobile
 * number or the real name. The new value is posted to Constants.User.SET_USER. initVariables sets
 * the title and a length limit for that kind and prefills the current value from "one". submit
 * validates the input and builds the request, and the listener finishes the screen once the server
 * reports code 0.
 */
package com.prileto.Activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyTheNicknameActivity extends BaseActivity {
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * name is the value shown at start. type is the kind code "1", "2" or "3" that submit later
     * branches on.
     */
    private String name,type;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify_the_nickname);
    }

    @Override
    protected void initVariables() {
        name = getIntent().getStringExtra("one");
        type=getIntent().getStringExtra("tow");
        // The "tow" extra must be present, because it is compared without a null check. The limits
        // are 10 characters for a nickname, 11 for a phone number and 16 for a real name.
        if (getIntent().getStringExtra("tow").equals("1")) {
            tvTitle.setText("修改昵称");
            etData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});//最长输入10个内容
        }
        if (getIntent().getStringExtra("tow").equals("2")) {
            tvTitle.setText("修改手机号码");
            etData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        if (getIntent().getStringExtra("tow").equals("3")) {
            tvTitle.setText("修改真实姓名");
            etData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        }
        // The filters are set first, and setText passes text through them, so a longer starting
        // value is cut. For example, a 12-character nickname shows only its first 10 characters.
        etData.setText(name);
        etData.setSelection(etData.getText().length());
    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        if (!TextUtils.isEmpty(etData.getText())) {
            // A phone number must be 11 characters long and match isMobileNO, so "1381234567",
            // with 10 characters, gets the toast. Empty input of any kind returns without a
            // message.
            if(type.equals("2")&&(etData.getText().toString().length()<11||!isMobileNO(etData.getText().toString()))){
                CommonUtils.showToast("请输入正确手机号");
            }else{
                request = NoHttp.createStringRequest(Constants.User.SET_USER, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    // Each kind sets type to the name of the parameter that carries the value. A
                    // kind code other than 1, 2 or 3 sends only the token and the user id.
                    if (type.equals("1")) {
                        request.set("type","nickName");
                        request.set("nickName", etData.getText().toString());
                    }
                    if (type.equals("2")) {
                        request.set("type","phone");
                        request.set("phone", etData.getText().toString());
                    }
                    if (type.equals("3")) {
                        request.set("type","name");
                        request.set("name", etData.getText().toString());
                    }
                    // The 0 here is matched by case 0 in onSucceed.
                    CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                } else {
                    CommonUtils.showToast("不能为空！！！");
                }
            }
        }
    }

    /**
     * 判断手机号码
     * */
    public static boolean isMobileNO(String mobiles) {
        // Whole-string match: 1, a second digit from 3 to 9, then nine digits, 11 characters in
        // all. For example, "13812345678" matches and "1381234567" does not. mobiles must not be
        // null.
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");

        Matcher m = p.matcher(mobiles);

        return m.matches();
    }



    /**
     * Requires HTTP 200 and a JSON code of 0 before setting IsLoggedInFragment.isRefresh and
     * closing. A nonzero code shows the server's msg, and any other HTTP code is only logged with
     * the code.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();

            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            IsLoggedInFragment.isRefresh = true;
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
}
