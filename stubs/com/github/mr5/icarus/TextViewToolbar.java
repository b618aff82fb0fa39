// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: a toolbar of TextView buttons,
// each of which runs its command on the editor when tapped.
package com.github.mr5.icarus;

import com.github.mr5.icarus.button.TextViewButton;

import java.util.ArrayList;
import java.util.List;

public class TextViewToolbar implements Toolbar {
    private final List<TextViewButton> buttons = new ArrayList<>();

    @Override
    public void addButton(TextViewButton button) {
        buttons.add(button);
    }
}
