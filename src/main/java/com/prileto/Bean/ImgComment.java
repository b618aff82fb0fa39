/*
 * Holds a comment record together with image fields and a list of child entries, giving a
 * two-level tree: each ChildBean keeps four of the outer fields and has no list of its own, so
 * nesting stops at one level. All scalars are strings stored as given.
 */
package com.prileto.Bean;

import java.util.List;

public class ImgComment {
    /**
     * The caller's list reference is kept, not copied; it is null when unset, so iterate only
     * after a null check.
     */
    private List<ChildBean> child;
    private String com_head_img;
    private String com_name;
    private String content;
    private String ctime;
    /**
     * Only the outer record has an id; child entries carry none, so children can be told apart
     * only by their position or their content.
     */
    private String id;
    /**
     * img_content and img_url sit beside content, so one record holds two separate text fields.
     */
    private String img_content;
    private String img_url;
    private String user_name;

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public String getCom_head_img() {
        return com_head_img;
    }

    public void setCom_head_img(String com_head_img) {
        this.com_head_img = com_head_img;
    }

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

    public String getImg_content() {
        return img_content;
    }

    public void setImg_content(String img_content) {
        this.img_content = img_content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Static nested type for the entries in child; it repeats com_head_img, com_name, ctime and
     * content.
     */
    public static class ChildBean {
        private String com_head_img;
        private String com_name;
        private String ctime;
        private String content;

        public String getCom_head_img() {
            return com_head_img;
        }

        public void setCom_head_img(String com_head_img) {
            this.com_head_img = com_head_img;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
