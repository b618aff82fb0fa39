/*
 * A list row that puts a text label at the start and a compound button at the end, and passes
 * every Checkable call to that button. This lets a ListView in choice mode mark the row checked
 * through setChecked.
 */
package com.prileto.View;

import android.content.Context;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * 单选列表的一行：文字和单选钮，选中状态随 ListView 的选择
 */
public class ChoiceView extends FrameLayout implements Checkable {

    private final TextView textView;
    private final CompoundButton button;

    public ChoiceView(Context context) {
        // The public constructor builds single-choice rows. Subclasses pass another kind of button
        // through the protected constructor.
        this(context, new RadioButton(context));
    }

    protected ChoiceView(Context context, CompoundButton button) {
        super(context);
        // Converts 12 dp to pixels. At density 2.0 this gives 24 px of padding on each side and 12
        // px above and below.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        this.button = button;
        // Without these two calls the button would take the touch and the focus. The list would
        // then never see the row click, and the button's state would drift from the list's choice.
        button.setClickable(false);
        button.setFocusable(false);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        button.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return button.isChecked();
    }

    @Override
    public void toggle() {
        button.toggle();
    }
}
