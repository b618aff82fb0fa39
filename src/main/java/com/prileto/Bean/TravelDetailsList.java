/*
 * Holds seven String values for one entry, with article_id and id as separate fields, behind plain
 * pass-through accessors.
 */
package com.prileto.Bean;

public class TravelDetailsList {
    /**
     * article_id and id are separate Strings that this class does not relate; equals stays the
     * identity check inherited from Object.
     */
    private String article_id;
    /**
     * Text only with no parsing, so callers must handle null or unexpected formats before sorting
     * by it.
     */
    private String ctime;
    private String head_img;
    private String id;
    private String img_url;
    private String nick_name;
    private String user_id;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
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
}
