/*
 * Lets the user post a text reply to a comment. initVariables reads the comment id from the "one"
 * extra and a type flag from the "tow" extra. Tapping publish sends the typed content, with the
 * logged-in user's access token and user id, to one of two endpoints chosen by that flag.
 * httpListener shows a toast and finishes the screen when the server answers HTTP 200 with a JSON
 * code of 0. Otherwise it shows the server's msg, or logs a non-200 status code.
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
 * 回复留言
 */
public class ReplyMessageActivity extends BaseActivity {
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    @Bind(R.id.et_data)
    EditText etData;
    private String comId;
    private String type;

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

    private void publish() {
        // TextUtils.isEmpty is true only for null or zero-length text, so whitespace-only content
        // still passes this check and is sent.
        if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("内容不能为空");
        } else {
            // Type "1" posts to REPLY_COMMENT with request id 0. Type "2" posts to
            // ACTIVITY_REPLY_COMMENT with request id 1. Any other value sends nothing.
            if (type.equals("1")) {
                request = NoHttp.createStringRequest(Constants.User.REPLY_COMMENT, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    request.set("comId", comId);
                    request.set("content", etData.getText().toString());
                    CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                }
            } else if (type.equals("2")) {
                request = NoHttp.createStringRequest(Constants.User.ACTIVITY_REPLY_COMMENT, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    // The second endpoint takes different parameter names, commentId and
                    // replyContent, for the same two values.
                    request.set("commentId", comId);
                    request.set("replyContent", etData.getText().toString());
                    CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
                }
            }
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The HTTP status is checked before the body is parsed, so only a 200 response reaches
            // JSON parsing.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                final JSONObject jsonObject = JSONObject.parseObject(response.get());
                // The "what" id set in publish selects the branch. Both branches currently show
                // the same toast and close the screen.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            CommonUtils.showToast("回复成功！！！");
                            finish();
                            break;
                        case 1:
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

    @Override
    protected void initVariables() {
        // Both extras must be set by the launching screen. comId is sent unchanged, and type picks
        // the endpoint in publish.
        comId = getIntent().getStringExtra("one");
        type = getIntent().getStringExtra("tow");
    }
}
