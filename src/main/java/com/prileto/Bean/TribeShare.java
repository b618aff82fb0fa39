/*
 * Holds one activity_name and activity_ctime pair plus a list of ActivityDataBean entries, each
 * carrying its own seven String fields. The outer and nested types both have an activity_name
 * field, and nothing keeps the two in agreement. All accessors store and return values as given.
 */
package com.prileto.Bean;

import java.util.List;

public class TribeShare {
    private String activity_ctime;
    /**
     * Null until set; the setter keeps the given list reference, so a caller's later edits show
     * here and null stays distinct from empty.
     */
    private List<ActivityDataBean> activity_data;
    private String activity_name;

    public String getActivity_ctime() {
        return activity_ctime;
    }

    public void setActivity_ctime(String activity_ctime) {
        this.activity_ctime = activity_ctime;
    }

    public List<ActivityDataBean> getActivity_data() {
        return activity_data;
    }

    public void setActivity_data(List<ActivityDataBean> activity_data) {
        this.activity_data = activity_data;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    /**
     * Static nested type, so entries can be built alone and then placed in the list passed to
     * setActivity_data.
     */
    public static class ActivityDataBean {
        private String activity_name;
        private String ctime;
        private String img_url;
        private String nick_name;
        /**
         * praise, pv and reply_num are text, so callers parse them before any arithmetic and must
         * expect null.
         */
        private String praise;
        private String pv;
        private String reply_num;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getReply_num() {
            return reply_num;
        }

        public void setReply_num(String reply_num) {
            this.reply_num = reply_num;
        }
    }
}
