/*
 * Carries one system notification as plain string fields naming the two users involved and the
 * tribe, activity, order and any sponsorship or task application it concerns, along with a type
 * code, read, validity and consent flags, a creation time and display names. Each of the 21 fields
 * has one matching getter and setter that returns or stores the value unchanged, with no
 * validation or conversion, so fields that were never set read as null.
 */
package com.prileto.Bean;

public class SystemMessage  {
    //    id	int	消息编号
//    user_id	int	用户编号
//    tribe_id	int	部落编号
//    activity_id	int	活动编号
//    order_pay_id	int	订单编号
//    receive_user_id	int	用户编号
//    type	int	消息类型 1支付消息
//    is_check	int	是否已读1是2否
//    state	int	是否有效1有效2无效(删除)
//    is_consent	string	是否同意，1通过，2拒绝
//    ctime	string	创建时间
//    tribe_name	int	部落名称
//    activity_name	string	活动名称
//    nick_name	string	用户昵称
//    order_no	string	订单号

    private String id;
    /**
     * Every field below is a String, including the ids and codes that the listing above types as
     * int, so codes such as type, is_check, state and is_consent are compared as text with equals,
     * not numerically.
     */
    private String user_id;
    private String tribe_id;
    private String activity_id;
    private String order_pay_id;
    private String receive_user_id;
    /**
     * Only code 1, payment, is described in the listing; any other code is stored unchecked, so
     * code that switches on this value needs a default branch.
     */
    private String type;
    /**
     * Per the listing, 1 means read and 2 unread, the reverse of the 1-unread, 2-read meaning of
     * is_check in the like record, so the two flags must not share one check.
     */
    private String is_check;
    /**
     * Per the listing, 2 marks a deleted message; nothing here filters those out, so lists built
     * from these objects must skip them if deleted messages are to stay hidden.
     */
    private String state;
    private String is_consent;
    /**
     * Creation time is kept as raw text with no parsing.
     */
    private String ctime;
    private String tribe_name;
    private String activity_name;
    private String nick_name;
    private String order_no;
    private String order_user_name;
    private String brand_name;
    private String sponsor_apply_id;  //赞助申请id
    private String task_apply_id;   //任务申请id
    private String sponsor_name;   //赞助主体
    private String task_name;    // 任务主体

    public String getSponsor_apply_id() {
        return sponsor_apply_id;
    }

    public String getTask_apply_id() {
        return task_apply_id;
    }

    public void setSponsor_apply_id(String sponsor_apply_id) {
        this.sponsor_apply_id = sponsor_apply_id;
    }

    public void setTask_apply_id(String task_apply_id) {
        this.task_apply_id = task_apply_id;
    }

    public String getOrder_user_name() {
        return order_user_name;
    }

    public void setOrder_user_name(String order_user_name) {
        this.order_user_name = order_user_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSponsor_name() {
        return sponsor_name;
    }

    public void setSponsor_name(String sponsor_name) {
        this.sponsor_name = sponsor_name;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getOrder_pay_id() {
        return order_pay_id;
    }

    public void setOrder_pay_id(String order_pay_id) {
        this.order_pay_id = order_pay_id;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_consent() {
        return is_consent;
    }

    public void setIs_consent(String is_consent) {
        this.is_consent = is_consent;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

}
