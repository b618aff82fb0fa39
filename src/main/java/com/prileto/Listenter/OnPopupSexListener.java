/*
 * PopupMangenment passes its current sex value here when its cancel view is clicked.
 */
package com.prileto.Listenter;

public interface OnPopupSexListener {
    void onPopupSex(int sex);
}
