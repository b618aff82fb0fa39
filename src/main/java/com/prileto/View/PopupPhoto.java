/*
 * A bottom popup with three items. The camera and album items each post an OnIntEvent on the
 * default RxBus for another screen to act on, and every item closes the popup. Being focusable and
 * touchable outside, with a background set, lets the back key or a tap outside dismiss it.
 */
package com.prileto.View;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.RxBus;

/**
 * 选图来源：拍照（RxBus 发 1）、相册（发 2）、取消
 */
public class PopupPhoto extends PopupWindow implements View.OnClickListener {

    public PopupPhoto(Activity context) {
        // Inflated with a null parent because the popup has none, so the root's own layout params
        // are ignored.
        View conentView = LayoutInflater.from(context).inflate(R.layout.popup_photo, null);
        this.setContentView(conentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the window. Colour 0 is fully
        // transparent.
        this.setBackgroundDrawable(new ColorDrawable(0));
        conentView.findViewById(R.id.tv_camera).setOnClickListener(this);
        conentView.findViewById(R.id.tv_photo).setOnClickListener(this);
        conentView.findViewById(R.id.tv_close).setOnClickListener(this);
    }

    /**
     * 再调一次收起
     */
    public void showPopupWindow(Activity context, View parent) {
        // Acts as a toggle: showing the popup pins it to the bottom of the parent's window.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // tv_close matches no case, so that item only dismisses the popup.
        switch (v.getId()) {
            case R.id.tv_camera:
                RxBus.getDefault().post(new OnIntEvent(1));
                break;
            case R.id.tv_photo:
                RxBus.getDefault().post(new OnIntEvent(2));
                break;
        }
        dismiss();
    }
}
