/*
 * Holds eleven String fields for one list row plus a list of UserDataBean entries, each with a
 * single name. Accessors read or replace the stored values directly; the list setter keeps the
 * caller's list, so changes made to it afterwards show through getUser_data.
 */
package com.prileto.Bean;

import java.util.List;

public class TribeList {
    /**
     * activity_apply_num, activity_count, group_count, member_count and order_count are Strings,
     * so callers must parse them before any arithmetic and handle null or non-numeric text.
     */
    private String activity_apply_num;
    private String activity_count;
    private String activity_name;
    private String group_count;
    private String id;
    private String label;
    private String logo;
    private String member_count;
    private String name;
    private String nick_name;
    private String order_count;
    /**
     * Null until set, so a caller iterating it must check for null first; an empty list and null
     * stay distinct.
     */
    private List<UserDataBean> user_data;

    public String getActivity_apply_num() {
        return activity_apply_num;
    }

    public void setActivity_apply_num(String activity_apply_num) {
        this.activity_apply_num = activity_apply_num;
    }

    public String getActivity_count() {
        return activity_count;
    }

    public void setActivity_count(String activity_count) {
        this.activity_count = activity_count;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getGroup_count() {
        return group_count;
    }

    public void setGroup_count(String group_count) {
        this.group_count = group_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    /**
     * Returns the stored reference, so mutating the result changes this object's list.
     */
    public List<UserDataBean> getUser_data() {
        return user_data;
    }

    public void setUser_data(List<UserDataBean> user_data) {
        this.user_data = user_data;
    }

    /**
     * Static nested type that can be built without a TribeList instance; it carries only a name,
     * so each list entry holds a name and nothing else.
     */
    public static class UserDataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
