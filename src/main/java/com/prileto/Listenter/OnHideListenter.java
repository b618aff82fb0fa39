/*
 * Callback pair telling a listener to show or to hide something.
 */
package com.prileto.Listenter;

public interface OnHideListenter {
    void show();

    void hide();
}
