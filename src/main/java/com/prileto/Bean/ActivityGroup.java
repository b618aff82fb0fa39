/*
 * Pairs a group_id with a name, both strings. equals is not overridden, so two instances match
 * only when they are the same object.
 */
package com.prileto.Bean;

public class ActivityGroup {
    private String group_id;
    private String name;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
