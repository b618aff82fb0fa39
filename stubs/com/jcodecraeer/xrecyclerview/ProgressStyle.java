// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves: the names of
// its loading indicator styles.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;
}
