/*
 * Builds a bottom-anchored list of text rows, one per added item, and shows it as a dialog with a
 * cancel row always last. builder() must run first, because it creates the dialog and the
 * container that the other methods use. Each row click reports its 1-based position to its
 * listener and then dismisses the dialog.
 */
package com.prileto.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的操作菜单：一行一项，最后是取消
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Each constant carries a hex colour string that item() passes to Color.parseColor for the
         * row text.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private View cancelItem;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the vertical white container and an untitled dialog whose window sits at the bottom,
     * is full width and wraps its height. Calling setCancelable, setCanceledOnTouchOutside,
     * addSheetItem or show before this would use null fields.
     */
    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * which 从 1 起数
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The index is fixed when the row is added. With two rows already present, the third row
        // reports 3.
        final int which = content.getChildCount() + 1;
        content.addView(item(text, color.name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(which);
                dialog.dismiss();
            }
        }));
        return this;
    }

    public void show() {
        // Removing the previous cancel row first means showing twice still leaves exactly one
        // cancel row, placed below every sheet item.
        if (cancelItem != null) content.removeView(cancelItem);
        cancelItem = item("取消", "#333333", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(cancelItem);
        dialog.show();
    }

    private TextView item(String text, String color, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        // A 14dp padding is converted to pixels. At density 2.0 this gives 28px on each side.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(17);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setOnClickListener(listener);
        return tv;
    }
}
