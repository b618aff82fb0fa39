/*
 * Edits the logged-in user's ID card number and posts it to Constants.User.SET_USER. initVariables
 * prefills the input from the intent, and the save button runs submit. The shared listener closes
 * the screen once the server answers with code 0.
 */
package com.prileto.Activity;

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

public class ModifyTheDocumentsActivity extends BaseActivity {
    @Bind(R.id.et_data)
    EditText etData;
    @Bind(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify_the_documents);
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

    @Override
    protected void initVariables() {
        etData.setText(getIntent().getStringExtra("one"));
        // Puts the cursor after the prefilled text so that typing continues at the end.
        etData.setSelection(etData.getText().length());
    }

    private void submit() {
        // Anything shorter than 18 characters, empty text included, only shows a toast. Input of
        // 18 or more characters is sent as it is, with no further format check here.
        if(etData.getText().toString().length()<18){
            CommonUtils.showToast("请输入正确的身份证号码！！！");
        }else if (!TextUtils.isEmpty(etData.getText())) {
            // request is an inherited field. It carries the session token and user id from the
            // stored login info, the type "idCard" and the entered text.
            request = NoHttp.createStringRequest(Constants.User.SET_USER, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("type","idCard");
                request.set("idCard", etData.getText().toString());
                // The 0 is the what value that onSucceed matches before finishing.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            } else {
                CommonUtils.showToast("内容不能为空！！！");
            }
        }
    }
    /**
     * Success needs both HTTP 200 and a JSON code of 0, and then IsLoggedInFragment.isRefresh is
     * set just before finish. A nonzero code shows the server's msg and keeps the screen open; any
     * other HTTP code is only logged.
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
