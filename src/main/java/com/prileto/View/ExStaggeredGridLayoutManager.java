/*
 * A staggered grid layout manager with auto-measure turned on. A RecyclerView that wraps its
 * content then measures its height from its items.
 */
package com.prileto.View;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 放在列表项里的瀑布流：按内容量出自己的高度
 */
public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setAutoMeasureEnabled(true);
    }
}
