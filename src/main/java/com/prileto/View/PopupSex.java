/*
 * Shows a full-width popup for picking one of two sex values, 1 or 2, highlights the current one,
 * and reports the final value to an OnPopupSexListener. The constructor stores the starting value
 * and paints the matching option in the theme color. Taps on the two options go through setSex,
 * which repaints and updates the stored value. Tapping tv_cancel hands the stored value to the
 * listener and closes, while view_dismiss closes without reporting. setListenter must be called
 * before tv_cancel can be tapped, because onClick calls the listener directly.
 */
package com.prileto.View;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prileto.Listenter.OnPopupSexListener;
import com.prileto.R;

/**
 * 性别选择框
 */
public class PopupSex extends PopupWindow implements View.OnClickListener {
    private static final int TAKE_PICTURE = 1;
    private View conentView;
    private OnPopupSexListener listenter;
    TextView cancel;
    TextView male;
    TextView female;
    /**
     * Holds the current selection: 1 matches the male view and 2 the female view. The constructor
     * overwrites the default of 1.
     */
    private int sex = 1;
    /**
     * Kept so that setSex can look up colors after construction.
     */
    private Context context;

    public PopupSex(Activity context, int sex) {
        this.context = context;
        this.sex = sex;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_sex, null);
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
        View view = conentView.findViewById(R.id.view_dismiss);

        cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        male = (TextView) conentView.findViewById(R.id.tv_popupwindows_camera);
        female = (TextView) conentView.findViewById(R.id.tv_popupwindows_Photo);

        view.setOnClickListener(this);
        cancel.setOnClickListener(this);
        male.setOnClickListener(this);
        female.setOnClickListener(this);
        // Sets the initial highlight: the selected option gets theme_color with white text and the
        // other gets white with text_color2. Any value other than 1 or 2 leaves both views as the
        // layout styles them, and setSex then accepts either option on the first tap.
        if (sex == 1) {
            male.setBackgroundColor(context.getResources().getColor(R.color.theme_color));
            male.setTextColor(context.getResources().getColor(R.color.white));
            female.setBackgroundColor(context.getResources().getColor(R.color.white));
            female.setTextColor(context.getResources().getColor(R.color.text_color2));
        } else if (sex == 2) {
            female.setBackgroundColor(context.getResources().getColor(R.color.theme_color));
            female.setTextColor(context.getResources().getColor(R.color.white));
            male.setBackgroundColor(context.getResources().getColor(R.color.white));
            male.setTextColor(context.getResources().getColor(R.color.text_color2));
        }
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

    /**
     * Replaces any earlier listener, so only the last one set receives the result.
     */
    public void setListenter(OnPopupSexListener listenter) {
        this.listenter = listenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_dismiss:
                dismiss();
                break;
            case R.id.tv_cancel:
                // Reports this.sex, the last value chosen, rather than reading the views. For
                // example, if the popup opens with 2 and the user taps male and then tv_cancel, it
                // reports 1.
                listenter.onPopupSex(this.sex);
                dismiss();
                break;
            // Option taps only change the selection, and the popup stays open until tv_cancel or
            // view_dismiss is tapped.
            case R.id.tv_popupwindows_camera:
                setSex(1);
                break;
            case R.id.tv_popupwindows_Photo:
                setSex(2);
                break;
        }
    }

    /**
     * Does nothing when the value is already selected or is neither 1 nor 2, so repeated taps on
     * the highlighted option do not repaint. Otherwise it swaps the highlight and stores the new
     * value.
     */
    private void setSex(int sex) {
        if (this.sex != sex) {
            if (sex == 1) {
                male.setBackgroundColor(context.getResources().getColor(R.color.theme_color));
                male.setTextColor(context.getResources().getColor(R.color.white));
                female.setBackgroundColor(context.getResources().getColor(R.color.white));
                female.setTextColor(context.getResources().getColor(R.color.text_color2));
                this.sex=sex;
            } else if (sex == 2) {
                female.setBackgroundColor(context.getResources().getColor(R.color.theme_color));
                female.setTextColor(context.getResources().getColor(R.color.white));
                male.setBackgroundColor(context.getResources().getColor(R.color.white));
                male.setTextColor(context.getResources().getColor(R.color.text_color2));
                this.sex=sex;
            }
        }
    }
}
