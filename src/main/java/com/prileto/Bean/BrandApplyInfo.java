/*
 * Built like ApplyInfos: one nested DataBean under data, null until set, whose fourteen fields are
 * all Strings kept without validation. Setters store values as given, and getters return them
 * unchanged.
 */
package com.prileto.Bean;

public class BrandApplyInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, separate from ApplyInfos.DataBean despite the shared name, so code
     * importing either one must pick the right outer type.
     */
    public static class DataBean {
        private String is_sponsor;
        /**
         * is_sponsor and is_type are strings. Compare them as literal.equals(value), so that a
         * missing field reads false instead of throwing.
         */
        private String is_type;
        private String tribe_logo;
        private String task_name;
        private String tribe_name;
        /**
         * ctime is a raw string; no date parsing or ordering happens here.
         */
        private String ctime;
        private String activity_name;
        /**
         * type is stored without interpretation, so callers decide what its values mean.
         */
        private String type;
        private String content;
        private String name;
        /**
         * phone is stored as given, with no format checks.
         */
        private String phone;
        private String user_id;
        private String user_naem;
        private String head_img;

        public String getIs_sponsor() {
            return is_sponsor;
        }

        public void setIs_sponsor(String is_sponsor) {
            this.is_sponsor = is_sponsor;
        }

        public String getIs_type() {
            return is_type;
        }

        public void setIs_type(String is_type) {
            this.is_type = is_type;
        }

        public String getTribe_logo() {
            return tribe_logo;
        }

        public void setTribe_logo(String tribe_logo) {
            this.tribe_logo = tribe_logo;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTribe_name() {
            return tribe_name;
        }

        public void setTribe_name(String tribe_name) {
            this.tribe_name = tribe_name;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_naem() {
            return user_naem;
        }

        public void setUser_naem(String user_naem) {
            this.user_naem = user_naem;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
