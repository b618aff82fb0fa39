// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: a TextView that runs its named
// command (bold, ol, alignLeft …) on the editor when tapped, or opens its popover where it has one.
package com.github.mr5.icarus.button;

import android.view.View;
import android.widget.TextView;

import com.github.mr5.icarus.Icarus;
import com.github.mr5.icarus.popover.Popover;

public class TextViewButton implements View.OnClickListener {
    protected final TextView textView;
    protected final Icarus icarus;
    private String name;
    private Popover popover;

    public TextViewButton(TextView textView, Icarus icarus) {
        this.textView = textView;
        this.icarus = icarus;
        textView.setOnClickListener(this);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopover(Popover popover) {
        this.popover = popover;
    }

    @Override
    public void onClick(View v) {
        if (popover != null) popover.show();
        else if (name != null) icarus.command(name);
    }
}
