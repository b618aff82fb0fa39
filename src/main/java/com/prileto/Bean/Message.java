/*
 * Plain data holder for one message record. It covers ids of everything a message can refer to
 * (user, tribe, activity, order, recipient, brand, task, sponsor), status flags, a time, a cause
 * text and display names for those entities. Every field is a String with a setter and getter that
 * read and write this.field directly. Nothing is converted or validated, so fields not present in
 * the source stay null and numeric-looking values stay text.
 */
package com.prileto.Bean;

public class Message {

    /**
     * The id fields are text. Compare them with equals, and expect null for any entity the message
     * does not refer to.
     */
    private String id;
    private String user_id;
    private String tribe_id;
    private String activity_id;
    private String order_pay_id;
    private String order_user_id;
    private String receive_user_id;
    private String brand_id;
    private String task_id;
    private String sponsor_id;
    /**
     * type and the three flags below it decide how a message is read, but they are stored as raw
     * strings with no check on their values.
     */
    private String type;
    private String is_check;
    private String state;
    private String is_consent;
    /**
     * ctime is kept unparsed, exactly as received.
     */
    private String ctime;
    /**
     * cause_off is free text carried alongside the status flags.
     */
    private String cause_off;
    /**
     * Display names that match the ids above, so a message can be shown using its own fields.
     */
    private String tribe_name;
    private String activity_name;
    private String order_no;
    private String order_user_name;
    private String brand_name;
    private String task_name;
    private String sponsor_name;
    private String nick_name;

    /**
     * Each setter comes before its getter; the order has no effect on behaviour.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public String getTribe_id() {
        return this.tribe_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_id() {
        return this.activity_id;
    }

    public void setOrder_pay_id(String order_pay_id) {
        this.order_pay_id = order_pay_id;
    }

    public String getOrder_pay_id() {
        return this.order_pay_id;
    }

    public void setOrder_user_id(String order_user_id) {
        this.order_user_id = order_user_id;
    }

    public String getOrder_user_id() {
        return this.order_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public String getReceive_user_id() {
        return this.receive_user_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_id() {
        return this.brand_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_id() {
        return this.task_id;
    }

    public void setSponsor_id(String sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    public String getSponsor_id() {
        return this.sponsor_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getIs_check() {
        return this.is_check;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public void setIs_consent(String is_consent) {
        this.is_consent = is_consent;
    }

    public String getIs_consent() {
        return this.is_consent;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return this.ctime;
    }

    public void setCause_off(String cause_off) {
        this.cause_off = cause_off;
    }

    public String getCause_off() {
        return this.cause_off;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getTribe_name() {
        return this.tribe_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_name() {
        return this.activity_name;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public void setOrder_user_name(String order_user_name) {
        this.order_user_name = order_user_name;
    }

    public String getOrder_user_name() {
        return this.order_user_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_name() {
        return this.brand_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_name() {
        return this.task_name;
    }

    public void setSponsor_name(String sponsor_name) {
        this.sponsor_name = sponsor_name;
    }

    public String getSponsor_name() {
        return this.sponsor_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return this.nick_name;
    }
}
