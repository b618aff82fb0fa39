/*
 * Wraps one DataBean under data. getData returns null until setData is called, so callers check it
 * before reading fields. The nested bean holds sixteen String fields with no validation or
 * conversion, and each setter stores its value as given.
 */
package com.prileto.Bean;

public class ApplyInfos {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an ApplyInfos instance.
     */
    public static class DataBean {
        /**
         * is_sponsor and is_type are kept as strings. Compare them as literal.equals(value), so
         * that a missing field gives false instead of throwing.
         */
        private String is_sponsor;
        private String is_type;
        private String logo;
        private String brand_name;
        private String goods_type;
        /**
         * cash is a String and must be parsed before arithmetic. A null value makes
         * Double.parseDouble throw NullPointerException, and an empty value makes it throw
         * NumberFormatException.
         */
        private String cash;
        private String goods;
        private String other;
        private String appeal_type;
        private String content;
        private String name;
        /**
         * phone is stored as given, with no format checks.
         */
        private String phone;
        /**
         * ctime is a raw string; this bean does no date parsing.
         */
        private String ctime;
        private String user_id;
        private String user_name;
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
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

        public String getAppeal_type() {
            return appeal_type;
        }

        public void setAppeal_type(String appeal_type) {
            this.appeal_type = appeal_type;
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

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
