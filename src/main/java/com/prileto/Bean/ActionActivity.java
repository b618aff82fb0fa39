/*
 * Holds an activity name together with a list of order entries and a statistics block. Every value
 * is a String, counts included, so callers parse numbers such as allNumber before any arithmetic.
 * Both nested types are static, so each can be created on its own.
 */
package com.prileto.Bean;

import java.util.List;

public class ActionActivity {
    private String activity_name;
    /**
     * setOrder_data stores the list it is given without copying, so changes made through
     * getOrder_data reach this bean.
     */
    private List<OrderDataBean> order_data;
    /**
     * Stays null until set, so getStatistics returns null for a bean that has no statistics.
     */
    private StatisticsBean statistics;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public List<OrderDataBean> getOrder_data() {
        return order_data;
    }

    public void setOrder_data(List<OrderDataBean> order_data) {
        this.order_data = order_data;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    /**
     * One entry of order_data. Its fields keep raw strings, with no conversion or checking.
     */
    public static class OrderDataBean {
        private String name;
        private String ctime;
        private String type;
        private String is_sign;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Three totals stored as strings. Nothing here requires passNumber plus refuseNumber to equal
     * allNumber.
     */
    public static class StatisticsBean {
        private String allNumber;
        private String passNumber;
        private String refuseNumber;

        public String getAllNumber() {
            return allNumber;
        }

        public void setAllNumber(String allNumber) {
            this.allNumber = allNumber;
        }

        public String getPassNumber() {
            return passNumber;
        }

        public void setPassNumber(String passNumber) {
            this.passNumber = passNumber;
        }

        public String getRefuseNumber() {
            return refuseNumber;
        }

        public void setRefuseNumber(String refuseNumber) {
            this.refuseNumber = refuseNumber;
        }
    }
}
