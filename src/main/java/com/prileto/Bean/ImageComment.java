/*
 * Holds one flat comment record as six strings: com_name, content, ctime, id, type and user name.
 * It has no child list, unlike ImgComment, so replies cannot nest here.
 */
package com.prileto.Bean;

public class ImageComment {
    private String com_name;
    private String content;
    private String ctime;
    private String id;
    /**
     * type is free text; no set of allowed values is enforced, so callers that branch on it must
     * handle unknown values.
     */
    private String type;
    private String user_name;

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
