// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: what a button opens.
package com.github.mr5.icarus.popover;

public interface Popover {
    void show();
}
