/*
 * Pairs a name and a type with a list of string values.
 */
package com.prileto.Bean;

import java.util.List;

public class Option {
    private String name;
    private String type;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made to the list after setValue are visible through getValue.
     */
    private List<String> value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}
