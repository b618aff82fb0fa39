/*
 * Collects a sponsorship application for one sponsor entry and posts it to the server. On start,
 * the screen requests the user's brand list, fills a spinner with a placeholder followed by those
 * brands, and records the chosen brand's id. Two pairs of check boxes act as exclusive choices:
 * one pair for what is offered (cbSponsorformer, or custom money, goods and other), and one pair
 * for the request made in return (cbSponsorformerneed, or custom text). Pressing submit checks the
 * brand, the chosen options, the name and the phone number in turn, then sends everything in one
 * POST. Both requests share one response listener, which tells them apart by the what code: 1 for
 * the brand list and 0 for the submission.
 */
package com.prileto.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Citys;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.Utility;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:赞助申请
 */

public class SponsorMyActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.tv_titleright)
    TextView tvTitleright;
    @Bind(R.id.img_titleright)
    ImageView imgTitleright;
    @Bind(R.id.cb_sponsorformer)
    CheckBox cbSponsorformer;
    @Bind(R.id.cb_custom)
    CheckBox cbCustom;
    @Bind(R.id.cb_custommoney)
    CheckBox cbCustommoney;
    @Bind(R.id.et_custommoney)
    EditText etCustommoney;
    @Bind(R.id.cb_customgoods)
    CheckBox cbCustomgoods;
    @Bind(R.id.et_customgoods)
    EditText etCustomgoods;
    @Bind(R.id.cb_customother)
    CheckBox cbCustomother;
    @Bind(R.id.et_customother)
    EditText etCustomother;
    @Bind(R.id.ll_custom)
    LinearLayout llCustom;
    @Bind(R.id.cb_sponsorformerneed)
    CheckBox cbSponsorformerneed;
    @Bind(R.id.cb_customneed)
    CheckBox cbCustomneed;
    @Bind(R.id.et_customneed)
    EditText etCustomneed;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    /**
     * Read from the intent extra "one" and sent unchanged as the sponsorId parameter of the
     * submission.
     */
    private String sponsorId;
    /**
     * Holds cbSponsorformer and cbCustom once UpData has run. onClickListener unchecks every entry
     * before checking the clicked one, so the pair behaves like radio buttons.
     */
    private ArrayList<CheckBox> cblist = new ArrayList<>();
    /**
     * The same arrangement for cbCustomneed and cbSponsorformerneed, used by ClickListener.
     */
    private ArrayList<CheckBox> cbneedlist = new ArrayList<>();
    /**
     * Brands from the list response, in server order. Spinner position p maps to brand.get(p - 1),
     * because position 0 is the placeholder.
     */
    private List<Citys> brand = new ArrayList<>();
    /**
     * Id of the selected brand. It is empty until the user picks a real spinner entry, and Release
     * shows a toast instead of submitting while it is empty or null.
     */
    private String thisBrand = "";
    @Bind(R.id.spn_classification)
    Spinner spnClassification;
    private ArrayAdapter<String> arr_adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_mysponsor);
    }

    @Override
    protected void aadListener() {
        // The activity handles back and submit itself through onClick. Each option pair gets its
        // own listener, so each pair stays exclusive independently of the other.
        back.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        cbCustom.setOnClickListener(onClickListener);
        cbSponsorformer.setOnClickListener(onClickListener);
        cbSponsorformerneed.setOnClickListener(ClickListener);
        cbCustomneed.setOnClickListener(ClickListener);
    }

    @Override
    protected void initVariables() {
        // Registers the activity with the application, then reads the sponsor id from the "one"
        // extra. The subtitle text comes from the "tow" extra below.
        MyApplication.getInstance().addActivity(this);
        sponsorId = getIntent().getStringExtra("one");

        thisBrand = "";
        tvTitletwo.setVisibility(View.VISIBLE);
        imgTitleright.setVisibility(View.GONE);
        tvTitletwo.setText(getIntent().getStringExtra("tow"));
        // The brand request is only queued here, and the spinner is filled later when its response
        // reaches httpListener. UpData then fills the two exclusive-choice lists.
        getbrand();
        UpData();
    }

    /**
     * 获取品牌
     */
    private void getbrand() {
        // Access token and user id go in the query string of a GET request, both read from the
        // logged-in user's data held by the application. The what code 1 routes the response to
        // the brand branch of httpListener.
        request = NoHttp.createStringRequest(Constants.Brand.GET_BRAND_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id(), RequestMethod.GET);
        // 添加到请求队列
        if (request != null) {
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles every click first, before the back and submit cases here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                saveEditTextAndCloseIMM();
                break;
            case R.id.btn_commit:
                Release();
                break;
            default:
                break;
        }
    }

    //验证手机号码
    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first problem found, sending
     * nothing in that case. Only when all checks pass is the POST built and queued with what code
     * 0.
     */
    private void Release() {

        if (thisBrand == null || thisBrand.equals("")) {
            CommonUtils.showToast("请选择品牌！！！");
        } else {
            // Custom offer fields are checked only when cbCustom is checked and cbSponsorformer is
            // not. In every other state, the empty branch moves straight on to the request checks.
            if (cbSponsorformer.isChecked() || !cbCustom.isChecked()) {
            } else {
                // With the custom option, at least one of money, goods or other must be ticked,
                // and each ticked one needs non-empty text. For example, ticking goods while the
                // goods field is empty stops at the goods toast.
                if (!(cbCustommoney.isChecked() || cbCustomgoods.isChecked() || cbCustomother.isChecked())) {
                    CommonUtils.showToast("请设置赞助品！！！");
                    return;
                }
                if (cbCustommoney.isChecked() && TextUtils.isEmpty(etCustommoney.getText())) {
                    CommonUtils.showToast("请设置自定赞助金额！！！");
                    return;
                }
                if (cbCustomgoods.isChecked() && TextUtils.isEmpty(etCustomgoods.getText())) {
                    CommonUtils.showToast("请设置自定赞助物品！！！");
                    return;
                }
                if (cbCustomother.isChecked() && TextUtils.isEmpty(etCustomother.getText())) {
                    CommonUtils.showToast("请设置自定赞助其他！！！");
                    return;
                }
            }
            // Custom request text is required only when cbCustomneed is checked and
            // cbSponsorformerneed is not.
            if (!cbSponsorformerneed.isChecked() && cbCustomneed.isChecked() && TextUtils.isEmpty(etCustomneed.getText())) {
                CommonUtils.showToast("请输入自定义赞助诉求！！！");
            } else if (TextUtils.isEmpty(etName.getText())) {
                CommonUtils.showToast("请输入姓名！！！");
            } else if (TextUtils.isEmpty(etPhone.getText())) {
                CommonUtils.showToast("请输入手机号码！！！");
            } else if (!Utility.isPhoneNum(etPhone.getText().toString()) || etPhone.getText().toString().length() < 11) {
                CommonUtils.showToast("请输入正确的手机号码!!!");
            } else {
                request = NoHttp.createStringRequest(Constants.Activitys.APPLY_SPONSOR, RequestMethod.POST);
                if (request != null) {
                    request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
                    request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
                    request.set("sponsorId", sponsorId);
                    request.set("brandId", thisBrand);
                    // goodsType is 1 only when cbSponsorformer alone is checked. Any other state,
                    // including neither box checked, sends 2 plus whichever of cash, goods and
                    // other are ticked.
                    if (cbSponsorformer.isChecked() && !cbCustom.isChecked()) {
                        request.set("goodsType", "1");
                    } else {
                        request.set("goodsType", "2");
                        if (cbCustommoney.isChecked()) {
                            request.set("cash", etCustommoney.getText().toString());
                        }
                        if (cbCustomgoods.isChecked()) {
                            request.set("goods", etCustomgoods.getText().toString());
                        }
                        if (cbCustomother.isChecked()) {
                            request.set("other", etCustomother.getText().toString());
                        }
                    }

                    // Likewise, appealType is 1 only when cbSponsorformerneed alone is checked.
                    // Otherwise it is 2 and content carries etCustomneed, which may be empty when
                    // neither request box is checked, because the check above only demands text
                    // when cbCustomneed is checked.
                    if (cbSponsorformerneed.isChecked() && !cbCustomneed.isChecked()) {
                        request.set("appealType", "1");
                    } else {
                        request.set("appealType", "2");
                        request.set("content", etCustomneed.getText().toString());
                    }
                    request.set("name", etName.getText().toString());
                    request.set("phone", etPhone.getText().toString());
                    CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                }
            }
        }
    }

    /**
     * A CheckBox has already toggled itself when this runs. Unchecking both boxes and then
     * re-checking the clicked one means a click on the checked box leaves it checked. The custom
     * detail layout is shown only for cbCustom.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < cblist.size(); i++) {
                cblist.get(i).setChecked(false);
            }
            switch (v.getId()) {
                case R.id.cb_sponsorformer:
                    cbSponsorformer.setChecked(true);
                    llCustom.setVisibility(View.GONE);
                    break;
                case R.id.cb_custom:
                    cbCustom.setChecked(true);
                    llCustom.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Same pattern for the request pair: the custom request text field is shown only when
     * cbCustomneed is chosen.
     */
    View.OnClickListener ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < cbneedlist.size(); i++) {
                cbneedlist.get(i).setChecked(false);
            }
            switch (v.getId()) {
                case R.id.cb_sponsorformerneed:
                    cbSponsorformerneed.setChecked(true);
                    etCustomneed.setVisibility(View.GONE);
                    break;
                case R.id.cb_customneed:
                    cbCustomneed.setChecked(true);
                    etCustomneed.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * 回调监听。
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP status 200 is parsed. Any other status is just logged through
            // CommonUtils.tag.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSONObject.parseObject(response.get());
                // A body code of 0 means success. For the submission, the server message is shown
                // and the screen closes. For the brand list, the data array is parsed into Citys
                // objects and appended to brand before the spinner is rebuilt.
                if (jsonObject.getIntValue("code") == 0) {
                    switch (what) {
                        case 0:
                            CommonUtils.showToast(jsonObject.getString("msg"));
                            finish();
                            break;
                        case 1:
                            List<Citys> cityses = JSON.parseArray(jsonObject.getString("data"), Citys.class);
                            brand.addAll(cityses);
                            setBrand();
                            break;
                    }

                } else {
                    // On a non-zero code, the brand list shows a fixed toast, while the submission
                    // shows the server's msg.
                    if (what == 1) {
                        CommonUtils.showToast("请先创建品牌！！！");
                    } else {
                        CommonUtils.showToast(jsonObject.getString("msg"));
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

    /**
     * 设置品牌
     */
    private void setBrand() {
        // Builds brand.size() + 1 labels with the placeholder first. For two brands A and B, the
        // spinner shows placeholder, A, B, and choosing position 2 stores B's id.
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < brand.size() + 1; i++) {
            if (i == 0) {
                mData.add("选择品牌");
            } else {
                mData.add(brand.get(i - 1).getName());
            }
        }
        //适配器
        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mData);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spnClassification.setAdapter(arr_adapter);
        spnClassification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder at position 0 leaves thisBrand as it was.
                if (position != 0) {
                    thisBrand = brand.get(position - 1).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 初始化
     */
    private void UpData() {
        // Order inside each list does not matter to the listeners, which uncheck every entry
        // before checking the clicked box.
        cblist.add(cbSponsorformer);
        cblist.add(cbCustom);
        cbneedlist.add(cbCustomneed);
        cbneedlist.add(cbSponsorformerneed);
    }
}
