/*
 * Holds one comment's nick_name, head_img, content and ctime as Strings with plain accessors.
 */
package com.prileto.Bean;

public class SponsorCommentList {
    private String nick_name;
    private String head_img;
    private String content;
    /**
     * ctime is kept as text, so this class does no time parsing or formatting and callers must
     * handle null or unexpected formats.
     */
    private String ctime;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
