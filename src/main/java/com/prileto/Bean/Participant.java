/*
 * Holds one participant's profile statistics: display name and image, many counts kept as strings,
 * four counts kept as int, and two lists of tribe entries. Values are stored and returned as
 * given, with no checks or derivation. The mixed types matter when reading: an unset String count
 * is null, while an unset int count is 0 and cannot be told apart from a real zero.
 */
package com.prileto.Bean;

import java.util.List;

public class Participant {
    private String nick_name;
    private String head_img;
    /**
     * praise is a String while praise_num below is an int; the two are stored independently and
     * neither is derived from the other.
     */
    private String praise;
    /**
     * These string counts need parsing before any arithmetic. None of them is checked against
     * another, so valid_count may exceed apply_count without complaint.
     */
    private String apply_count;
    private String valid_count;
    private String activity_count;
    private String cancel_activity_count;
    private String group_count;
    private String order_count;
    /**
     * The three comment tallies are separate; a total such as 3 + 1 + 0 = 4 must be computed by
     * the caller after parsing each one.
     */
    private String good_comment;
    private String ordinary_comment;
    private String bad_comment;
    private String await_comment_order;
    /**
     * await_comment_order and finish_order are plain text counts with no link to order_count.
     */
    private String finish_order;
    /**
     * Primitive ints default to 0, so a bean that never had setActivity_com_num called reports 0,
     * just like one set to 0.
     */
    private int activity_com_num;
    private int img_com_num;
    private int praise_num;
    private int org_com_num;
    /**
     * own_tribe and add_tribe share the TribeBean element type. The stored list references are
     * returned unchanged, so changes made to a list after it is set are visible through the
     * getter.
     */
    private List<TribeBean> own_tribe;
    private List<TribeBean> add_tribe;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getApply_count() {
        return apply_count;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    public String getValid_count() {
        return valid_count;
    }

    public void setValid_count(String valid_count) {
        this.valid_count = valid_count;
    }

    public String getActivity_count() {
        return activity_count;
    }

    public void setActivity_count(String activity_count) {
        this.activity_count = activity_count;
    }

    public String getCancel_activity_count() {
        return cancel_activity_count;
    }

    public void setCancel_activity_count(String cancel_activity_count) {
        this.cancel_activity_count = cancel_activity_count;
    }

    public String getGroup_count() {
        return group_count;
    }

    public void setGroup_count(String group_count) {
        this.group_count = group_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getGood_comment() {
        return good_comment;
    }

    public void setGood_comment(String good_comment) {
        this.good_comment = good_comment;
    }

    public String getOrdinary_comment() {
        return ordinary_comment;
    }

    public void setOrdinary_comment(String ordinary_comment) {
        this.ordinary_comment = ordinary_comment;
    }

    public String getBad_comment() {
        return bad_comment;
    }

    public void setBad_comment(String bad_comment) {
        this.bad_comment = bad_comment;
    }

    public String getAwait_comment_order() {
        return await_comment_order;
    }

    public void setAwait_comment_order(String await_comment_order) {
        this.await_comment_order = await_comment_order;
    }

    public String getFinish_order() {
        return finish_order;
    }

    public void setFinish_order(String finish_order) {
        this.finish_order = finish_order;
    }

    public int getActivity_com_num() {
        return activity_com_num;
    }

    public void setActivity_com_num(int activity_com_num) {
        this.activity_com_num = activity_com_num;
    }

    public int getImg_com_num() {
        return img_com_num;
    }

    public void setImg_com_num(int img_com_num) {
        this.img_com_num = img_com_num;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getOrg_com_num() {
        return org_com_num;
    }

    public void setOrg_com_num(int org_com_num) {
        this.org_com_num = org_com_num;
    }

    public List<TribeBean> getOwn_tribe() {
        return own_tribe;
    }

    public void setOwn_tribe(List<TribeBean> own_tribe) {
        this.own_tribe = own_tribe;
    }

    public List<TribeBean> getAdd_tribe() {
        return add_tribe;
    }

    public void setAdd_tribe(List<TribeBean> add_tribe) {
        this.add_tribe = add_tribe;
    }

    /**
     * A static nested holder for a single tribe name, used as the element type of both tribe
     * lists.
     */
    public static class TribeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
