/*
 * Builds one form row per Option for a registration record and keeps three static stores in step
 * with what the user enters. Types "1" and "2" render a text field, "3" a single-choice list and
 * "4" a multi-choice list, and getView shows only the matching block while hiding the other two.
 * When a row is shown it is prefilled from ConfirmOrderActivity.registrationDatas at index id.
 * Every edit or tap writes into RegistrationSettingsActivity.registrationData, with extra answers
 * going through otherInfoBeanList, and then stores that object back at index id. Options after the
 * first three are tied to otherInfo entries at position - 3, so the fixed name, phone and ID
 * fields are expected to be the first three rows.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prileto.Activity.ConfirmOrderActivity;
import com.prileto.Activity.RegistrationSettingsActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.Option;
import com.prileto.Bean.RegistrationData;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.View.ChoiceView;
import com.prileto.View.ChoiceView2;
import com.prileto.View.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class RegistrationSettingsAdapter extends MyBaseAdapter {

    /**
     * Index into ConfirmOrderActivity.registrationDatas of the record this form prefills from and
     * writes every change back to; it stays fixed for the adapter's lifetime.
     */
    private final int id;
    private Context context;

    public RegistrationSettingsAdapter(Context context, List<? extends Object> data,
                                       int id) {
        super(context, data);
        this.id = id;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the passed convertView is discarded. Each call
        // therefore wires fresh listeners to fresh widgets, and a recycled EditText never collects
        // a second TextWatcher.
        convertView = mInflater.inflate(R.layout.item_registration_settings,
                parent, false);
        final TextView tvEdit = (TextView) convertView.findViewById(R.id.tv_edit);
        final EditText etData = (EditText) convertView.findViewById(R.id.et_data);
        final LinearLayout llEdit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
        final TextView tvRadioName = (TextView) convertView.findViewById(R.id.tv_radio_name);
        final NoScrollListView lvradio = (NoScrollListView) convertView.findViewById(R.id.lv_radio);
        final LinearLayout llRadio = (LinearLayout) convertView.findViewById(R.id.ll_radio);
        final TextView tvMultiselectName = (TextView) convertView.findViewById(R.id.tv_multiselect_name);
        final NoScrollListView lvData = (NoScrollListView) convertView.findViewById(R.id.lv_data);
        final LinearLayout llMultiselect = (LinearLayout) convertView.findViewById(R.id.ll_multiselect);
        // Each element of the inherited mData is cast to Option; its type string picks which of
        // the three blocks below becomes visible.
        final Option option = (Option) mData.get(position);

        //输入框 Edittext
        if (option.getType().equals("1") || option.getType().equals("2")) {
            llEdit.setVisibility(View.VISIBLE);
            llMultiselect.setVisibility(View.GONE);
            llRadio.setVisibility(View.GONE);
            tvEdit.setText(option.getName());
            // The three fixed field names route to setName, setPhone and setIdCard. A stored value
            // is copied into the field, and into registrationData, only when it is non-null and
            // non-empty, so a blank record leaves the field empty and registrationData untouched.
            if (option.getName().equals("姓名")) {
                if (ConfirmOrderActivity.registrationDatas.get(id).getName() != null && !ConfirmOrderActivity.registrationDatas.get(id).getName().equals("")) {
                    etData.setText(ConfirmOrderActivity.registrationDatas.get(id).getName());
                    RegistrationSettingsActivity.registrationData.setName(ConfirmOrderActivity.registrationDatas.get(id).getName());
                }
                etData.setInputType(InputType.TYPE_CLASS_TEXT);
                // Limits typed input to 16 characters; the phone and ID branches below use 11 and
                // 18 the same way.
                InputFilter[] filters = {new InputFilter.LengthFilter(16)};
                etData.setFilters(filters);
            } else if (option.getName().equals("手机号码")) {
                if (ConfirmOrderActivity.registrationDatas.get(id).getPhone() != null && !ConfirmOrderActivity.registrationDatas.get(id).getPhone().equals("")) {
                    etData.setText(ConfirmOrderActivity.registrationDatas.get(id).getPhone());
                    RegistrationSettingsActivity.registrationData.setPhone(ConfirmOrderActivity.registrationDatas.get(id).getPhone());
                }
                etData.setInputType(InputType.TYPE_CLASS_PHONE);
                // Eleven characters is also the exact length that isMobile accepts.
                InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                etData.setFilters(filters);
            } else if (option.getName().equals("身份证号码")) {
                if (ConfirmOrderActivity.registrationDatas.get(id).getIdCard() != null && !ConfirmOrderActivity.registrationDatas.get(id).getIdCard().equals("")) {
                    etData.setText(ConfirmOrderActivity.registrationDatas.get(id).getIdCard());
                    RegistrationSettingsActivity.registrationData.setIdCard(ConfirmOrderActivity.registrationDatas.get(id).getIdCard());
                }
                etData.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] filters = {new InputFilter.LengthFilter(18)};
                etData.setFilters(filters);
            } else {
                // Any other text option reads otherInfo at position - 3, e.g. the row at position
                // 5 uses otherInfo index 2. The restored value is also placed into
                // otherInfoBeanList at that same index, so that list must already hold at least
                // position - 2 entries.
                if (ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3) != null && !ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue().equals("")) {
                    etData.setText(ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue());
                    RegistrationData.OtherInfoBean otherInfoBean1 = new RegistrationData.OtherInfoBean();
                    otherInfoBean1.setName(option.getName());
                    otherInfoBean1.setValue(ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue());
                    RegistrationSettingsActivity.otherInfoBeanList.set(position - 3, otherInfoBean1);
                    etData.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
            etData.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Input that trims to empty only shows a toast and stores nothing, so the
                    // previous value stays in registrationData. Otherwise the untrimmed text is
                    // saved.
                    if (etData.getText().toString().trim().equals("")) {
                        CommonUtils.showToast("填写内容不能为空");
                    } else if (option.getName().equals("姓名")) {
                        RegistrationSettingsActivity.registrationData.setName(etData.getText().toString());
                        // Every branch stores the same registrationData object back at index id,
                        // so after the first edit the order list and this screen hold one shared
                        // instance.
                        ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                    } else if (option.getName().equals("手机号码")) {
                        RegistrationSettingsActivity.registrationData.setPhone(etData.getText().toString());
                        ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                    } else if (option.getName().equals("身份证号码")) {
                        RegistrationSettingsActivity.registrationData.setIdCard(etData.getText().toString());
                        ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                    } else {
                        RegistrationData.OtherInfoBean otherInfoBean1 = new RegistrationData.OtherInfoBean();
                        otherInfoBean1.setName(option.getName());
                        otherInfoBean1.setValue(etData.getText().toString());
                        // Overwrites slot position - 3 and then hands the whole list to
                        // registrationData, keeping the row index and the otherInfo index aligned.
                        RegistrationSettingsActivity.otherInfoBeanList.set(position - 3, otherInfoBean1);
                        RegistrationSettingsActivity.registrationData.setOtherInfo(RegistrationSettingsActivity.otherInfoBeanList);
                        ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                    }
                }
            });

        }
        //Radio 单选框
        if (option.getType().equals("3")) {
            llEdit.setVisibility(View.GONE);
            llRadio.setVisibility(View.VISIBLE);
            llMultiselect.setVisibility(View.GONE);
            tvRadioName.setText(option.getName() + "(单选)");
            // Single-choice mode lets the ListView track one checked item itself; the row adapter
            // below draws each choice with a new ChoiceView on every call.
            lvradio.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                    R.layout.item_radio, option.getValue()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ChoiceView view = new ChoiceView(mContext);
                    view.setText(getItem(position));
                    return view;
                }
            };
            lvradio.setAdapter(adapter);
            // Restores a saved answer by comparing the stored otherInfo value at position - 3 with
            // each choice and checking the matching index. For example, choices A and B with
            // stored B check index 1. The match is then mirrored into otherInfoBeanList and
            // registrationData just as a tap would be.
            if (ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue() != null && ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue() != null && !ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue().equals("")) {
                for (int i = 0; i < option.getValue().size(); i++) {
                    if (ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue().equals(option.getValue().get(i))
                            || ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue() == option.getValue().get(i)) {
                        lvradio.setItemChecked(i, true);
                        RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                        otherInfoBean.setName(option.getName());
                        otherInfoBean.setValue(ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue());
                        // Update rule shared with the click handlers: when the list already has
                        // entries, every entry carrying this option's name is replaced and nothing
                        // is appended. The bean is added only when the list is empty.
                        if (RegistrationSettingsActivity.otherInfoBeanList.size() > 0) {
                            for (int j = 0; j < RegistrationSettingsActivity.otherInfoBeanList.size(); j++) {
                                if (RegistrationSettingsActivity.otherInfoBeanList.get(j).getName().equals(option.getName())) {
                                    RegistrationSettingsActivity.otherInfoBeanList.set(j, otherInfoBean);
                                }
                            }
                        } else {
                            RegistrationSettingsActivity.otherInfoBeanList.add(otherInfoBean);
                        }
                        RegistrationSettingsActivity.registrationData.setOtherInfo(RegistrationSettingsActivity.otherInfoBeanList);
                        ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                    }
                }
            }
            // A tap records the chosen text under the option's name and pushes the record back to
            // index id; the visual checked state is left to the ListView.
            lvradio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                    RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                    otherInfoBean.setName(option.getName());
                    otherInfoBean.setValue(option.getValue().get(i).toString());
                    CommonUtils.tag(option.getValue().get(i).toString());
                    if (RegistrationSettingsActivity.otherInfoBeanList.size() > 0) {
                        for (int j = 0; j < RegistrationSettingsActivity.otherInfoBeanList.size(); j++) {
                            if (RegistrationSettingsActivity.otherInfoBeanList.get(j).getName().equals(option.getName())) {
                                RegistrationSettingsActivity.otherInfoBeanList.set(j, otherInfoBean);
                            }
                        }
                    } else {
                        RegistrationSettingsActivity.otherInfoBeanList.add(otherInfoBean);
                    }
                    RegistrationSettingsActivity.registrationData.setOtherInfo(RegistrationSettingsActivity.otherInfoBeanList);
                    ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                }
            });
        }
        //Multiselect  多选框
        if (option.getType().equals("4")) {
            // Holds the chosen values for this row only. Both the click handler and the restore
            // step below mutate it, and it starts fresh on every getView call.
            final List<String> selected = new ArrayList<>();
            selected.clear();
            llEdit.setVisibility(View.GONE);
            llRadio.setVisibility(View.GONE);
            llMultiselect.setVisibility(View.VISIBLE);
            tvMultiselectName.setText(option.getName() + "(多选)");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                    R.layout.item_multiselects, option.getValue()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ChoiceView2 view;
                    // Unlike the single-choice rows, these reuse convertView when one is supplied
                    // and only reset its text.
                    if (convertView == null) {
                        view = new ChoiceView2(mContext);
                    } else {
                        view = (ChoiceView2) convertView;
                    }
                    view.setText(getItem(position));
                    return view;
                }
            };
            lvData.setAdapter(adapter);
            lvData.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View arg1, final int arg2,
                                        long l) {
                    // Toggles the tapped value: one already in selected is removed, otherwise it
                    // is appended, so the list keeps click order.
                    boolean isHave = false;
                    if (selected.size() > 0) {
                        for (int i = 0; i < selected.size(); i++) {
                            if (selected.get(i).equals(option.getValue().get(arg2))) {
                                selected.remove(option.getValue().get(arg2));
                                isHave = true;
                                break;
                            }
                        }
                    }
                    if (!isHave) {
                        selected.add(option.getValue().get(arg2));
                    }
                    // Joins the selection with commas. For example, tapping A, then B, then A
                    // again stores "A", then "A,B", then "B". With nothing left selected, the
                    // stored value is null.
                    String strpay = null;
                    for (int i = 0; i < selected.size(); i++) {
                        if (strpay == null) {
                            strpay = selected.get(i);
                        } else {
                            strpay = strpay + "," + selected.get(i);
                        }
                    }
                    CommonUtils.tag(strpay);
                    RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                    otherInfoBean.setName(option.getName());
                    otherInfoBean.setValue(strpay);
                    // Same replace-by-name rule as the single-choice handler; the bean is appended
                    // only when the list is empty.
                    if (RegistrationSettingsActivity.otherInfoBeanList.size() > 0) {
                        for (int j = 0; j < RegistrationSettingsActivity.otherInfoBeanList.size(); j++) {
                            if (RegistrationSettingsActivity.otherInfoBeanList.get(j).getName().equals(option.getName())) {
                                RegistrationSettingsActivity.otherInfoBeanList.set(j, otherInfoBean);
                            }
                        }
                    } else {
                        RegistrationSettingsActivity.otherInfoBeanList.add(otherInfoBean);
                    }
                    RegistrationSettingsActivity.registrationData.setOtherInfo(RegistrationSettingsActivity.otherInfoBeanList);
                    ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                }
            });
            // Runs after the listener is attached, but the listener fires only on taps. The values
            // restored here therefore become the starting set that later toggles add to or remove
            // from.
            if (ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue() != null && ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue() != null && !ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue().equals("")) {
                List<String> list = new ArrayList<>();
                // Splits on an ASCII comma, a full-width comma or any run of whitespace, so both
                // "A,B" and "A B" give the entries A and B.
                String regEx = ",|，|\\s+"; //定义匹配规则
                String[] strAry = ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue().split(regEx);
                for (int i = 0; i < strAry.length; i++) {
                    list.add(strAry[i]);
                }
                selected.addAll(list);
                // Checks every choice that appears in the restored list. Each match stores the
                // unchanged saved string under the option's name, so the outcome is the same
                // however many choices match.
                for (int i = 0; i < option.getValue().size(); i++) {
                    for (int j = 0; j < selected.size(); j++) {
                        if (option.getValue().get(i).equals(selected.get(j)) || option.getValue().get(i) == selected.get(j)) {
                            lvData.setItemChecked(i, true);
                            RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                            otherInfoBean.setName(option.getName());
                            otherInfoBean.setValue(ConfirmOrderActivity.registrationDatas.get(id).getOtherInfo().get(position - 3).getValue());
                            if (RegistrationSettingsActivity.otherInfoBeanList.size() > 0) {
                                for (int k = 0; k < RegistrationSettingsActivity.otherInfoBeanList.size(); k++) {
                                    if (RegistrationSettingsActivity.otherInfoBeanList.get(k).getName().equals(option.getName())) {
                                        RegistrationSettingsActivity.otherInfoBeanList.set(k, otherInfoBean);
                                    }
                                }
                            } else {
                                RegistrationSettingsActivity.otherInfoBeanList.add(otherInfoBean);
                            }
                            RegistrationSettingsActivity.registrationData.setOtherInfo(RegistrationSettingsActivity.otherInfoBeanList);
                            ConfirmOrderActivity.registrationDatas.set(id, RegistrationSettingsActivity.registrationData);
                        }
                    }

                }
            }
        }

        // Returns the row inflated above, never the convertView passed in.
        return convertView;
    }

    /*****************************************
     * 匹配国内手机号 1xxxxxxxxxx 共11位 正则*****************************************/
    public static boolean isMobile(String phone) {
        String num = "[1][3-9]\\d{9}";// "[1]"代表第1位为数字1，"[3-9]"代表第二位可以为3～9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // Null or empty input returns false. Otherwise String.matches must match the whole string,
        // because it anchors both ends. A 1, then a 3, then nine more digits passes, while a
        // second digit of 2 or a twelfth digit fails.
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            return phone.matches(num);
        }
    }
}
