/*
 * Holds a name, a type and a list of strings.
 */
package com.prileto.Bean;

import java.util.List;

public class CoustomItems {
    private String name;
    private String type;
    /**
     * The setter keeps the caller's list reference and the getter hands that same list back, so
     * changes made through either side are seen by both; the list may be null.
     */
    private List<String> mData;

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

    public List<String> getmData() {
        return mData;
    }

    public void setmData(List<String> mData) {
        this.mData = mData;
    }
}
