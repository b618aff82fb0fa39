// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: picks a font size for the
// selection.
package com.github.mr5.icarus.popover;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.github.mr5.icarus.Icarus;

public class FontScalePopoverImpl implements Popover {
    private static final String[] SIZES = {"1", "2", "3", "4", "5", "6", "7"};
    private final TextView view;
    private final Icarus icarus;

    public FontScalePopoverImpl(TextView view, Icarus icarus) {
        this.view = view;
        this.icarus = icarus;
    }

    @Override
    public void show() {
        new AlertDialog.Builder(view.getContext()).setItems(SIZES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                icarus.command("fontSize", SIZES[which]);
            }
        }).show();
    }
}
