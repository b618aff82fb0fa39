/*
 * A SwipeListView that keeps row swiping but is measured to its full content height, for use
 * inside a scroll view.
 */
package com.prileto.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在滚动视图里的左滑列表：不自己滚动，高度随全部行
 */
public class NoSwipeListView extends SwipeListView {

    public NoSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same AT_MOST trick as NoScrollListView, applied on top of the swipe handling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
