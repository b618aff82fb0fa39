/*
 * Holds a group id, a name and an activity count, all as strings.
 */
package com.prileto.Bean;

public class GroupList {
    /**
     * A count held as text, so sorting by it as a string would place "10" before "9".
     */
    private String activity_num;
    private String group_id;
    private String name;

    public String getActivity_num() {
        return activity_num;
    }

    public void setActivity_num(String activity_num) {
        this.activity_num = activity_num;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
