/*
 * Lets the user fill in one attendee's entry in ConfirmOrderActivity.registrationDatas, chosen by
 * index from the "one" intent extra. initVariables parses the order's custom items from JSON,
 * prepares the entry at that index (name, phone and ID card, plus a blank extra item for each
 * option after the third) and gives the options to RegistrationSettingsAdapter. Save checks the
 * entry's fields in order and closes the screen only when all pass. Back removes, resets or keeps
 * the entry depending on the "tow" and "Three" extras. All edited state lives in static lists
 * shared with ConfirmOrderActivity, so its confirmOrder and registrationDatas must be set before
 * this screen opens.
 */
package com.prileto.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.prileto.Adapter.RegistrationSettingsAdapter;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Option;
import com.prileto.Bean.RegistrationData;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.Utility;
import com.prileto.View.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 *  报名信息设置
 */

public class RegistrationSettingsActivity extends BaseActivity {

    @Bind(R.id.tv_save)
    TextView tvSave;                                     //保存
    @Bind(R.id.lv_data)
    NoScrollListView lvData;                             //内容
    @Bind(R.id.iv_back)
    ImageView ivBack;                                    //返回
    private RegistrationSettingsAdapter mAdapter;
    /**
     * Public static, and replaced with fresh objects each time initData runs.
     */
    public static List<RegistrationData.OtherInfoBean> otherInfoBeanList;
    public static RegistrationData registrationData;
    /**
     * Index of the edited entry in ConfirmOrderActivity.registrationDatas, taken from the "one"
     * extra and 0 when absent.
     */
    private int position;
    /**
     * From the "Three" extra and null when absent; the value "1" makes back replace the entry with
     * a blank one.
     */
    private String mType;
    /**
     * From the "tow" extra; the value "2" makes back remove the entry.
     */
    private String isType;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_registration_settings);
    }

    @Override
    protected void initVariables() {
        position = getIntent().getIntExtra("one", 0);
        mType = getIntent().getStringExtra("Three");
        isType = getIntent().getStringExtra("tow");
        // With no loaded order there is nothing to parse, so the list is left without an adapter.
        if(ConfirmOrderActivity.confirmOrder != null){
            initData();
        }
    }

    private void initData() {
        registrationData = new RegistrationData();
        otherInfoBeanList = new ArrayList<>();
        Gson gson = new Gson();
        // Custom items are a JSON array of options; indices 0 to 2 stand for name, phone and ID
        // card, and each later option becomes an extra info item.
        List<Option> option = gson.fromJson(ConfirmOrderActivity.confirmOrder.getData().getCustom_items(), new TypeToken<List<Option>>() {
        }.getType());
        // An entry that already has a non-empty name counts as filled before, and its extra info
        // is reused when present.
        if(ConfirmOrderActivity.registrationDatas != null && ConfirmOrderActivity.registrationDatas.get(position).getName() != null && !ConfirmOrderActivity.registrationDatas.get(position).getName().equals("")){
            if(ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo() != null && ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().size() > 0){
                otherInfoBeanList = ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo();
            }else{
                // Otherwise blank extra items are built from option index 3 onward, and the stored
                // entry is replaced by the new registrationData, which carries only those items;
                // with three or fewer options the entry is left as it was.
                for (int i = 0; i < option.size(); i++) {

                    if(i > 2){
                        RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                        otherInfoBean.setName(option.get(i).getName());
                        otherInfoBean.setValue("");
                        otherInfoBeanList.add(otherInfoBean);
                        registrationData.setOtherInfo(otherInfoBeanList);
                        ConfirmOrderActivity.registrationDatas.set(position, registrationData);
                    }
                }
            }
        }else{
            // New entry: indices 0 to 2 seed an empty name, phone and ID card. For example, 5
            // options give those three fields plus 2 blank extra items. The entry is written back
            // only when there are more than three options.
            for (int i = 0; i < option.size(); i++) {
                if (i == 0) {
                    registrationData.setName("");
                }
                if (i == 1) {
                    registrationData.setPhone("");
                }
                if (i == 2) {
                    registrationData.setIdCard("");
                }
                if (i > 2) {
                    RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                    otherInfoBean.setName(option.get(i).getName());
                    otherInfoBean.setValue("");
                    otherInfoBeanList.add(otherInfoBean);
                    registrationData.setOtherInfo(otherInfoBeanList);
                    ConfirmOrderActivity.registrationDatas.set(position, registrationData);
                }
            }
        }

        // The adapter gets the same option list and index, so its rows line up with the entry
        // prepared above.
        mAdapter = new RegistrationSettingsAdapter(this, option, position);
        lvData.setAdapter(mAdapter);

    }

    @Override
    protected void aadListener() {
        // Both views route clicks to this activity's onClick, which passes each click to
        // BaseActivity first.
        tvSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:               //保存
                addData();
                break;
            case R.id.iv_back:               //返回
                isback();
                break;
        }
    }

    private void isback() {
        if(isType.equals("2")){
            // The entry is removed unless it is the only one; in that case the list is reset to a
            // single blank entry, so it never becomes empty.
            if (ConfirmOrderActivity.registrationDatas.size() > 1) {
                ConfirmOrderActivity.registrationDatas.remove(position);
            } else {
                RegistrationData registrationData = new RegistrationData();
                List<RegistrationData.OtherInfoBean> otherInfoBean = new ArrayList<>();
                registrationData.setName("");
                registrationData.setOtherInfo(otherInfoBean);
                ConfirmOrderActivity.registrationDatas.clear();
                ConfirmOrderActivity.registrationDatas.add(registrationData);
            }
            finish();
        }else{
            if (mType == null){
                // With no mType, a sole entry whose name was never set is swapped for a blank
                // entry with an empty name and no extra items.
                if (ConfirmOrderActivity.registrationDatas.size() == 1 && ConfirmOrderActivity.registrationDatas.get(0).getName() == null) {
                    RegistrationData registrationData = new RegistrationData();
                    List<RegistrationData.OtherInfoBean> otherInfoBean = new ArrayList<>();
                    registrationData.setName("");
                    registrationData.setOtherInfo(otherInfoBean);
                    ConfirmOrderActivity.registrationDatas.clear();
                    ConfirmOrderActivity.registrationDatas.add(registrationData);
                }
            }else{
                // Overwrites the edited entry in place with a blank one, keeping the list's size.
                if(mType.equals("1")){
                    RegistrationData registrationData = new RegistrationData();
                    List<RegistrationData.OtherInfoBean> otherInfoBean = new ArrayList<>();
                    registrationData.setName("");
                    registrationData.setOtherInfo(otherInfoBean);
                    ConfirmOrderActivity.registrationDatas.set(position, registrationData);
                }
            }
            finish();
        }
    }

    // 添加
    private void addData() {
        // Checks run in this order: name, phone, phone format, ID card, ID length, then extra
        // items. The first failure shows a toast and the screen stays open.
        if(ConfirmOrderActivity.registrationDatas.get(position).getName() == null || ConfirmOrderActivity.registrationDatas.get(position).getName().equals("")) {
            CommonUtils.showToast("请输入姓名！！！");
        }else{
            if(ConfirmOrderActivity.registrationDatas.get(position).getPhone() == null || ConfirmOrderActivity.registrationDatas.get(position).getPhone().equals("")){
                CommonUtils.showToast("请输入手机号码！！！");
            }else{
                if(!Utility.isPhoneNum(ConfirmOrderActivity.registrationDatas.get(position).getPhone())){
                    CommonUtils.showToast("请输入正确的手机号码！！！");
                }else{
                    if(ConfirmOrderActivity.registrationDatas.get(position).getIdCard() == null || ConfirmOrderActivity.registrationDatas.get(position).getIdCard().equals("")){
                        CommonUtils.showToast("请输入身份号码！！！");
                    }else{
                        // Only a minimum length of 18 is checked here, so longer values pass.
                        if(ConfirmOrderActivity.registrationDatas.get(position).getIdCard().length() < 18){
                            CommonUtils.showToast("请输入正确的身份证号码！！！");
                        }else{
                            // With no extra items, the entry is complete after the fixed fields.
                            if (ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo() == null || ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().size() <= 0) {
                                finish();
                            }else{
                                // The first empty extra value stops the loop with a toast. finish
                                // runs only when the last index is reached with a value. For
                                // example, with 3 items and the second empty, the toast shows at i
                                // = 1 and the screen stays open.
                                for(int i = 0; i < ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().size(); i++){
                                    if(ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().get(i).getValue().equals("") || ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().get(i).getValue() == null){
                                        CommonUtils.showToast("请填写完整的信息！！！");
                                        break;
                                    }else{
                                        if(i == ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().size() - 1){
                                            if(!ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().get(i).getValue().equals("") && ConfirmOrderActivity.registrationDatas.get(position).getOtherInfo().get(i).getValue() != null){
                                                finish();
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

    }
}
