/*
 * Loads one user's profile from the server and shows it. initVariables reads the user id from the
 * intent, and getData queues a GET request tagged 0. On a 200 reply whose JSON code is 0, the
 * listener parses the whole body into PersonalHomepager and calls initData. initData fills the
 * image, name, signature, label tags, two comma-joined tribe lists and the count fields. The chat
 * button opens ChatActivity for the same id and closes this screen.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Label;
import com.prileto.Bean.PersonalHomepager;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.FlowLayout;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

public class PersonalHomepageActivity extends BaseActivity {
    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.tv_own_tribe)
    TextView tvOwnTribe;
    @Bind(R.id.tv_add_tribe)
    TextView tvAddTribe;
    @Bind(R.id.tc_apply_count)
    TextView tcApplyCount;
    @Bind(R.id.tv_valid_count)
    TextView tvValidCount;
    @Bind(R.id.tv_activity_count)
    TextView tvActivityCount;
    @Bind(R.id.tv_cancel_activity_count)
    TextView tvCancelActivityCount;
    @Bind(R.id.tv_group_count)
    TextView tvGroupCount;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;
    @Bind(R.id.tv_good_comment)
    TextView tvGoodComment;
    @Bind(R.id.tv_ordinary_comment)
    TextView tvOrdinaryComment;
    @Bind(R.id.tv_bad_comment)
    TextView tvBadComment;
    @Bind(R.id.tv_chat)
    TextView tvChat;
    /**
     * Read from the intent extra "one", then used both in the request query and as the "userId"
     * extra for the chat screen.
     */
    private String id;
    /**
     * Set only by a successful response for request 0. initData reads it right after, so it is
     * never read while unset on that path.
     */
    private PersonalHomepager mData;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_personal_homepage);
    }

    @Override
    protected void aadListener() {
        tvChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_chat://私聊
                // Passes on the same id under a different key. finish closes this screen, so going
                // back from the chat skips it.
                startActivity(new Intent(this, ChatActivity.class).putExtra("userId",id));
                finish();
                break;
        }
    }

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("one");
        getData();

    }
    private void getData() {
        // The user id is added to the constant's text as "userId=" plus the id, with no separator
        // added here.
        request = NoHttp.createStringRequest(Constants.User.GET_USER_PARTICIPANT+"userId="+id
                , RequestMethod.GET);
        if (request != null) {
            // 0 is the request tag that comes back as what in the listener and selects the parse
            // branch.
            CallServer.getRequestInstance().add(this, 0, request, httpListener,true,false);
        }

    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();/*服务器响应码*/
            // Replies other than HTTP 200 are only logged, and the views keep their layout
            // defaults.
            if (responseCode == 200){
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A code of 0 means success. The entire object is re-serialized and mapped onto
                // PersonalHomepager, and its fields sit under getData().
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            mData = JSON.parseObject(jsonObject.toJSONString(), PersonalHomepager.class);
                            initData();
                            break;


                    }
                } else{
                    // A non-zero code shows a toast chosen by the request tag. Tags other than 0
                    // and 3 show nothing.
                    if (what ==0){
                        CommonUtils.showToast("目前没有分组!!!");
                    }
                    if (what ==3){
                        CommonUtils.showToast("已存在该分组！！！");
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

    private void initData() {
        myImageView.setImageURI(mData.getData().getHead_img());
        tvName.setText(mData.getData().getNick_name());
        tvPraise.setText(mData.getData().getSignature());
        // Clears the tags first, so that refilling the screen does not duplicate them.
        tagLayout.removeAllViews();
        String[] mText;
        // The label value is a JSON array of Label objects held in a string. If it is null or
        // empty, no tags are added. Each label becomes its own text view, inflated without being
        // attached and then added explicitly.
        if (mData.getData().getLabel() != null && !mData.getData().getLabel().equals("")){
            List<Label> labels = JSON.parseArray(mData.getData().getLabel(), Label.class);
            mText = new String[labels.size()];
            for (int j = 0; j < labels.size(); j++) {
                mText[j] = labels.get(j).getLabel();
            }
            for (int i = 0; i < mText.length; i++) {
                TextView text = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_text2, tagLayout, false);
                text.setText(mText[i]);
                tagLayout.addView(text);
            }
        }

        String tribe = "";
        // Joins the names with commas, with no comma before the first. For example, A and B give
        // "A,B". An empty list leaves the empty string, which shows the fixed no-value text
        // instead.
        for (int j = 0; j < mData.getData().getOwn_tribe().size(); j++) {
            if (j==0){
                tribe = mData.getData().getOwn_tribe().get(j).getName();
            }else{
                tribe =tribe+","+mData.getData().getOwn_tribe().get(j).getName();
            }
        }
        if (tribe.equals("")){
            tvOwnTribe.setText("无");
        }else {
            tvOwnTribe.setText(tribe);
        }
        // Reset so that the second join does not start from the owned-tribe text.
        tribe = "";
        for (int j = 0; j < mData.getData().getAdd_tribe().size(); j++) {
            if (j==0){
                tribe = mData.getData().getAdd_tribe().get(j).getName();
            }else{
                tribe =tribe+","+mData.getData().getAdd_tribe().get(j).getName();
            }
        }
        if (tribe.equals("")){
            tvAddTribe.setText("无");
        }else {
            tvAddTribe.setText(tribe);
        }

        tcApplyCount.setText(mData.getData().getApply_count());
        tvValidCount.setText(mData.getData().getValid_count());
        tvActivityCount.setText(mData.getData().getActivity_count());
        tvCancelActivityCount.setText(mData.getData().getCancel_activity_count());
        tvGroupCount.setText(mData.getData().getGroup_count());
        tvOrderCount.setText(mData.getData().getOrder_count());
        tvGoodComment.setText(mData.getData().getGood_comment());
        tvOrdinaryComment.setText(mData.getData().getOrdinary_comment());
        tvBadComment.setText(mData.getData().getBad_comment());
    }
}
