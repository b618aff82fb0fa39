/*
 * Holds an image entry with id, content and URL strings plus two int counters.
 */
package com.prileto.Bean;

public class ImgList {
    /**
     * com_num and praise are ints, so they read 0 when never set, and nothing stops a negative
     * value.
     */
    private int com_num;
    private String content;
    private String id;
    private int praise;
    /**
     * img_url is a plain string; no URL format is checked.
     */
    private String img_url;

    public int getCom_num() {
        return com_num;
    }

    public void setCom_num(int com_num) {
        this.com_num = com_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
