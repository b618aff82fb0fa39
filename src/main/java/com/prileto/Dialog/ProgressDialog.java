/*
 * Makes a titleless horizontal progress-bar dialog that a touch outside cannot cancel, with all
 * setup done in its constructor.
 */
package com.prileto.Dialog;

import android.content.Context;
import android.view.Window;

/**
 * 请等待 dialog
 */

public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);
    }
}
