/*
 * Callback reporting the position chosen in a popup.
 */
package com.prileto.Listenter;

public interface OnPopupListenter {
    void popupListener(int position);
}
