/*
 * Wraps one DataBean under the data property. That DataBean holds thirteen String fields plus a
 * list of ApplyDataBean entries, each carrying one head_img. Callers read through getData() first,
 * and it stays null until setData is called.
 */
package com.prileto.Bean;

import java.util.List;

public class TaskInfo {
    /**
     * Null by default, so a chained call such as getData().getName() throws NullPointerException
     * if no DataBean was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built on its own and attached with setData. Its fields differ from
     * those of SponsorInfo.DataBean, so the two types are not interchangeable.
     */
    public static class DataBean {
        private String name;
        private String introduce;
        /**
         * start_time and end_time are kept as text with no parsing or ordering check.
         */
        private String start_time;
        private String end_time;
        private String user_name;
        private String appeal;
        /**
         * cash, goods and other are independent Strings; nothing here totals or parses them.
         */
        private String cash;
        private String goods;
        private String other;
        private String user_id;
        /**
         * The setter stores the caller's list reference, so later changes to that list appear
         * here, and null and empty stay distinct.
         */
        private List<ApplyDataBean> apply_data;
        private String brand_id;
        private String head_img;
        /**
         * Text rather than a boolean, as in SponsorInfo.DataBean, so callers compare its String
         * value and must allow for null.
         */
        private String is_sponsor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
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

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAppeal() {
            return appeal;
        }

        public void setAppeal(String appeal) {
            this.appeal = appeal;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<ApplyDataBean> getApply_data() {
            return apply_data;
        }

        public void setApply_data(List<ApplyDataBean> apply_data) {
            this.apply_data = apply_data;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getIs_sponsor() {
            return is_sponsor;
        }

        public void setIs_sponsor(String is_sponsor) {
            this.is_sponsor = is_sponsor;
        }

        /**
         * Each entry holds only a head_img String; the outer DataBean has its own head_img, and
         * the two values are separate.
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
    }
}
