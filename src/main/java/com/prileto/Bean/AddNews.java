/*
 * One image and caption entry. ReplyToPostsAdapter reads img_url to show the image and writes
 * content back on every caption edit.
 */
package com.prileto.Bean;

public class AddNews {
    private String content;
    private String img_url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
