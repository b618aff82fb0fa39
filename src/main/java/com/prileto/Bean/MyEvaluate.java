/*
 * Holds one evaluation entry as seven text fields with plain getters and setters: content, a
 * com_user id and name, an activity name, a creation time, an id and a type. Nothing is checked or
 * derived, so com_user_id and com_user_name can disagree, and unset fields read as null.
 */
package com.prileto.Bean;

public class MyEvaluate {
    private String activity_name;
    private String com_user_id;
    private String com_user_name;
    private String content;
    /**
     * The ctime value is kept as whatever text was supplied; no date parsing or format check is
     * done.
     */
    private String ctime;
    private String id;
    private String type;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(String com_user_id) {
        this.com_user_id = com_user_id;
    }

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
}
