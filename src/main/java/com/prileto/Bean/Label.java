/*
 * Holds one label string, read and written through its getter and setter.
 */
package com.prileto.Bean;

public class Label {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
