/*
 * Shows one person's sign-up details as a list of label and value rows. On creation it reads the
 * id passed under the "one" extra and requests that record from the server. On a success reply it
 * turns the data object into rows: three fixed rows for name, phone and ID card number, followed
 * by any extra rows the server sends in other_info. The rows go into mData, which a
 * RegistrationInformationAdapter set on lvData displays.
 */
package com.prileto.Activity;

import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.RegistrationInformationAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.RegistrationInformation;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class RegistrationInformationActivity extends BaseActivity {

    @Bind(R.id.lv_data)
    ListView lvData;
    /**
     * Rows shown by the list, in display order; filled by initData.
     */
    private List<RegistrationInformation> mData;
    private RegistrationInformationAdapter mAdapter;
    private String id;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_registration_information);
    }

    @Override
    protected void aadListener() {

    }

    @Override
    protected void initVariables() {
        mData = new ArrayList<>();
        // The record id arrives as a string extra keyed "one" and is appended as-is to the request
        // path in getData.
        id = getIntent().getStringExtra("one");
        getData();
    }

    /**
     * 获取报名信息
     */
    private void getData() {
        // Request id 0 is the only one this screen issues; the listener's switch maps it to
        // initData.
        request = NoHttp.createStringRequest(Constants.Activitys.GET_ORDER_USER + id, RequestMethod.GET);
        if (request != null)
            CallServer.getRequestInstance().add(RegistrationInformationActivity.this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();//服务器响应状态码
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // The code field is read as text and trimmed, so both 0 and "0" count as success;
                // anything else shows the server's msg as a toast.
                if (jsonObject.getString("code").trim().equals("0")) {
                    switch (what) {
                        case 0:
                            initData(jsonObject);
                            break;
                    }
                } else {
                    CommonUtils.showToast(jsonObject.getString("msg"));
                }
            } else {
                // A non-200 status is only passed to CommonUtils.tag; nothing is added to the
                // list.
                CommonUtils.tag("服务器响应码:" + responseCode);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private void initData(JSONObject jsonObject) {
        // data is read as a string and parsed a second time into its own object.
        JSONObject object = JSON.parseObject(jsonObject.getString("data"));
        RegistrationInformation registrationInformation = new RegistrationInformation();
        registrationInformation.setName("姓名");
        registrationInformation.setValue(object.getString("name"));
        RegistrationInformation phone = new RegistrationInformation();
        phone.setName("电话号码");
        phone.setValue(object.getString("phone"));
        RegistrationInformation id = new RegistrationInformation();
        id.setName("身份证号码");
        id.setValue(object.getString("id_card"));
        mData.add(registrationInformation);
        mData.add(phone);
        mData.add(id);
        // other_info is skipped when absent or when it holds the literal text null; otherwise it
        // must be a JSON array whose items map onto RegistrationInformation, e.g.
        // [{"name":"Size","value":"M"}] adds one row after the three fixed ones.
        if (object.getString("other_info") != null && !object.getString("other_info").trim().equals("null")) {
            List<RegistrationInformation> list = JSON.parseArray(object.getString("other_info"),
                    RegistrationInformation.class);
            mData.addAll(list);
        }
        // A new adapter is built over mData each time initData runs.
        mAdapter = new RegistrationInformationAdapter(this, mData);
        lvData.setAdapter(mAdapter);
    }

}
