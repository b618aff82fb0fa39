// Stand-in for the PullToRefresh library (com.handmark.pulltorefresh), which no registry here serves: a
// frame around a scrolling view that asks for a refresh when it is pulled down past its top.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Unlike the Handmark library, this stub draws no loading header and moves nothing while the view
 * is pulled. A release more than 120dp below the press, with the view at its top, calls the
 * listener, and onRefreshComplete only clears the flag.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;
    private float downY = -1;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children given in a layout go into the scrolling view. */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (child == refreshableView || refreshableView == null) super.addView(child, index, params);
        else ((android.view.ViewGroup) refreshableView).addView(child, index, params);
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getRawY();
        else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshableView.canScrollVertically(-1)
                && ev.getRawY() - downY > 0) return true;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (downY >= 0 && ev.getRawY() - downY > 120 * getResources().getDisplayMetrics().density
                    && !refreshing && onRefreshListener != null) {
                refreshing = true;
                onRefreshListener.onRefresh(this);
            }
            downY = -1;
        }
        return true;
    }
}
