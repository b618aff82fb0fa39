/*
 * Popup offering four field kinds to add. Each choice appends a blank CoustomItems with a type
 * code to the static ModifyActivityActivity.mData list. It then opens an editor activity with the
 * type code under Key.Commonly.One and the new item's index under Key.Commonly.Tow, and dismisses
 * itself. Types 1 and 2 open ModifyTextActivity; types 3 and 4 open ModifyChoiceSetActivity and
 * start with two empty option strings. The dismiss view and cancel only close the popup.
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

import com.prileto.Activity.ModifyActivityActivity;
import com.prileto.Activity.ModifyChoiceSetActivity;
import com.prileto.Activity.ModifyTextActivity;
import com.prileto.Bean.CoustomItems;
import com.prileto.Key.Key;
import com.prileto.R;

import java.util.ArrayList;
import java.util.List;

public class PopupModifyWindowAdd extends PopupWindow implements View.OnClickListener {

    private View conentView;
    /**
     * Holds the Activity passed in, so onClick can start activities from an Activity context
     * without a new-task flag.
     */
    private Context context;
    private static final int TAKE_PICTURE = 1;
    /**
     * Option rows, one per type code: single 1, multiLine 2, radio 3, multiselect 4.
     */
    LinearLayout single, multiLine, radio, multiselect;
    TextView cancel;


    public PopupModifyWindowAdd(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_add, null);

        context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置PopupWindow的宽度
        this.setWidth(w);
        // 设置PopupWindow的高度
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);
        View view = conentView.findViewById(R.id.view_dismiss);
        single = (LinearLayout) conentView.findViewById(R.id.ll_single);
        multiLine = (LinearLayout) conentView.findViewById(R.id.ll_multi_line);
        radio = (LinearLayout) conentView.findViewById(R.id.ll_radio);
        multiselect = (LinearLayout) conentView.findViewById(R.id.ll_multiselect);
        cancel = (TextView) conentView.findViewById(R.id.tv_cancel);

        // Every row, the cancel label and the dismiss view route to onClick, which switches on
        // view id.
        view.setOnClickListener(this);
        radio.setOnClickListener(this);
        single.setOnClickListener(this);
        multiLine.setOnClickListener(this);
        multiselect.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(Activity context, View parent) {
        // Toggle: calling while showing dismisses; otherwise the popup shows with right gravity at
        // zero offsets.
        if (!this.isShowing()) {
            // 显示popupwindow
            context.getWindowManager().getDefaultDisplay().getWidth();
            this.showAtLocation(parent, Gravity.RIGHT, 0,
                    0);
        } else {
            this.dismiss();
        }

    }


    @Override
    public void onClick(View v) {
        // Declared once and assigned only in the add branch that runs; the dismiss branches leave
        // it unused.
        Intent intent;
        switch (v.getId()) {
            case R.id.view_dismiss:
                this.dismiss();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.ll_radio:
                // Choice types are seeded with two empty option strings, while the text types set
                // no option list.
                CoustomItems coustomItems2 = new CoustomItems();
                coustomItems2.setName("");
                coustomItems2.setType("3");
                List<String> mData2 = new ArrayList<>();
                mData2.add("");
                mData2.add("");
                coustomItems2.setmData(mData2);
                ModifyActivityActivity.mData.add(coustomItems2);
                intent = new Intent(context, ModifyChoiceSetActivity.class);
                intent.putExtra(Key.Commonly.One, "3");
                // The index is taken after the append, so it points at the new item: a list of 3
                // becomes 4 and index 3 is passed.
                intent.putExtra(Key.Commonly.Tow, ModifyActivityActivity.mData.size() - 1);
                context.startActivity(intent);
                this.dismiss();
                break;
            case R.id.ll_multiselect:
                CoustomItems coustomItems3 = new CoustomItems();
                coustomItems3.setName("");
                coustomItems3.setType("4");
                List<String> mData3 = new ArrayList<>();
                mData3.add("");
                mData3.add("");
                coustomItems3.setmData(mData3);
                ModifyActivityActivity.mData.add(coustomItems3);
               intent = new Intent(context, ModifyChoiceSetActivity.class);
                intent.putExtra(Key.Commonly.One, "4");
                intent.putExtra(Key.Commonly.Tow, ModifyActivityActivity.mData.size() - 1);
                context.startActivity(intent);
                this.dismiss();
                break;
            case R.id.ll_single:
                CoustomItems coustomItems = new CoustomItems();
                coustomItems.setName("");
                coustomItems.setType("1");
                // The item is appended before the size is read, keeping size minus one equal to
                // the new item's index.
                ModifyActivityActivity.mData.add(coustomItems);
                intent = new Intent(context, ModifyTextActivity.class);
                intent.putExtra(Key.Commonly.One,"1");
                intent.putExtra(Key.Commonly.Tow, ModifyActivityActivity.mData.size()-1);
                this.context.startActivity(intent);
                this.dismiss();
                break;
            case R.id.ll_multi_line:
                CoustomItems coustomItems1 = new CoustomItems();
                coustomItems1.setName("");
                coustomItems1.setType("2");
                ModifyActivityActivity.mData.add(coustomItems1);
                intent = new Intent(context, ModifyTextActivity.class);
                intent.putExtra(Key.Commonly.One, "2");
                intent.putExtra(Key.Commonly.Tow, ModifyActivityActivity.mData.size() - 1);
                this.context.startActivity(intent);
                this.dismiss();
                break;
        }
    }
}
