/*
 * Posts a text comment on the activity whose id arrives as the "one" intent extra. The save button
 * calls addComment, which rejects empty input with a toast. Otherwise it queues a POST carrying
 * the logged-in user's token and id, the activity id and the text. httpListener closes the screen
 * only when the reply confirms success.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.LogHelper;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

//评论
public class CommentActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_data)
    EditText etData;
    private String activityId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_comment);
    }

    @Override
    protected void initVariables() {
        activityId = getIntent().getStringExtra("one");
    }

    @Override
    protected void aadListener() {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
    }


    /**
     * 添加评论
     */
    private void addComment() {
        if (TextUtils.isEmpty(etData.getText())) {
            CommonUtils.showToast("请输入评论内容");
        } else {
            // The request is kept in the inherited request field, and nothing is sent when
            // creation returns null. Login data must already be loaded, since its token and user
            // id are read without checks.
            request = NoHttp.createStringRequest(Constants.Activitys.COMMENT_ACTIVITY, RequestMethod.POST);
            if (request != null) {
                request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                request.set("activityId", activityId);
                request.set("content", etData.getText().toString());
                // The request is queued with what set to 0, and the listener acts only on that
                // value.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Success needs HTTP 200, a JSON code of 0 and what equal to 0. Any other outcome
            // leaves the screen open without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                int code = JSON.parseObject(response.get()).getIntValue("code");
                if (code == 0) {
                    switch (what) {
                        case 0:
                            CommonUtils.showToast("评论成功");
                            finish();
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, so the user stays on the form and can press save again.
            LogHelper.d("错误：" + exception.getMessage());
        }
    };

}
