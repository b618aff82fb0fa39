/*
 * Holds a text entry with its ctime and two user names, com_user_name and reply_user_name. Every
 * field is a String, and type is stored without any interpretation here, so callers decide what
 * its values mean.
 */
package com.prileto.Bean;

public class ActivityEvate {
    private String com_user_name;
    private String content;
    private String ctime;
    private String reply_user_name;
    private String type;

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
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

    public String getReply_user_name() {
        return reply_user_name;
    }

    public void setReply_user_name(String reply_user_name) {
        this.reply_user_name = reply_user_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
