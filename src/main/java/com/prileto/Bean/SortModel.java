/*
 * Holds six String values for one entry, including sortLetters and is_new, with getters and
 * setters that pass them through unchanged.
 */
package com.prileto.Bean;

public class SortModel {
    private String id;
    private String type;
    /**
     * Stored as given; nothing here derives it from name or keeps it uppercase or one character
     * long, so callers that sort or group by it must fill it first.
     */
    private String sortLetters;
    private String name;
    private String img;
    private String is_new;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}
