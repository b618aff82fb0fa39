/*
 * One banner entry: img_url plus goal_id, href_url and type, all raw strings. The bean only stores
 * them and applies no rule linking type to the other fields.
 */
package com.prileto.Bean;

public class BannerList {
    private String goal_id;
    private String href_url;
    private String img_url;
    private String type;

    public String getGoal_id() {
        return goal_id;
    }

    public void setGoal_id(String goal_id) {
        this.goal_id = goal_id;
    }

    public String getHref_url() {
        return href_url;
    }

    public void setHref_url(String href_url) {
        this.href_url = href_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
