/*
 * Single no-argument callback, showright, for a listener to react to.
 */
package com.prileto.Listenter;

public interface OnShowListenter {
    void showright();
}
