/*
 * Full-width popup for picking a sex value, 1 or 2. The constructor inflates the layout, routes
 * every click to onClick, and highlights the option matching the initial value. Clicking either
 * option only rehighlights through setSex. The chosen value reaches the OnPopupSexListener only
 * when the cancel view is clicked, after which the popup closes; the dismiss view closes without
 * reporting. setListenter must run before that click, as onClick calls the listener directly.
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
import com.prileto.Utils.PopupWindowUtil;

public class PopupMangenment extends PopupWindow implements View.OnClickListener {

    private View conentView;
    private Context context;
    private static final int TAKE_PICTURE = 1;
    private OnPopupSexListener listenter;
    TextView cancel, male, female;
    /**
     * Current selection; 1 and 2 are the only values the highlight code acts on, and other values
     * leave the layout's own styling.
     */
    private int sex = 1;

    public PopupMangenment(Activity context, int sex) {
        this.context = context;
        this.sex = sex;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popwindow_mangement, null);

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
        cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        male = (TextView) conentView.findViewById(R.id.tv_popupwindows_camera);
        female = (TextView) conentView.findViewById(R.id.tv_popupwindows_Photo);

        view.setOnClickListener(this);
        cancel.setOnClickListener(this);
        male.setOnClickListener(this);
        female.setOnClickListener(this);
        // The initial highlight repeats setSex's styling without its change check, since sex
        // already equals the passed value here and setSex would do nothing.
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
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(Activity context, View parent) {

        // Acts as a toggle: a second call while showing dismisses instead.
        if (!this.isShowing()) {
            // 显示popupwindow
            context.getWindowManager().getDefaultDisplay().getWidth();
            // Index 0 is reduced by 20 before the two values are passed as the x and y offsets
            // with right gravity.
            int[] windowpos = PopupWindowUtil
                    .calculatePopWindowPos(parent, conentView);
            int xOff = 20;// 可以自己调整偏移
            windowpos[0] -= xOff;
            this.showAtLocation(parent, Gravity.RIGHT, windowpos[0],
                    windowpos[1]);
        } else {
            this.dismiss();
        }

    }

    public void setListenter(OnPopupSexListener listenter) {
        this.listenter = listenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_dismiss:
                this.dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel reports the current selection before closing, so it is the only path that
                // delivers the choice.
                listenter.onPopupSex(sex);
                this.dismiss();
                break;
            // Selecting an option only restyles; nothing is reported until tv_cancel.
            case R.id.tv_popupwindows_camera://男
                setSex(1);
                break;
            case R.id.tv_popupwindows_Photo:
                setSex(2);
                break;
        }
    }

    /**
     * Restyles and stores only when the value changes and is 1 or 2. For example, setSex(2) while
     * sex is 2 does nothing, and setSex(3) is ignored.
     */
    private void setSex(int sex) {
        if (this.sex != sex) {
            if (sex == 1) {
                male.setBackgroundColor(context.getResources().getColor(R.color.theme_color));
                male.setTextColor(context.getResources().getColor(R.color.white));
                female.setBackgroundColor(context.getResources().getColor(R.color.white));
                female.setTextColor(context.getResources().getColor(R.color.text_color2));
                this.sex = sex;
            } else if (sex == 2) {
                female.setBackgroundColor(context.getResources().getColor(R.color.theme_color));
                female.setTextColor(context.getResources().getColor(R.color.white));
                male.setBackgroundColor(context.getResources().getColor(R.color.white));
                male.setTextColor(context.getResources().getColor(R.color.text_color2));
                this.sex = sex;
            }
        }
    }

}
