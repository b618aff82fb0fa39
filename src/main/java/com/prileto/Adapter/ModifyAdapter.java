/*
 * Builds one form row per Option for editing a registration, reading and writing answers in the
 * static ModifyActivity.registrationData, whose otherInfo list is indexed by the same position as
 * this adapter's data. Type "1" or "2" shows a text field, "3" a single-choice list and "4" a
 * multi-choice list, and the other two sections are hidden. Each row's listener replaces the
 * OtherInfoBean at its position with a new one holding the option name and the current answer.
 * Text rows at positions 0 to 2 only display their stored value.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.prileto.Activity.ModifyActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.Option;
import com.prileto.Bean.RegistrationData;
import com.prileto.R;
import com.prileto.View.ChoiceView;
import com.prileto.View.ChoiceView2;
import com.prileto.View.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改自选项
 */

public class ModifyAdapter extends MyBaseAdapter {
    /**
     * The data list must hold Option objects, since getView casts each item to Option.
     */
    public ModifyAdapter(Context context, List<? extends Object> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each listener below
        // is attached to fresh widgets and never stacks on a recycled one.
        View view = mInflater.inflate(R.layout.item_registration_settings, parent,
                false);
        TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
        final EditText etData = (EditText) view.findViewById(R.id.et_data);
        LinearLayout llEdit = (LinearLayout) view.findViewById(R.id.ll_edit);
        TextView tvRadioName = (TextView) view.findViewById(R.id.tv_radio_name);
        final NoScrollListView lvradio = (NoScrollListView) view.findViewById(R.id.lv_radio);
        LinearLayout llRadio = (LinearLayout) view.findViewById(R.id.ll_radio);
        TextView tvMultiselectName = (TextView) view.findViewById(R.id.tv_multiselect_name);
        final NoScrollListView lvData = (NoScrollListView) view.findViewById(R.id.lv_data);
        LinearLayout llMultiselect = (LinearLayout) view.findViewById(R.id.ll_multiselect);
        //选项
        final Option option = (Option) mData.get(position);
        //1单行文本 2多行文本 3单选  4多选
        if (option.getType().equals("1") || option.getType().equals("2")) {
            // Text rows (type 1 or 2) show only the edit section.
            llEdit.setVisibility(View.VISIBLE);
            llMultiselect.setVisibility(View.GONE);
            llRadio.setVisibility(View.GONE);
            tvEdit.setText(option.getName());
            //前三项只显示已有的值，不可编辑
            if (position == 0) {
                // Positions 0, 1 and 2 show the stored value but cannot take focus, so the user
                // cannot type into them; the watcher below also skips them.
                etData.setText(ModifyActivity.registrationData.getOtherInfo().get(position).getValue());
                etData.setFocusable(false);
            } else if (position == 1) {
                etData.setText(ModifyActivity.registrationData.getOtherInfo().get(position).getValue());
                etData.setFocusable(false);
            } else if (position == 2) {
                etData.setText(ModifyActivity.registrationData.getOtherInfo().get(position).getValue());
                etData.setFocusable(false);
            } else {
                // Stored values are compared with "" by calling equals on them, so every otherInfo
                // entry needs a non-null value; a blank value leaves the field empty.
                etData.setFocusable(true);
                if (ModifyActivity.registrationData.getOtherInfo().get(position).getValue().equals("")) {
                    etData.setText("");
                } else {
                    etData.setText(ModifyActivity.registrationData.getOtherInfo().get(position).getValue());
                }
            }
            // The text is set before the watcher is added, so filling the field does not itself
            // write back to registrationData.
            etData.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit replaces the entry at this position with a new bean; e.g. typing
                    // "ab" in row 4 stores the option name and value "ab" at otherInfo index 4.
                    if (position > 2) {
                        RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();
                        otherInfoBean.setName(option.getName());
                        otherInfoBean.setValue(etData.getText().toString());
                        ModifyActivity.registrationData.getOtherInfo().set(position, otherInfoBean);
                    }
                }
            });
        }
        //单选
        if (option.getType().equals("3")) {
            llEdit.setVisibility(View.GONE);
            llRadio.setVisibility(View.VISIBLE);
            llMultiselect.setVisibility(View.GONE);
            tvRadioName.setText(option.getName() + "(单选)");
            // Single-choice mode lets the list keep at most one checked row.
            lvradio.setChoiceMode(NoScrollListView.CHOICE_MODE_SINGLE);//单选
            ListAdapter listAdapter = new ArrayAdapter<String>(mContext,
                    R.layout.item_radio, option.getValue()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {

                    // Rows are ChoiceView instances built in code, so the item_radio layout passed
                    // to the constructor is not inflated; a new view is made on each call.
                    ChoiceView view = new ChoiceView(mContext);
                    view.setText(getItem(position));
                    return view;
                }
            };
            lvradio.setAdapter(listAdapter);//设置列表的适配器
            //--------------------------根据返回的数据设置默认选择----------------------------
            if (!ModifyActivity.registrationData.getOtherInfo().get(position).getValue().equals("")) {
                // Pre-checks the row whose text equals the stored answer; in single-choice mode a
                // later match replaces an earlier one. With options [A, B] and stored "B", row 1
                // is checked.
                for (int i = 0; i < option.getValue().size(); i++) {
                    if (option.getValue().get(i).equals(ModifyActivity.registrationData.getOtherInfo().get(position).getValue())) {
                        lvradio.setItemChecked(i, true);
                    }
                }
            }
            //----------------------------------------------------------------------------
            lvradio.setOnItemClickListener(new AdapterView.OnItemClickListener() {//选项的点击事假
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    //点击后把答案添加进对象其中
                    RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();//解析的对象
                    // The clicked row's text becomes the answer for this position, replacing
                    // whatever was stored.
                    otherInfoBean.setName(option.getName());
                    otherInfoBean.setValue(option.getValue().get(i).toString());
                    ModifyActivity.registrationData.getOtherInfo().set(position, otherInfoBean);//跟新当前数据的值
                }
            });
        }

        //多选
        if (option.getType().equals("4")) {
            // Shared by the click listener and the default-selection code below; it keeps the
            // chosen texts in the order they were picked.
            final List<String> selected = new ArrayList<String>();//多选集合对象
            selected.clear();
            llEdit.setVisibility(View.GONE);
            llRadio.setVisibility(View.GONE);
            llMultiselect.setVisibility(View.VISIBLE);
            tvMultiselectName.setText(option.getName() + "(多选)");
            //设置多选
            ListAdapter listAdapter = new ArrayAdapter<String>(mContext,
                    R.layout.item_multiselects, option.getValue()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ChoiceView2 view;
                    // Unlike the single-choice list, recycled ChoiceView2 rows are reused here.
                    if (convertView == null) {
                        view = new ChoiceView2(mContext);
                    } else {
                        view = (ChoiceView2) convertView;
                    }
                    view.setText(getItem(position));
                    return view;
                }
            };
            lvData.setAdapter(listAdapter);//设置列表的适配器
            lvData.setChoiceMode(NoScrollListView.CHOICE_MODE_MULTIPLE);//设置多选模式
            lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {//选项的点击事假
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // A click toggles the tapped text: if it is already in selected it is removed,
                    // otherwise it is appended.
                    boolean isHave = false;//是否存在
                    if (selected.size() > 0) {//如果有数据
                        for (int i = 0; i < selected.size(); i++) {
                            if (selected.get(i).equals(option.getValue().get(itemPosition))) {
                                isHave = true;//如果选择的答案在集合中存在就清理（去重复选择）
                                selected.remove(option.getValue().get(itemPosition));
                                break;
                            }
                        }
                    }
                    if (!isHave) {
                        selected.add(option.getValue().get(itemPosition));//选择集合里面添加字符串数据
                    }
                    // Joins selected with commas in pick order, giving "" when nothing is left;
                    // e.g. with [A, C] and a tap on B the stored value becomes "A,C,B", and a
                    // later tap on A makes it "C,B".
                    String s = null;
                    for (int i = 0; i < selected.size(); i++) {
                        if (s == null) {
                            s = selected.get(i);
                        } else {
                            s = s + "," + selected.get(i);
                        }
                    }
                    RegistrationData.OtherInfoBean otherInfoBean = new RegistrationData.OtherInfoBean();//解析的对象
                    otherInfoBean.setName(option.getName());
                    otherInfoBean.setValue(s == null ? "" : s);
                    ModifyActivity.registrationData.getOtherInfo().set(position, otherInfoBean);//跟新当前数据的值
                }
            });

            //--------------------------根据返回的数据设置默认选择----------------------------
            if (!ModifyActivity.registrationData.getOtherInfo().get(position).getValue().equals("")) {
                List<String> strings = new ArrayList<>();
                // The stored value is split on an ASCII comma, a full-width comma or any run of
                // whitespace, so "A，C" yields [A, C].
                String regEx = ",|，|\\s+";
                String[] as = ModifyActivity.registrationData.getOtherInfo().get(position).getValue().split(regEx);
                for (int i = 0; i < as.length; i++) {
                    strings.add(as[i]);
                }
                // Seeding selected after the listener is set still works because the listener
                // reads this same list at click time; the first tap then toggles relative to the
                // stored answers.
                selected.addAll(strings);
                // Checks every row whose text matches any stored piece; with options [A, B, C] and
                // pieces [A, C], rows 0 and 2 are checked.
                for (int i = 0; i < option.getValue().size(); i++) {
                    for (int j = 0; j < selected.size(); j++) {
                        if (option.getValue().get(i).equals(selected.get(j))) {
                            lvData.setItemChecked(i, true);
                        }
                    }
                }
            }
            //----------------------------------------------------------------------------
        }

        // For a type other than 1 to 4 the row keeps the visibility its layout defines for all
        // three sections.
        return view;
    }
}
