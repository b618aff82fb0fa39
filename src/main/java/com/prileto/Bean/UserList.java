/*
 * Holds three String values and one boolean flag cx for one user entry, with plain accessors.
 */
package com.prileto.Bean;

public class UserList {
    private String head_img;
    private String nick_name;
    private String user_id;
    /**
     * A primitive boolean, so it defaults to false and cannot be null; its getter is named isCx
     * rather than getCx.
     */
    private boolean cx;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isCx() {
        return cx;
    }

    public void setCx(boolean cx) {
        this.cx = cx;
    }
}
