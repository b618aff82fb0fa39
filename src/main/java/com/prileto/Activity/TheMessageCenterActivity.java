/*
 * Shows the message centre with unread badges and opens a list screen for each entry. Four badge
 * counts come from the participant cached on the application object. The fifth, for other
 * messages, comes from a GET request sent on every resume, and the listener's success branch fills
 * it in. All six rows go through onClick to their own screens. The system row has no badge on this
 * screen.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Participant;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

/**
 * 消息中心：点赞、图片评论、活动评价、部落评论与其他消息，各带未读数
 */
public class TheMessageCenterActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_the_message_center);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.ll_praise).setOnClickListener(this);
        findViewById(R.id.ll_img_comment).setOnClickListener(this);
        findViewById(R.id.ll_evaluate).setOnClickListener(this);
        findViewById(R.id.ll_news_comment).setOnClickListener(this);
        findViewById(R.id.ll_other).setOnClickListener(this);
        findViewById(R.id.ll_system).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cached participant is read again on every resume. If none is cached, the four badges
        // keep whatever state they last had.
        Participant participant = MyApplication.getInstance().getparticipant();
        if (participant != null) {
            count(R.id.tv_praise_num, participant.getPraise_num());
            count(R.id.tv_img_comment_num, participant.getImg_com_num());
            count(R.id.tv_evaluate_num, participant.getActivity_com_num());
            count(R.id.tv_news_comment_num, participant.getOrg_com_num());
        }
        // Login info must be present: getLoInfo().getData() is dereferenced twice, for the access
        // token and for the user id that are appended to the URL.
        request = NoHttp.createStringRequest(Constants.MSG_NUM + MyApplication.getInstance().getLoInfo().getData().getAccess_token()
                + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    /**
     * 0 不显示，超过 99 显示 99+
     */
    private void count(int id, int num) {
        TextView tv = (TextView) findViewById(id);
        // Examples: 0 or a negative count hides the badge, 7 shows "7", and 150 shows "99+". The
        // text is set even while the badge is hidden.
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tv.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_praise:
                startActivity(new Intent(this, PraiseActivity.class));
                break;
            case R.id.ll_img_comment:
                startActivity(new Intent(this, ImgCommentActivity.class));
                break;
            case R.id.ll_evaluate:
                startActivity(new Intent(this, MyEvaluateActivity.class));
                break;
            case R.id.ll_news_comment:
                startActivity(new Intent(this, CommentOnNewsActivity.class));
                break;
            case R.id.ll_other:
                // The shared message list screen is opened with the extra type set to 4, and that
                // screen reads it.
                startActivity(new Intent(this, MyActivityMsgActivity.class).putExtra("type", 4));
                break;
            case R.id.ll_system:
                startActivity(new Intent(this, SystemMessageActivity.class));
                break;
        }
    }

    /**
     * The listener is kept in a field so that every resume's request reports to the same callback.
     * Only the success path changes the screen.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 whose JSON code is 0 updates the other-messages badge. Any other
            // code, or a call to onFailed, leaves the badge as it was.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0)
                    count(R.id.tv_other_num, jsonObject.getJSONObject("data").getIntValue("otherMsg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
