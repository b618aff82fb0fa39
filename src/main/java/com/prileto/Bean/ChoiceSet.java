/*
 * Holds a single name string, null until set, with plain accessors.
 */
package com.prileto.Bean;

public class ChoiceSet {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
