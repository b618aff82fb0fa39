/*
 * A CoordinatorLayout behavior that scales a floating action button to zero when a nested scroll
 * consumes a positive vertical distance, and back to full size on a negative one. An optional
 * listener is told each time. The shown flag makes each direction act once per change, so repeated
 * scroll steps neither restart the animation nor repeat the callback. from() gets the behavior
 * attached to a button through its layout params.
 */
package com.prileto.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 悬浮按钮随滚动缩小隐藏、放大显示；状态变化告诉 OnStateChangedListener（true 显示，false 隐藏）
 */
public class ScaleDownShowBehavior extends FloatingActionButton.Behavior {

    public interface OnStateChangedListener {
        void onChanged(boolean changed);
    }

    private OnStateChangedListener listener;
    /**
     * Starts as true, matching a button that first appears at full scale.
     */
    private boolean shown = true;

    public ScaleDownShowBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ScaleDownShowBehavior from(FloatingActionButton view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Both checks throw instead of returning null, so a caller never has to test the result.
        if (!(params instanceof CoordinatorLayout.LayoutParams))
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ScaleDownShowBehavior))
            throw new IllegalArgumentException("The view is not associated with ScaleDownShowBehavior");
        return (ScaleDownShowBehavior) behavior;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted, so onNestedScroll is only called for those.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only the consumed distance counts. Overscroll at either end of a list leaves the state
        // unchanged.
        if (dyConsumed > 0 && shown) {
            shown = false;
            child.animate().scaleX(0f).scaleY(0f).start();
            if (listener != null) listener.onChanged(false);
        } else if (dyConsumed < 0 && !shown) {
            shown = true;
            child.animate().scaleX(1f).scaleY(1f).start();
            if (listener != null) listener.onChanged(true);
        }
    }
}
