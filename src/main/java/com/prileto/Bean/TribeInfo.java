/*
 * Holds nine String fields for one record, with getters and setters that pass values through
 * unchanged and perform no checks.
 */
package com.prileto.Bean;

public class TribeInfo {
    private String id;
    private String idea;
    private String introduce;
    /**
     * is_checkin is a String rather than a boolean, so callers compare its text and must allow for
     * null.
     */
    private String is_checkin;
    /**
     * label is a single String here, not a list, and its content is stored exactly as given.
     */
    private String label;
    private String logo;
    private String name;
    private String rule;
    /**
     * user_id is stored as given; nothing here links it to id or checks that it is present, and
     * the setters accept null for every field.
     */
    private String user_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(String is_checkin) {
        this.is_checkin = is_checkin;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
