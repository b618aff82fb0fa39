/*
 * Image view that zooms between 1x and 3x and pans through a single Matrix applied in onDraw.
 * Touch events go to a pinch detector and a tap/scroll detector. Both feed onScale, onScaleEnd and
 * onDrag, which update the matrix and the tracked scale, then keepInside shifts the image so no
 * gap shows at the edges. Single taps report a position within the shown image and within the view
 * to the listeners that were set.
 */
package com.prileto.Photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可双指缩放、拖动的图片；双击放大或复原，单击告诉 OnPhotoTapListener / OnViewTapListener
 */
public class PhotoDraweeView extends SimpleDraweeView implements OnScaleDragGestureListener {

    private static final float MAX_SCALE = 3f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Current zoom of the matrix. It is kept between 1 and MAX_SCALE, and it decides whether
     * dragging is allowed and whether the parent may intercept touches.
     */
    private float scale = 1f;
    private OnPhotoTapListener onPhotoTapListener;
    private OnViewTapListener onViewTapListener;
    private OnScaleChangeListener onScaleChangeListener;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                PhotoDraweeView.this.onScale(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                PhotoDraweeView.this.onScaleEnd();
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The view bounds are mapped through the matrix to get where the image is drawn. A
                // tap at x=300 on an image spanning 100..900 gives a fraction of (300-100)/800 =
                // 0.25.
                RectF shown = new RectF(0, 0, getWidth(), getHeight());
                matrix.mapRect(shown);
                if (onPhotoTapListener != null && shown.contains(e.getX(), e.getY()))
                    onPhotoTapListener.onPhotoTap(PhotoDraweeView.this, (e.getX() - shown.left) / shown.width(), (e.getY() - shown.top) / shown.height());
                if (onViewTapListener != null) onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed, the factor 1/scale returns to 1x. Otherwise it zooms to 2x around
                // the tap point. Calling onScaleEnd afterwards clears any leftover translation
                // when the result is 1x.
                onScale(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                onScaleEnd();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the image with the finger.
                onDrag(-dx, -dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                PhotoDraweeView.this.onFling(e2.getX(), e2.getY(), vx, vy);
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        onScaleChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // 放大时拖动归图片，不让外层翻页
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the matrix from affecting anything drawn after
        // this view.
        int saved = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public void onDrag(float dx, float dy) {
        // At 1x the image already fills the view, so dragging is ignored.
        if (scale <= 1f) return;
        matrix.postTranslate(dx, dy);
        keepInside();
        invalidate();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // The requested zoom is clamped, and the factor actually applied is recomputed from it. At
        // scale 2 with a pinch factor of 2, the target is 3 and the applied factor is 1.5.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * scaleFactor));
        float factor = target / scale;
        matrix.postScale(factor, factor, focusX, focusY);
        scale = target;
        keepInside();
        if (onScaleChangeListener != null) onScaleChangeListener.onScaleChange(factor, focusX, focusY);
        invalidate();
    }

    @Override
    public void onScaleEnd() {
        // Scale can reach 1 while a translation remains. Resetting the matrix snaps the image back
        // to its exact starting position.
        if (scale <= 1f) {
            matrix.reset();
            scale = 1f;
            invalidate();
        }
    }

    /** 放大后的图片总盖住整个控件 */
    private void keepInside() {
        RectF shown = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(shown);
        // Because scale is at least 1, the mapped rect is at least as large as the view, so only
        // one side per axis can show a gap. A left edge at 40 moves by -40, and a right edge at
        // getWidth()-25 moves by +25.
        float dx = shown.left > 0 ? -shown.left : shown.right < getWidth() ? getWidth() - shown.right : 0;
        float dy = shown.top > 0 ? -shown.top : shown.bottom < getHeight() ? getHeight() - shown.bottom : 0;
        matrix.postTranslate(dx, dy);
    }
}
