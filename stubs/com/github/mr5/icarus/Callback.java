// Stand-in for Icarus (com.github.mr5.icarus), a rich-text editor that no registry here serves: receives the
// editor's content.
package com.github.mr5.icarus;

public interface Callback {
    void run(String params);
}
