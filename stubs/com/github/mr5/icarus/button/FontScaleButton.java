// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: the font size button.
package com.github.mr5.icarus.button;

import android.widget.TextView;

import com.github.mr5.icarus.Icarus;

public class FontScaleButton extends TextViewButton {
    public FontScaleButton(TextView textView, Icarus icarus) {
        super(textView, icarus);
        setName("fontScale");
    }
}
