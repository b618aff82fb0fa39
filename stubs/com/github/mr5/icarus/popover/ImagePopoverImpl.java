// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves. Where an image goes in, the app
// picks and uploads it itself: this asks gallery (1) or camera (2) and tells the app's listener, with the name
// of the editor's callback that takes the uploaded image (Icarus.jsCallback).
package com.github.mr5.icarus.popover;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.github.mr5.icarus.Icarus;

public class ImagePopoverImpl implements Popover {
    public interface ImageListener {
        void click(int v);

        void callbackName(String callbackName);
    }

    private final TextView view;
    private final Icarus icarus;
    private ImageListener listener;

    public ImagePopoverImpl(TextView view, Icarus icarus) {
        this.view = view;
        this.icarus = icarus;
    }

    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        new AlertDialog.Builder(view.getContext()).setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener == null) return;
                listener.callbackName(Icarus.INSERT_IMAGE);
                listener.click(which + 1);
            }
        }).show();
    }
}
