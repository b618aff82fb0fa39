/*
 * Groups one order's details with the list of people attached to it: orderData holds a single
 * OrderDataBean and userData holds a list of UserDataBean entries. Both nested classes are static,
 * so they can be created and filled on their own before being set on an OrderInfo. Every value
 * below is plain text with no validation. The outer object neither copies nor checks what its
 * setters receive, so a null list or a null orderData passes straight through to callers of the
 * getters.
 */
package com.prileto.Bean;

import java.util.List;

public class OrderInfo {
    /**
     * getOrderData returns null until setOrderData is called, so callers must handle that case.
     */
    private OrderDataBean orderData;
    /**
     * Stored by reference, so adding to the passed list afterwards changes what getUserData
     * returns; an empty list and null are both accepted as given.
     */
    private List<UserDataBean> userData;

    public OrderDataBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderDataBean orderData) {
        this.orderData = orderData;
    }

    public List<UserDataBean> getUserData() {
        return userData;
    }

    public void setUserData(List<UserDataBean> userData) {
        this.userData = userData;
    }

    /**
     * A flat order summary of identifiers, payment state, comment flag, activity details and two
     * amounts, all stored as strings.
     */
    public static class OrderDataBean {
        private String activity_phone;
        private String im_group_id;
        private String id;
        /**
         * pay_state and is_comment are kept as raw strings, so any flag or state code is compared
         * by the caller as text; for example "1" and "01" are different values here.
         */
        private String pay_state;
        private String is_comment;
        private String activity_img_url;
        private String activity_name;
        /**
         * activity_money and pay_money are independent fields; nothing here computes one from the
         * other or checks that they match.
         */
        private String activity_money;
        private String order_no;
        private String ctime;
        private String pay_money;

        public String getActivity_phone() {
            return activity_phone;
        }

        public void setActivity_phone(String activity_phone) {
            this.activity_phone = activity_phone;
        }

        public String getIm_group_id() {
            return im_group_id;
        }

        public void setIm_group_id(String im_group_id) {
            this.im_group_id = im_group_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPay_state() {
            return pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(String is_comment) {
            this.is_comment = is_comment;
        }

        public String getActivity_img_url() {
            return activity_img_url;
        }

        public void setActivity_img_url(String activity_img_url) {
            this.activity_img_url = activity_img_url;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getActivity_money() {
            return activity_money;
        }

        public void setActivity_money(String activity_money) {
            this.activity_money = activity_money;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }
    }

    /**
     * Holds one person's entry with name, phone, id_card, type, activity and record ids, plus
     * other_info as a single string. It is distinct from the one-field
     * OrganizationHomePage.UserDataBean of the same simple name, so code that uses both must
     * qualify one of them by its outer class.
     */
    public static class UserDataBean {
        private String name;
        private String phone;
        private String id_card;
        private String type;
        private String activity_id;
        private String id;
        private String other_info;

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

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOther_info() {
            return other_info;
        }

        public void setOther_info(String other_info) {
            this.other_info = other_info;
        }
    }
}
