/*
 * Shows and hides one shared loading dialog through static methods: progressDialog builds and
 * shows a new dialog unless one is already showing, and closeProgressDialog dismisses any visible
 * one and always clears the reference, so the next call builds afresh.
 */
package com.prileto.Dialog;

import android.content.Context;

public class DialogTool {
    private static  android.app.ProgressDialog dialog;
    private Context context;

    public static void progressDialog(Context context) {
        if (dialog == null) {
            dialog = new android.app.ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("正在加载...");
            dialog.show();
        } else {
            if (!dialog.isShowing()) {
                dialog = new android.app.ProgressDialog(context);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMessage("正在加载...");
                dialog.show();
            }
        }
    }

    public static void closeProgressDialog(){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = null;
    }
}
