/*
 * Holds ten String values for one entry, with accessors that only read and replace them; no field
 * is parsed, checked or derived from another. It shares several field names with ShareList but
 * does not extend it, so neither type can stand in for the other.
 */
package com.prileto.Bean;

public class TravelDetails {
    private String activity_name;
    /**
     * ctime is kept as text, so ordering entries by it depends on a format that this class does
     * not control.
     */
    private String ctime;
    private String id;
    private String img_url;
    private String name;
    private String nick_name;
    /**
     * praise, pv and reply_num are Strings, so numeric use needs parsing by the caller, and each
     * may be null when unset.
     */
    private String praise;
    private String pv;
    private String reply_num;
    /**
     * type is free text here; no set of allowed values is enforced.
     */
    private String type;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
