/*
 * Makes a titleless spinner dialog that ignores outside touches and shows the app's wait message
 * from string resources, all configured in its constructor.
 */
package com.prileto.Dialog;

import android.content.Context;
import android.view.Window;

import com.prileto.R;

/**
 * 请等待 dialog
 */

public class WaitDialog extends android.app.ProgressDialog {

    public WaitDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);

        this.setMessage(context.getText(R.string.wait_dialog_title));
    }
}
