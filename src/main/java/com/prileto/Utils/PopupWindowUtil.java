/*
 * Works out the screen position for a popup placed under an anchor view, or above it if the space
 * below is too small. The popup's right edge is aligned with the anchor's right edge.
 */
package com.prileto.Utils;

import android.view.View;

/**
 * 弹窗位置
 */
public class PopupWindowUtil {

    /**
     * 弹窗放在锚点下方；下方放不下时放在上方。返回窗口左上角的屏幕坐标，右对齐锚点
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getContext().getResources().getDisplayMetrics().heightPixels;
        // The content is measured unconstrained to get its natural size before it is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // For a 1920px screen, an anchor at y=1700 with height 100, and a 300px popup, only 120px
        // remain below. The popup therefore goes above, at y=1400.
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight;
        int[] windowPos = new int[2];
        windowPos[0] = anchorLoc[0] + anchorView.getWidth() - windowWidth;
        windowPos[1] = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return windowPos;
    }
}
