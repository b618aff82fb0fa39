/*
 * Shows one brand's details. The brand id arrives as the "one" intent extra. Each onResume empties
 * the certificate list and requests the brand from the server, and the listener parses the reply
 * into a BrandDetails. initBrand then fills in the name, logo, certificate list, idea,
 * introduction, label tags and certification status. The four clickable views open other screens,
 * passing the brand id, or for the modify link the raw JSON of the last reply. onResume empties
 * mData and initBrand appends to it, so the two must keep that order.
 */
package com.prileto.Activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.BrandImgAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.BrandDetails;
import com.prileto.Bean.Label;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.FlowLayout;
import com.prileto.View.NoScrollListView;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌详情
 */

public class DetailsOfTheBrandActivity extends BaseActivity {

    @Bind(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @Bind(R.id.tag_layout)
    FlowLayout tagLayout;
    @Bind(R.id.ll_task_management)
    LinearLayout llTaskManagement;
    @Bind(R.id.ll_release_the_task)
    LinearLayout llReleaseTheTask;
    @Bind(R.id.ll_management)
    LinearLayout llManagement;
    @Bind(R.id.no_listview)
    NoScrollListView noListview;
    @Bind(R.id.tv_idea)
    TextView tvIdea;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.sv_data)
    ScrollView svData;
    @Bind(R.id.tv_modify)
    TextView tvModify;
    @Bind(R.id.tv_authentication)
    TextView tvAuthentication;

    /**
     * Null until the first successful reply; initBrand reads it without a check, so it must only
     * run after it is set.
     */
    private BrandDetails brandDetails;
    /**
     * Replaced in initVariables by the extra, which is null when the extra is absent; string
     * concatenation then puts the text id=null into the request URL.
     */
    private String brandId = "";
    /**
     * Certificate entries shown by the list. It is cleared on each resume so that a refetch does
     * not append a second copy.
     */
    private List<String> mData = new ArrayList<>();
    private BrandImgAdapter mAdaapter;

    /**
     * Raw JSON text of the reply's data object, forwarded unparsed to the modify screen; null
     * until a reply succeeds.
     */
    private String brand;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_details_of_the_brand);
    }

    @Override
    protected void initVariables() {
        // Uses svData, so the views must already be bound when this runs; scrolls the content to a
        // vertical offset of 20 pixels.
        svData.smoothScrollTo(0, 20);
        brandId = getIntent().getStringExtra("one");

    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return from the screens opened in onClick, so each
        // return triggers a fresh fetch.
        super.onResume();
        mData.clear();
        getBrand();
    }

    private void getBrand() {
        // The id goes straight into the query string after GET_BRAND; request code 0 is the one
        // the listener's switch handles.
        request = NoHttp.createStringRequest(Constants.Brand.GET_BRAND + "id=" + brandId, RequestMethod.GET);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @Override
    protected void aadListener() {
        tvModify.setOnClickListener(this);
        llManagement.setOnClickListener(this);
        llTaskManagement.setOnClickListener(this);
        llReleaseTheTask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_modify://修改认证
                 // Before the first reply arrives, brand is null and the extra carries no data.
                 intent = new Intent(this, ModifyBrandAuthenticationActivity.class);
                 intent.putExtra("one", brand);
                 startActivity(intent);
                break;
            case R.id.ll_task_management://任务管理
                 intent = new Intent(this, BrandManagementTasksActivity.class);
                 intent.putExtra("one", brandId);
                 startActivity(intent);

                break;
            case R.id.ll_release_the_task://发布任务
                 intent = new Intent(this, ReleaseTheTaskActivity.class);
                 intent.putExtra("one", brandId);
                 startActivity(intent);
                break;
            case R.id.ll_management://品牌管理
                 intent = new Intent(this, BrandSponsoredManagementActivity.class);
                 intent.putExtra("one", brandId);
                 startActivity(intent);
                break;
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 bodies are parsed; any other status is just logged. A transport
            // failure goes to onFailed, which shows nothing.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A code of 0 in the body means success; otherwise the server's msg text is shown
                // as a toast.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            // The data string is parsed once into the bean and also kept as text
                            // in brand for the modify screen.
                            brandDetails = JSON.parseObject(jsonObject.getString("data"), BrandDetails.class);
                            brand = jsonObject.getString("data");
                            initBrand();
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

    private void initBrand() {
        tvName.setText(brandDetails.getName());
        myImageView.setImageURI(brandDetails.getLogo());
        // certificate holds a JSON array as a string, and each element is turned into its string
        // form, so ["a","b"] gives the two entries a and b.
        JSONArray jsonArray = JSON.parseArray(brandDetails.getCertificate());
        List<String> img = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            img.add(jsonArray.get(i).toString());
        }
        // Appends to mData, which onResume emptied. A new adapter is set on each reply so the list
        // matches the latest data.
        mData.addAll(img);
        mAdaapter = new BrandImgAdapter(this, mData);
        noListview.setAdapter(mAdaapter);
        tvIdea.setText(brandDetails.getIdea());
        tvIntroduce.setText(brandDetails.getIntroduce());

        List<Label> labels = JSON.parseArray(brandDetails.getLabel(), Label.class);
        // Old tags are removed first because each resume rebuilds them; without this the tags
        // would repeat.
        tagLayout.removeAllViews();
        String[] mText = new String[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            mText[i] = labels.get(i).getLabel();
        }

        for (int i = 0; i < mText.length; i++) {
            // Inflated with attachToRoot false so the layout params come from tagLayout, while the
            // view itself is added explicitly below.
            TextView text = (TextView) LayoutInflater.from(this).inflate(R.layout.tag_text, tagLayout, false);
            text.setText(mText[i]);
            text.setTextColor(getResources().getColor(R.color.text_color2));
            tagLayout.addView(text);
        }

        // An is_passed of "1" shows certified and "0" shows under review. Any other value, such as
        // "2", shows the failed label.
        if (brandDetails.getIs_passed().equals("1")){
            tvAuthentication.setText("已认证");
        }else if (brandDetails.getIs_passed().equals("0")){
            tvAuthentication.setText("认证中");
        }else {
            tvAuthentication.setText("认证失败");
        }


    }


}
