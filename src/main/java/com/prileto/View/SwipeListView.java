/*
 * A ListView whose rows can slide sideways. onInterceptTouchEvent records where a gesture went
 * down and which row it hit. onTouchEvent then scrolls that row's content to reveal or hide an
 * area at its right when the move is mostly horizontal and longer than the slop.
 */
package com.prileto.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 可左滑的列表：行向左滑出右侧宽 getRightViewWidth() 的操作区（如删除），右滑收回
 */
public class SwipeListView extends ListView {

    private final int rightViewWidth;
    private final int touchSlop;
    private float downX, downY;
    private View touched;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Both values are dp converted to pixels. At density 3.0 the area is 240 px and the slop
        // 48 px.
        rightViewWidth = (int) (80 * density);
        touchSlop = (int) (16 * density);
    }

    public int getRightViewWidth() {
        return rightViewWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            int position = pointToPosition((int) downX, (int) downY);
            // pointToPosition gives an adapter position, but getChildAt counts only visible
            // children, so the first visible position is subtracted.
            touched = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && touched != null) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                // Scrolling the row by the area width shifts its content left to reveal its right
                // part, and x 0 restores it. Returning true stops the list from also scrolling or
                // clicking on this move.
                touched.scrollTo(dx < 0 ? rightViewWidth : 0, 0);
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
