/*
 * Lets the user write a reply to one comment and post it. initVariables reads the comment id from
 * the launching intent. The publish button runs an emptiness check and then sends a POST whose
 * answer comes back to httpListener. A successful reply shows a toast and closes the screen, a
 * non-zero body code shows the server's message, and any other HTTP status is only logged.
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
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

/**
 * 回复点评页面
 */

public class ReplyEvaluateActivity extends BaseActivity {
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    @Bind(R.id.et_data)
    EditText etData;
    /**
     * Comment id taken from the intent extra "one"; it stays null if the launching intent carries
     * no such extra.
     */
    private String comId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_reply_message);

    }

    @Override
    protected void aadListener() {
        tvPublish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_publish:
                publish();
                break;
        }
    }

    /**
     * Only an empty field is rejected. Whitespace-only text passes, because the text is trimmed
     * neither for the check nor before sending.
     */
    private void publish() {
        if (TextUtils.isEmpty(etData.getText()) ) {
            CommonUtils.showToast("内容不能为空");

        } else {
            request = NoHttp.createStringRequest(Constants.User.REPLY_EVALUATE, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId",  MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("commentId", comId);
                request.set("content", etData.getText().toString());
                // Request code 0 is the only one sent from this screen, which is why onSucceed
                // handles only case 0.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        }

    }

    @Override
    protected void initVariables() {
        comId = getIntent().getStringExtra("one");
    }

    //请求回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    switch (what) {

                        case 0:
                            CommonUtils.showToast("回复成功！！！");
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
