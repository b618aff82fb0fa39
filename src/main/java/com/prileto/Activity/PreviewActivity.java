/*
 * Shows three HTML sections in three WebViews, or fetches a model from the server by id. When the
 * "one" extra is "1", three JSON strings are taken from
 * LaunchEventInformationActivity.releaseActivity, and each "content" value is prefixed with an
 * image-scaling style and rendered. Otherwise getData sends a GET whose response goes to
 * httpListener. Only a 200 status with body code 0 fills model and calls initLayouts.
 * initVariables uses the WebView fields, so they must already be bound when it runs.
 */
package com.prileto.Activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Model;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

public class PreviewActivity extends BaseActivity{

    /**
     * Set only from the response's "data" field, after HTTP 200 and body code 0.
     */
    private Model model;
    /**
     * Read from the "tow" extra and appended unchanged to the model-data URL.
     */
    private String id;


    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.wv_data)
    WebView wvData;
    @Bind(R.id.wv_data1)
    WebView wvData1;
    @Bind(R.id.wv_data2)
    WebView wvData2;
    @Bind(R.id.tv_must_know)
    TextView tvMustKnow;
    @Bind(R.id.tv_must_know1)
    TextView tvMustKnow1;
    @Bind(R.id.tv_must_know2)
    TextView tvMustKnow2;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_preview);
    }

    @Override
    protected void aadListener() {

    }

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("tow");
        // Only the exact string "1" takes the local branch; any other value fetches from the
        // server instead.
        if (getIntent().getStringExtra("one").equals("1"))
        {
            JSONObject jsonObject= JSON.parseObject(LaunchEventInformationActivity.releaseActivity.getDeclare());
            // The prepended style caps images at the WebView width, and height auto keeps their
            // aspect ratio.
            String data="<style>img{max-width: 100%;height: auto;}</style>"+jsonObject.getString("content");
            // A null base URL and history URL; the page renders with the mimeType and encoding
            // constants below.
            wvData.loadDataWithBaseURL(null, data, mimeType, encoding, null);
            JSONObject jsonObject1= JSON.parseObject(LaunchEventInformationActivity.releaseActivity.getArrange());
            String data1="<style>img{max-width: 100%;height: auto;}</style>"+jsonObject1.getString("content");
            wvData1.loadDataWithBaseURL(null, data1, mimeType, encoding, null);
            JSONObject jsonObject2= JSON.parseObject(LaunchEventInformationActivity.releaseActivity.getNotice());
            String data2="<style>img{max-width: 100%;height: auto;}</style>"+jsonObject2.getString("content");
            wvData2.loadDataWithBaseURL(null, data2, mimeType, encoding, null);
        }else
        {
            getData();
        }

    }
    private void initLayouts()
    {

    }
    /**
     * 请求模板数据
     */
    private void getData() {
        // The id is concatenated directly after the endpoint, so id "42" requests GET_MODEL_DATA
        // followed by 42.
        request = NoHttp.createStringRequest(Constants.ReleaseActivity.GET_MODEL_DATA+id, RequestMethod.GET);
        if (request != null) {
            // The what value 0 passed here is the only one the listener's inner switch handles.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The HTTP status is checked before the body is parsed; any other status is just
            // logged with its code.
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // The body's "code" field is a second success check: only 0 proceeds, and other
                // values are ignored.
                switch (jsonObject.getIntValue("code")) {
                    case 0:
                    switch (what) {
                        case 0:
                            // fastjson maps the "data" string onto Model's fields, replacing any
                            // earlier model.
                            model = JSON.parseObject(jsonObject.getString("data"), Model.class);
                            initLayouts();
                            break;
                    }
                        break;
                        default:
                        break;
                }
            } else {
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    /**
     * Shared by all three loadDataWithBaseURL calls in the local branch.
     */
    static final String mimeType = "text/html";
    static final String encoding = "utf-8";

}
