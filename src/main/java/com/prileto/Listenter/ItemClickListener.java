/*
 * Callback that reports a click on an item by its position.
 */
package com.prileto.Listenter;

public interface ItemClickListener {
    void click(int position);
}
