/*
 * Plain record of one application: ids of the record, the applying user and the tribe, a type,
 * three status flags, a time, and the tribe name and nickname for display. Every field is a String
 * with a plain getter and setter, nothing is parsed or checked, and fields not set stay null.
 */
package com.prileto.Bean;

public class Apply {

    private String id;
    private String user_id;
    private String tribe_id;
    private String type;
    /**
     * is_check, state and is_consent are status flags kept as text. Callers compare them as
     * strings, and this class does not restrict their values.
     */
    private String is_check;
    private String state;
    private String is_consent;
    /**
     * ctime is kept as received, so sorting or formatting it is up to the caller.
     */
    private String ctime;
    private String tribe_name;
    private String nick_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_consent() {
        return is_consent;
    }

    public void setIs_consent(String is_consent) {
        this.is_consent = is_consent;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
