/*
 * Shows a full-width popup with three reason choices and a close option, and broadcasts the chosen
 * reason as an integer event on the RxBus default bus. The constructor inflates the layout and
 * wires each option to this class's onClick. showPopupWindow toggles visibility, and each reason
 * tap posts its code and then closes the popup.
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

import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.RxBus;

public class PopupReason extends PopupWindow implements View.OnClickListener {
    private static final int TAKE_PICTURE = 1;
    private View conentView;
    public PopupReason(final Activity context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popup_reason, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        // w is the display width in pixels, used below so the popup spans the whole screen width.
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

        // The casts and listener calls below assume each of these ids exists in popup_reason as a
        // TextView.
        TextView cancel = (TextView) conentView.findViewById(R.id.tv_close);
        TextView weather = (TextView) conentView.findViewById(R.id.tv_weather);
        TextView num = (TextView) conentView.findViewById(R.id.tv_num);
        TextView other = (TextView) conentView.findViewById(R.id.tv_other);

        cancel.setOnClickListener(this);
        weather.setOnClickListener(this);
        num.setOnClickListener(this);
        other.setOnClickListener(this);

    }

    /**
     * Toggles the popup: when hidden it is shown against the right edge of the parent's window,
     * and when already showing it is dismissed, so a second call closes it.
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
        // The codes are fixed per option: weather posts 1, num posts 2 and other posts 3, and
        // subscribers must use the same mapping. Close only dismisses and posts nothing.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_weather:
                RxBus.getDefault().post(new OnIntEvent(1));
                dismiss();
                break;
            case R.id.tv_num:
                RxBus.getDefault().post(new OnIntEvent(2));
                dismiss();
                break;
            case R.id.tv_other:
                RxBus.getDefault().post(new OnIntEvent(3));
                dismiss();
                break;
        }
    }


}
