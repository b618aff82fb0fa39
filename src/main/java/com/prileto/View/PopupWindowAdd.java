/*
 * Offers four kinds of custom item. On a choice it appends a blank CoustomItems to the static list
 * LaunchEventInformationActivity.mData and opens a screen for that entry. Types 1 and 2 open
 * TextActivity, while types 3 and 4 open ChoiceSetActivity with two empty option strings already
 * in place. The intent extra "one" carries the type string and "tow" carries the new item's
 * position in the list. The item is always appended before the intent is built, so size()-1 is
 * that position.
 */
package com.prileto.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prileto.Activity.ChoiceSetActivity;
import com.prileto.Activity.LaunchEventInformationActivity;
import com.prileto.Activity.TextActivity;
import com.prileto.Bean.CoustomItems;
import com.prileto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加自定义项类型选择框
 */
public class PopupWindowAdd extends PopupWindow implements View.OnClickListener {
    /**
     * Holds the Activity given to the constructor, and onClick uses it to start the editor
     * screens.
     */
    private Context context;
    private static final int TAKE_PICTURE = 1;
    private View conentView;
    LinearLayout single;
    LinearLayout multiLine;
    LinearLayout radio;
    LinearLayout multiselect;

    TextView cancel;
    public PopupWindowAdd(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_add, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Tapping view_dismiss or tv_cancel closes the popup without adding anything to the list.
        View view = conentView.findViewById(R.id.view_dismiss);

        single = (LinearLayout) conentView.findViewById(R.id.ll_single);
        multiLine = (LinearLayout) conentView.findViewById(R.id.ll_multi_line);
        radio = (LinearLayout) conentView.findViewById(R.id.ll_radio);
        multiselect = (LinearLayout) conentView.findViewById(R.id.ll_multiselect);
        cancel = (TextView) conentView.findViewById(R.id.tv_cancel);

        view.setOnClickListener(this);
        radio.setOnClickListener(this);
        single.setOnClickListener(this);
        multiLine.setOnClickListener(this);
        multiselect.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }

    /**
     * Toggles the popup: it is shown at the right of the parent's window when hidden and dismissed
     * when already showing.
     */
    public void showPopupWindow(Activity context,View parent) {
        if (!this.isShowing()) {
            int w = context.getWindowManager().getDefaultDisplay().getWidth();
            this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_dismiss:
                dismiss();
                break;
            case R.id.ll_single:
                // Creates a type "1" item with an empty name. For example, if the list holds 3
                // items, the new one lands at index 3 and "tow" carries 3.
                CoustomItems coustomItems=new CoustomItems();
                coustomItems.setName("");
                coustomItems.setType("1");
                LaunchEventInformationActivity.mData.add(coustomItems);
                // "one" is put as a String and "tow" as an int, so the receiver must read each
                // with the matching getter.
                Intent intent=new Intent(context, TextActivity.class);
                intent.putExtra("one","1");
                intent.putExtra("tow",LaunchEventInformationActivity.mData.size()-1);
                context.startActivity(intent);
                dismiss();
                break;
            // Follows the same flow as ll_single with type "2", and both text types go to
            // TextActivity.
            case R.id.ll_multi_line:
                CoustomItems coustomItems2=new CoustomItems();
                coustomItems2.setName("");
                coustomItems2.setType("2");
                LaunchEventInformationActivity.mData.add(coustomItems2);
                Intent intent2=new Intent(context, TextActivity.class);
                intent2.putExtra("one","2");
                intent2.putExtra("tow",LaunchEventInformationActivity.mData.size()-1);
                context.startActivity(intent2);
                dismiss();
                break;
            case R.id.ll_radio:
                CoustomItems coustomItems3=new CoustomItems();
                coustomItems3.setName("");
                coustomItems3.setType("3");
                // Choice types start with two empty option strings in a list of their own before
                // the editor opens.
                List<String> data=new ArrayList<>();
                data.add("");
                data.add("");
                coustomItems3.setmData(data);
                LaunchEventInformationActivity.mData.add(coustomItems3);
                Intent intent3=new Intent(context, ChoiceSetActivity.class);
                intent3.putExtra("one","3");
                intent3.putExtra("tow",LaunchEventInformationActivity.mData.size()-1);
                context.startActivity(intent3);
                dismiss();
                break;
            // Same as ll_radio but with type "4". Each choice item gets a fresh list, so editing
            // one item's options never touches another's.
            case R.id.ll_multiselect:
                CoustomItems coustomItems4=new CoustomItems();
                coustomItems4.setName("");
                coustomItems4.setType("4");
                List<String> data4=new ArrayList<>();
                data4.add("");
                data4.add("");
                coustomItems4.setmData(data4);
                LaunchEventInformationActivity.mData.add(coustomItems4);
                Intent intent4=new Intent(context, ChoiceSetActivity.class);
                intent4.putExtra("one","4");
                intent4.putExtra("tow",LaunchEventInformationActivity.mData.size()-1);
                context.startActivity(intent4);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
