// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: the editor's buttons.
package com.github.mr5.icarus;

import com.github.mr5.icarus.button.TextViewButton;

public interface Toolbar {
    void addButton(TextViewButton button);
}
