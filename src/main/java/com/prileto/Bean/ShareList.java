/*
 * Holds eight String values for one list entry, with accessors that only read and replace them;
 * ShareListData extends it without adding members.
 */
package com.prileto.Bean;

public class ShareList {
    private String id;
    /**
     * Accessor names keep the underscore spelling of the fields, so img_url is read with
     * getImg_url and head_img with getHead_img.
     */
    private String img_url;
    private String head_img;
    private String name;
    private String nick_name;
    /**
     * praise, reply_num and pv are Strings, so callers must parse them before any arithmetic and
     * should expect null when unset.
     */
    private String praise;
    private String reply_num;
    private String pv;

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

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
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

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }
}
