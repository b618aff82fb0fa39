/*
 * Draws a crop overlay: a translucent black mask over everything except a centered window. The
 * window is the screen width wide and half that tall, outlined by a white border one dip thick.
 * getTopX and getTopY give the window's top-left offset inside the view, for mapping it onto
 * content underneath. Both read the size cached in onDraw, so they should be called after the view
 * has drawn; before that they return negative values.
 */
package com.prileto.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.prileto.Utils.UIUtils;

/**
 * 截图蒙版
 */

public class ClipView2 extends View {
    private int width;
    private int height;
    /**
     * Fixed at construction from the screen width, not from the view's own size, so the window is
     * always twice as wide as it is tall.
     */
    public final int VIEW_WIDTH = UIUtils.getScreenWidth();
    public final int VIEW_HEIGHT = VIEW_WIDTH / 2;

    private int border;
    private int viewHeight;
    private int viewWidth;

    public ClipView2(Context context) {
        super(context);
    }


    public ClipView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getTopX()
    {
        return (width - VIEW_WIDTH) / 2;
    }

    public int getTopY()
    {
        return (height - VIEW_HEIGHT) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();
        border = UIUtils.dip2px(1);
        // The box around the window grows by the border on each side: with a 3px border on a
        // 1080px-wide screen, the box is 1086 by 546.
        viewHeight = VIEW_HEIGHT + border * 2;
        viewWidth = VIEW_WIDTH + border * 2;
        Paint paint = new Paint();
        paint.setColor(0xAA000000); // 蒙板的背景颜色
        // The 0xAA alpha leaves content partly visible. The four rects tile the area around the
        // box: full-width bands above and below, and side strips between them, so no pixel is
        // darkened twice.
        paint.setStyle(Paint.Style.FILL);
        //上面黑色
        canvas.drawRect(0, 0, width, (height - viewHeight)
                / 2, paint);
        //左边黑色
        canvas.drawRect(0, (height - viewHeight) / 2,
                (width - viewWidth) / 2, (height + viewHeight) / 2,
                paint);
        //右边黑色
        canvas.drawRect((width + viewWidth) / 2,
                (height - viewHeight) / 2, width,
                (height + viewHeight) / 2, paint);
        //下面黑色
        canvas.drawRect(0, (height + viewHeight) / 2, width,
                height, paint);
        // The same Paint is reused, switched to a white stroke for the outline drawn on the box
        // edge.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(0xFFFFFFFF);
        // 中间边框颜色
        canvas.drawRect((width - viewWidth) / 2,
                (height - viewHeight) / 2,
                (width - viewWidth) / 2 + viewWidth,
                (height - viewHeight) / 2 + viewHeight, paint);
    }
}
