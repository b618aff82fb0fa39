/*
 * Holds one order entry in fourteen text fields covering the activity, the amounts, payment and
 * order state, comment status, and the names of a user and a tribe. All fields are strings with
 * plain accessors. Flags such as canCancel or is_comment are therefore not booleans and must be
 * compared as text by callers. Unset fields are null.
 */
package com.prileto.Bean;

public class OrderList {
    private String activity_id;
    private String activity_img_url;
    private String activity_money;
    private String activity_name;
    /**
     * Unlike the underscore-named fields, this one is camel case, so its JavaBeans property is
     * canCancel while the others keep names like pay_state.
     */
    private String canCancel;
    private String comment_type;
    private String id;
    private String is_comment;
    private String nick_name;
    /**
     * num is kept as text, and no relation to pay_money or activity_money is enforced; for
     * example, num "2" and activity_money "10" do not produce a pay_money of "20" here.
     */
    private String num;
    private String pay_money;
    /**
     * pay_state and state are separate strings; the bean does not keep them consistent with each
     * other.
     */
    private String pay_state;
    private String state;
    private String tribe_name;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_img_url() {
        return activity_img_url;
    }

    public void setActivity_img_url(String activity_img_url) {
        this.activity_img_url = activity_img_url;
    }

    public String getActivity_money() {
        return activity_money;
    }

    public void setActivity_money(String activity_money) {
        this.activity_money = activity_money;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(String canCancel) {
        this.canCancel = canCancel;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPay_state() {
        return pay_state;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }
}
