/*
 * Record holding only Strings: an id, a tribe's name and logo, a selection flag, an activity name
 * and a time, each with a plain getter and setter. Its layout is the same as AnnouncedList, but
 * the two types are not interchangeable.
 */
package com.prileto.Bean;

public class BrandApplyList {

    private String id;
    private String tribe_name;
    private String tribe_logo;
    /**
     * is_selected is a text flag, and it is null when the source does not supply it.
     */
    private String is_selected;
    private String activity_name;
    private String ctime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getTribe_logo() {
        return tribe_logo;
    }

    public void setTribe_logo(String tribe_logo) {
        this.tribe_logo = tribe_logo;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
