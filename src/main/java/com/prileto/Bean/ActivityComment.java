/*
 * Plain data holder for one comment record. Every field is a String with a matching getter and
 * setter, and nothing is validated or converted, so ids, grades, times and flags are kept as text.
 * The underscore field names are spelled like the keys they are filled from, which lets a
 * name-based JSON mapper such as fastjson's parseArray set them directly. Fields the source leaves
 * out stay null.
 */
package com.prileto.Bean;

public class ActivityComment {

    /**
     * Ids of the record and of the related user, activity, owner, tribe and order are all text.
     * Compare them with equals, not ==, and parse them before doing any arithmetic.
     */
    private String id;

    private String user_id;

    private String activity_id;

    private String activity_user_id;

    private String tribe_id;

    private String pay_order_id;

    /**
     * The three grade fields are strings as well. A caller that needs a number must parse them and
     * handle null or non-numeric values.
     */
    private String user_grade;

    private String activity_grade;

    private String tribe_grade;

    /**
     * The comment text and ctime are stored exactly as received; this class does no date parsing.
     */
    private String comment;

    private String ctime;

    /**
     * The reply id, text and time are null until set, so display code should check them before
     * using them.
     */
    private String reply_user_id;

    private String reply_content;

    private String rtime;

    /**
     * is_check and state are flags held as text, and this class does not check their values.
     */
    private String is_check;

    private String state;
    /**
     * Display fields for the commenter, the activity owner, the replier and the activity: names
     * and image addresses, stored next to the ids they describe.
     */
    private String com_nick_name;
    private String com_head_img;
    private String activity_user_name;
    private String reply_nick_name;
    private String reply_head_img;
    private String activity_name;
    private String activity_img_url;

    /**
     * The getters and setters for the activity name and image come first, ahead of those for
     * fields declared earlier. The order has no effect on behaviour.
     */
    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_img_url() {
        return activity_img_url;
    }

    public void setActivity_img_url(String activity_img_url) {
        this.activity_img_url = activity_img_url;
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

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_user_id() {
        return activity_user_id;
    }

    public void setActivity_user_id(String activity_user_id) {
        this.activity_user_id = activity_user_id;
    }

    public String getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public String getPay_order_id() {
        return pay_order_id;
    }

    public void setPay_order_id(String pay_order_id) {
        this.pay_order_id = pay_order_id;
    }

    public String getUser_grade() {
        return user_grade;
    }

    public void setUser_grade(String user_grade) {
        this.user_grade = user_grade;
    }

    public String getActivity_grade() {
        return activity_grade;
    }

    public void setActivity_grade(String activity_grade) {
        this.activity_grade = activity_grade;
    }

    public String getTribe_grade() {
        return tribe_grade;
    }

    public void setTribe_grade(String tribe_grade) {
        this.tribe_grade = tribe_grade;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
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

    public String getCom_nick_name() {
        return com_nick_name;
    }

    public void setCom_nick_name(String com_nick_name) {
        this.com_nick_name = com_nick_name;
    }

    public String getCom_head_img() {
        return com_head_img;
    }

    public void setCom_head_img(String com_head_img) {
        this.com_head_img = com_head_img;
    }

    public String getActivity_user_name() {
        return activity_user_name;
    }

    public void setActivity_user_name(String activity_user_name) {
        this.activity_user_name = activity_user_name;
    }

    public String getReply_nick_name() {
        return reply_nick_name;
    }

    public void setReply_nick_name(String reply_nick_name) {
        this.reply_nick_name = reply_nick_name;
    }

    public String getReply_head_img() {
        return reply_head_img;
    }

    public void setReply_head_img(String reply_head_img) {
        this.reply_head_img = reply_head_img;
    }
}
