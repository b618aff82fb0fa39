/*
 * Wraps a single DataBean under the data property. That DataBean holds twenty-three String fields
 * plus a list of ApplyDataBean entries, each with one logo value. Reading goes through getData()
 * and then a DataBean getter, and getData() returns null until setData is called, so callers must
 * check it before going deeper. All accessors store and return references without copying or
 * checking them.
 */
package com.prileto.Bean;

import java.util.List;

public class SponsorInfo {
    /**
     * The only field of the outer class and null by default, so getData().getName() throws
     * NullPointerException when no DataBean has been set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without an outer SponsorInfo instance
     * and then attached with setData.
     */
    public static class DataBean {
        private String id;
        /**
         * activity_id and id are separate Strings; nothing here links them or validates either
         * one.
         */
        private String activity_id;
        private String name;
        private String nature;
        private String num;
        /**
         * start_time and end_time are unparsed text with no ordering check between them.
         */
        private String start_time;
        private String end_time;
        private String introduce;
        private String state;
        /**
         * The demand_cash, demand_goods and demand_other fields and the cash, goods and other
         * fields are independent Strings; this class never compares or totals them, so any amounts
         * must be parsed by callers.
         */
        private String demand_cash;
        private String demand_goods;
        private String demand_other;
        private String other;
        private String type;
        private String tribe_name;
        private String user_name;
        private String activity_name;
        private String cash;
        private String goods;
        /**
         * Null until set; the setter keeps the given list itself, so an empty list and a null list
         * stay distinct and the caller's later changes are visible here.
         */
        private List<ApplyDataBean> apply_data;
        /**
         * A String rather than a boolean, so callers compare its text instead of testing it
         * directly, and it may be null.
         */
        private String is_sponsor;
        private String phone;
        private String user_id;
        private String head_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDemand_cash() {
            return demand_cash;
        }

        public void setDemand_cash(String demand_cash) {
            this.demand_cash = demand_cash;
        }

        public String getDemand_goods() {
            return demand_goods;
        }

        public void setDemand_goods(String demand_goods) {
            this.demand_goods = demand_goods;
        }

        public String getDemand_other() {
            return demand_other;
        }

        public void setDemand_other(String demand_other) {
            this.demand_other = demand_other;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTribe_name() {
            return tribe_name;
        }

        public void setTribe_name(String tribe_name) {
            this.tribe_name = tribe_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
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

        /**
         * Returns the stored list reference, so adding or removing through it changes this
         * DataBean's contents.
         */
        public List<ApplyDataBean> getApply_data() {
            return apply_data;
        }

        public void setApply_data(List<ApplyDataBean> apply_data) {
            this.apply_data = apply_data;
        }

        public String getIs_sponsor() {
            return is_sponsor;
        }

        public void setIs_sponsor(String is_sponsor) {
            this.is_sponsor = is_sponsor;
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

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        /**
         * Static and nested inside DataBean, so it is referenced as
         * SponsorInfo.DataBean.ApplyDataBean; each entry carries only a logo String.
         */
        public static class ApplyDataBean {
            private String logo;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
