/*
 * Event object carrying one int, set in the constructor and read back through getId.
 */
package com.prileto.Listenter;

public class OnIntEvent {
    int type;

    public OnIntEvent(int type) {
        this.type = type;
    }

    public int getId() {
        return type;
    }

}
