/*
 * Edits a tag list seeded from the static labels of PersonalInformationActivity (type "1") or
 * OrganizeInformationActivity (any other type). Adding trims the input and ignores it when it is
 * empty or matches an existing tag, with at most five tags. Tapping a tag removes it. Every change
 * rebuilds the whole flow layout. Save posts the full list as JSON with type "label", either to
 * the user endpoint or to the tribe-edit endpoint with the tribe id from "tow".
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Label;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.FlowLayout;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑标签并保存：extra "one" 为 "1" 是我的标签，"2" 是部落（extra "tow" 部落 id）的标签。点标签删除，最多 5 个
 */
public class TagActivity extends BaseActivity {

    /**
     * Checked only when adding; a seeded list longer than five is kept as is.
     */
    private static final int MAX_TAG_CNT = 5;
    private String type;
    private final List<Label> labels = new ArrayList<>();
    private FlowLayout tagLayout;
    private EditText addEdit;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tag);
    }

    @Override
    protected void initVariables() {
        type = getIntent().getStringExtra("one");
        tagLayout = (FlowLayout) findViewById(R.id.tag_layout);
        addEdit = (EditText) findViewById(R.id.add_edit);
        // A null source list leaves the editor empty; its elements are added into a new local
        // list.
        List<Label> current = "1".equals(type) ? PersonalInformationActivity.labels : OrganizeInformationActivity.labels;
        if (current != null) labels.addAll(current);
        showTags();
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_add:
                String text = addEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) return;
                // The limit is checked before duplicates, so typing an existing tag at five tags
                // shows the limit toast.
                if (labels.size() >= MAX_TAG_CNT) {
                    CommonUtils.showToast("最多选择" + MAX_TAG_CNT + "个标签");
                    return;
                }
                // An exact, case-sensitive match is ignored silently, and the input text is kept.
                for (Label l : labels) if (text.equals(l.getLabel())) return;
                Label label = new Label();
                label.setLabel(text);
                labels.add(label);
                addEdit.setText("");
                showTags();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void showTags() {
        // Full rebuild: each view's listener captures its own Label, so a tap removes that tag and
        // redraws.
        tagLayout.removeAllViews();
        for (final Label label : labels) {
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_text, tagLayout, false);
            view.setText(label.getLabel() + " ×");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    labels.remove(label);
                    showTags();
                }
            });
            tagLayout.addView(view);
        }
    }

    private void save() {
        boolean mine = "1".equals(type);
        request = NoHttp.createStringRequest(mine ? Constants.User.SET_USER : Constants.User.TRIBE_EDIT, RequestMethod.POST);
        request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
        request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
        // The tribe id is sent only for tribe edits; user edits rely on accessToken and userId.
        if (!mine) request.set("tribeId", getIntent().getStringExtra("tow"));
        request.set("type", "label");
        // The whole list is serialized by fastjson, including an empty list after every tag has
        // been deleted.
        request.set("label", JSON.toJSONString(labels));
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A non-200 status is shown as a network error.
            if (response.getHeaders().getResponseCode() != 200) {
                CommonUtils.showToast(getString(R.string.network_anomalies));
                return;
            }
            JSONObject jsonObject = JSON.parseObject(response.get());
            if (jsonObject.getIntValue("code") == 0) {
                CommonUtils.showToast("保存成功");
                finish();
            } else {
                CommonUtils.showToast(jsonObject.getString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            CommonUtils.showToast(getString(R.string.network_anomalies));
        }
    };
}
