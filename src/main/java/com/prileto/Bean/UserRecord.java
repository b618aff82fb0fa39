/*
 * Holds four String fields for one record, id_card, isSelect, name and phone, with getters and
 * setters that pass values through unchanged.
 */
package com.prileto.Bean;

public class UserRecord {
    private String id_card;
    /**
     * isSelect is a String, not a boolean, so it can be null and callers must compare its text.
     */
    private String isSelect;
    private String name;
    private String phone;

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
