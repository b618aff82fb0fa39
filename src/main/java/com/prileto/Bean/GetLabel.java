/*
 * Holds one label string; it has the same shape as Label but is a separate type.
 */
package com.prileto.Bean;

public class GetLabel {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
