/*
 * Holds a report's id, img_url and content as Strings with pass-through accessors; img_url keeps
 * its underscore in getImg_url and setImg_url.
 */
package com.prileto.Bean;

public class Report {
    private String id;
    private String img_url;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
