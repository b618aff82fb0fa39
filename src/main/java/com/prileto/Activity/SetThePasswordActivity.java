/*
 * Lets a user type a new password twice for the phone number passed in the "phone" intent extra,
 * and sends it to the server. initLayout registers the activity with the application and sets the
 * layout, initVariables fills the account label from the extra, and aadListener attaches the
 * submit click. A submit runs local checks that report into tvError, then posts the phone and
 * password with the request tag 0. httpListener reads the reply and closes the screen when the
 * server reports success.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

public class SetThePasswordActivity extends BaseActivity {

    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.et_passworld)
    EditText etPassworld;
    @Bind(R.id.et_passworldtwo)
    EditText etPassworldtwo;
    @Bind(R.id.tv_error)
    TextView tvError;

    @Override
    protected void initLayout() {
        MyApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_set_the_password);
    }

    @Override
    protected void initVariables() {
        // The label is filled only when the extra exists; otherwise the layout's own text stays.
        if (getIntent().getStringExtra("phone") != null) {
            tvUsername.setText("当前账号:" + getIntent().getStringExtra("phone"));
        }
    }

    @Override
    protected void aadListener() {
        tvSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_submit:
                saveEditTextAndCloseIMM();
                // The checks run in order and the first one that fails sets the message. For
                // example, "abc" in the first box gets the length message, even if the second box
                // differs.
                if (Utility.StringIsNull(etPassworld.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("密码不能为空");
                } else if (etPassworld.getText().toString().length() < 6) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("密码位6-18位");
                } else if (!etPassworldtwo.getText().toString().equals(etPassworld.getText().toString())) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("两次密码不一致");
                } else {
                    // Built only after every check passes, and reassigned on each valid submit.
                    request = NoHttp.createStringRequest(Constants.FindPassworld, RequestMethod.POST);
                    if (request != null) {
                        // The phone is read again from the intent rather than from the label, so
                        // it carries no "当前账号:" prefix.
                        request.add("phone", getIntent().getStringExtra("phone"));
                        request.add("password", etPassworld.getText().toString());
                        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
                    }
                }
                break;
        }
    }

    /**
     * Holds the most recent password request. Each valid submit replaces it.
     */
    private Request<String> request = null;
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The HTTP status is checked before the body is parsed. A non-200 reply hides the
            // error text and shows the status code in a toast.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A server code of 0 means success: the server's msg is shown as a toast and the
                // activity finishes. Any other code puts msg into tvError and keeps the form open.
                if (jsonObject.getIntValue("code") == 0) {
                    tvError.setVisibility(View.INVISIBLE);
                    Utility.showToast(SetThePasswordActivity.this, jsonObject.getString("msg"));
                    finish();
                } else {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(jsonObject.getString("msg"));
                }
            } else {
                tvError.setVisibility(View.INVISIBLE);
                Utility.showToast(SetThePasswordActivity.this, "服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure shows the exception's message in the error line, so the user can
            // retry.
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(exception.getMessage());
        }
    };
}
