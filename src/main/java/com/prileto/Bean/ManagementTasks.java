/*
 * Holds a task row with head image, id, sponsor flag, name, task user id and user name, all as
 * strings.
 */
package com.prileto.Bean;

public class ManagementTasks {
    private String head_img;
    private String id;
    /**
     * A flag kept as a string; nothing here turns it into a boolean, so callers compare its text
     * themselves.
     */
    private String is_sponsor;
    private String name;
    /**
     * task_user_id is separate from id, and the two are set independently; neither setter checks
     * the other.
     */
    private String task_user_id;
    private String user_name;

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

    public String getIs_sponsor() {
        return is_sponsor;
    }

    public void setIs_sponsor(String is_sponsor) {
        this.is_sponsor = is_sponsor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTask_user_id() {
        return task_user_id;
    }

    public void setTask_user_id(String task_user_id) {
        this.task_user_id = task_user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
