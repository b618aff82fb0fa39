/*
 * Holds one entry of an activity list: the activity's id and name and the id and name of its
 * tribe, all as strings that plain getters and setters store and return unchanged with no
 * validation, so any field never set reads as null.
 */
package com.prileto.Bean;

/**
 * 我的活动列表 bean
 */

public class MyActivityList {
    private String id;   //活动ID
    private String tribe_id;   //部落ID
    private String activity_name;   //活动名称
    private String tribe_name;   //部落名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }
}
