/*
 * Shows a summary of the event draft being filled in (name, time range, destination) and, on save,
 * posts the whole draft as a template. Everything sent is read from
 * LaunchEventInformationActivity's static state: the ReleaseActivity draft, the custom sign-up
 * items and the custom news, which must be filled before this screen opens. Success toasts and
 * closes, a non-zero code shows the server's msg, and anything else shows the network message.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.CoustomItems;
import com.prileto.Bean.ReleaseActivity;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

/**
 * 把正在填写的活动存为模板，下次发起活动时可从模板填表
 */
public class SaveTheTemplateActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_save_the_template);
    }

    @Override
    protected void initVariables() {
        // The draft must be non-null here; the summary is read once, when the screen opens.
        ReleaseActivity draft = LaunchEventInformationActivity.releaseActivity;
        ((TextView) findViewById(R.id.tv_name)).setText(draft.getName());
        ((TextView) findViewById(R.id.tv_time)).setText(draft.getStartTime() + " 至 " + draft.getEndTime());
        ((TextView) findViewById(R.id.tv_address)).setText(draft.getDestination());
    }

    @Override
    protected void aadListener() {
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_save) save();
    }

    private void save() {
        // The draft is read again at save time, so the post carries its state at that moment.
        ReleaseActivity draft = LaunchEventInformationActivity.releaseActivity;
        request = NoHttp.createStringRequest(Constants.ReleaseActivity.ADD_MODEL, RequestMethod.POST);
        request.add("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
        request.add("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
        request.add("name", draft.getName());
        request.add("classifyId", draft.getClassifyId());
        request.add("startTime", draft.getStartTime());
        request.add("endTime", draft.getEndTime());
        request.add("applyTime", draft.getApplyTime());
        // Field names differ from the draft's getters: destination goes to "addr", address to
        // "gatherAddr", and description to "moneyExplain".
        request.add("addr", draft.getDestination());
        request.add("gatherAddr", draft.getAddress());
        request.add("imgUrl", draft.getImgUrl());
        request.add("money", draft.getMoney());
        request.add("moneyExplain", draft.getDescription());
        request.add("applyNum", draft.getApplyNum());
        request.add("maxNum", draft.getMaxNum());
        // Each custom item becomes {name, type, value}, where value is the item's data or an empty
        // JSON array when that is null. The whole array is sent as one JSON string field.
        JSONArray items = new JSONArray();
        for (CoustomItems item : LaunchEventInformationActivity.mData) {
            JSONObject o = new JSONObject();
            o.put("name", item.getName());
            o.put("type", item.getType());
            o.put("value", item.getmData() == null ? new JSONArray() : item.getmData());
            items.add(o);
        }
        request.add("customItems", items.toJSONString());
        // Custom news is serialized whole by fastjson into one string field.
        request.add("customNews", JSON.toJSONString(LaunchEventInformationActivity.activityCoustoms));
        request.add("label", draft.getLabel());
        request.add("declare", draft.getDeclare());
        request.add("arrange", draft.getArrange());
        request.add("notice", draft.getNotice());
        // what is 0 because this screen sends only this one request.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Success needs both an HTTP 200 and a "code" of 0.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = JSON.parseObject(response.get());
                if (jsonObject.getIntValue("code") == 0) {
                    CommonUtils.showToast("模板已保存");
                    finish();
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                CommonUtils.showToast(getString(R.string.network_anomalies));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            CommonUtils.showToast(getString(R.string.network_anomalies));
        }
    };
}
