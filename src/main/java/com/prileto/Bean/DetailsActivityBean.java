/*
 * Models one activity's details as a wrapper around a nested DataBean, which in turn holds three
 * further nested types: TribeDataBean for a single tribe record, a list of ApplyDataBean head
 * images and a list of ComDataBean comments. Every scalar is a string kept exactly as set, and the
 * list fields keep the caller's list reference and start null. The nesting is plain composition
 * with no shared state or call order, so a reader walks data and then its fields, checking each
 * step for null.
 */
package com.prileto.Bean;

import java.util.List;

public class DetailsActivityBean {
    /**
     * Resolves to the nested DetailsActivityBean.DataBean, not the package-level DataBean with its
     * access token.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no enclosing DetailsActivityBean; its fields hold ids,
     * counts, times, money and text as raw strings.
     */
    public static class DataBean {
        /**
         * tribe_id and tribe_data are set separately, so nothing keeps them in step.
         */
        private String tribe_id;
        private String im_group_id;
        /**
         * user_apply_num, apply_count and apply_num are three distinct counts held as text; to
         * compare them a caller must parse each, and a non-numeric value would make that parsing
         * fail.
         */
        private String user_apply_num;
        private String user_id;
        /**
         * A single object, null until set, so reading its phone or name needs a null check first.
         */
        private TribeDataBean tribe_data;
        /**
         * Holds the list reference given to the setter, not a copy; it is null when never set, so
         * a caller counting entries must check for null before calling size().
         */
        private List<ApplyDataBean> apply_data;
        private String img_url;
        private String name;
        private String apply_count;
        private String apply_num;
        private String gather_addr;
        /**
         * start_time, end_time and apply_time stay as unparsed strings, so neither their format
         * nor their order relative to each other is checked here.
         */
        private String start_time;
        private String end_time;
        private String apply_time;
        private String brand_name;
        /**
         * Money and its explanation are separate strings; no currency or decimal handling happens
         * in this class.
         */
        private String money;
        private String money_explain;
        private String custom_news;
        private String pv;
        private String label;
        /**
         * Comment entries in ComDataBean form, shared by reference with whoever set the list, so
         * later changes made through that list are visible here.
         */
        private List<ComDataBean> com_data;
        private String addr;
        private String declare;
        /**
         * declare, arrange and notice are independent strings; none is required by this class, so
         * each may read null.
         */
        private String arrange;
        private String notice;
        /**
         * This record's own id, separate from user_id, tribe_id and im_group_id above.
         */
        private String id;
        /**
         * tribe_data also has a name field, and the two are set independently, so nothing copies
         * one into the other.
         */
        private String tribe_name;

        public String getTribe_id() {
            return tribe_id;
        }

        public void setTribe_id(String tribe_id) {
            this.tribe_id = tribe_id;
        }

        public String getIm_group_id() {
            return im_group_id;
        }

        public void setIm_group_id(String im_group_id) {
            this.im_group_id = im_group_id;
        }

        public String getUser_apply_num() {
            return user_apply_num;
        }

        public void setUser_apply_num(String user_apply_num) {
            this.user_apply_num = user_apply_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public TribeDataBean getTribe_data() {
            return tribe_data;
        }

        public void setTribe_data(TribeDataBean tribe_data) {
            this.tribe_data = tribe_data;
        }

        public List<ApplyDataBean> getApply_data() {
            return apply_data;
        }

        public void setApply_data(List<ApplyDataBean> apply_data) {
            this.apply_data = apply_data;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApply_count() {
            return apply_count;
        }

        public void setApply_count(String apply_count) {
            this.apply_count = apply_count;
        }

        public String getApply_num() {
            return apply_num;
        }

        public void setApply_num(String apply_num) {
            this.apply_num = apply_num;
        }

        public String getGather_addr() {
            return gather_addr;
        }

        public void setGather_addr(String gather_addr) {
            this.gather_addr = gather_addr;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_explain() {
            return money_explain;
        }

        public void setMoney_explain(String money_explain) {
            this.money_explain = money_explain;
        }

        public String getCustom_news() {
            return custom_news;
        }

        public void setCustom_news(String custom_news) {
            this.custom_news = custom_news;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<ComDataBean> getCom_data() {
            return com_data;
        }

        public void setCom_data(List<ComDataBean> com_data) {
            this.com_data = com_data;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getDeclare() {
            return declare;
        }

        public void setDeclare(String declare) {
            this.declare = declare;
        }

        public String getArrange() {
            return arrange;
        }

        public void setArrange(String arrange) {
            this.arrange = arrange;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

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

        /**
         * Carries one head image string; within this file it serves only as the element type of
         * apply_data.
         */
        public static class ApplyDataBean {
            private String head_img;

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }
        }

        /**
         * A trimmed comment shape holding nick name, content and ctime, without the head_img and
         * grade that Comment holds.
         */
        public static class ComDataBean {
            private String nick_name;
            private String content;
            private String ctime;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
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
        }

        /**
         * A tribe record with phone, logo, name, user name and activity count, all strings;
         * activity_count is text, so arithmetic on it needs parsing first.
         */
        public static class TribeDataBean {
            private String phone;
            private String logo;
            private String name;
            private String user_name;
            private String activity_count;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getActivity_count() {
                return activity_count;
            }

            public void setActivity_count(String activity_count) {
                this.activity_count = activity_count;
            }
        }
    }
}
