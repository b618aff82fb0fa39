/*
 * Holds a head image, an id and a nick name as strings with plain accessors. Its fields match
 * Friends exactly, yet the two classes share no type, so one cannot stand in for the other.
 */
package com.prileto.Bean;

public class Fans {
    private String head_img;
    private String id;
    private String nick_name;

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

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
