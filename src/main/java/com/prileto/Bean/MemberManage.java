/*
 * Holds five text values for one member entry, each read and replaced through its own getter and
 * setter with no checks. Any field stays null until it is set, and it accepts null, empty or any
 * other string.
 */
package com.prileto.Bean;

public class MemberManage {
    /**
     * The getter and setter names keep the underscores, so JavaBeans introspection reports
     * properties such as head_img and is_news.
     */
    private String head_img;
    private String id;
    private String is_news;
    private String nick_name;
    private String type;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_news() {
        return is_news;
    }

    public void setIs_news(String is_news) {
        this.is_news = is_news;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
