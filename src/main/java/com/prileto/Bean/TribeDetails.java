/*
 * Holds the detail view of one tribe: counts, flags, times, texts and an activity score as
 * strings, plus two nested lists, one of user entries and one of brand entries, each entry an id
 * and a name. The outer fields and lists are stored and returned unchanged by plain accessors; the
 * list getters hand back the very list objects the setters received, so changes made to a returned
 * list show up in this object.
 */
package com.prileto.Bean;

import java.util.List;

/**
 * 部落详情
 */

public class TribeDetails {

    /**
     * member_num : 40
     * state : 1
     * is_passed : 2
     * tribe_id : 1
     * praise : 5234
     * ctime : 1509552413
     * passed_time : 1509552083
     * introduce : xxxxx
     * label : 1
     * is_checkin : 0
     * user_type : 1
     * is_fans : 1
     * activity_count : 100
     * good_comment : 23
     * ordinary_comment : 98
     * bad_comment : 43
     * group_count : 45
     * order_count : 45
     * hz : 0.34
     * brand_data : [{"id":1,"name":"DH"},{"id":2,"name":"FG"}]
     */
    private String member_num;  //会员数
    private String state;  //是否有效，0：无效，1：有效，默认为1
    private String is_passed; //是否经过审核，0：申请，1：审核中，2通过审核，3未通过默认为1
    private String tribe_id; //	部落id
    private String name; //	部落名
    private String logo; //	logo
    private String praise; //	点赞数
    /**
     * ctime and passed_time hold raw time text as in the example above; nothing here converts
     * them, so display code must format them itself.
     */
    private String ctime; //	创建时间
    private String passed_time; //	通过时间
    private String introduce; //	部落简介
    private String label; //	标签
    private String is_checkin; //	是否打过卡
    private String user_type; //	0：不是部落成员，1：是部落成员与访客
    /**
     * Like the other 0/1 flags here, this is compared as the strings "0" and "1".
     */
    private String is_fans; //	是否粉丝，0：不是，1：是
    /**
     * The trailing notes on this field and the five after it are sample values, not meanings; all
     * six are strings, so they must be parsed before arithmetic, good_comment's sample 0.0 is not
     * an integer, and a null or blank value makes Integer.parseInt throw.
     */
    private String activity_count; //23
    private String good_comment; //0.0
    private String ordinary_comment; //1
    private String bad_comment; //1
    private String group_count; //23
    private String order_count; //23
    /**
     * Activity score held as text; the example above shows a fraction such as 0.34, so reading it
     * as a number needs a floating-point parse.
     */
    private String hz; //活跃度
    /**
     * Each entry has a String id and a name; the list is null until set, so callers must check it
     * before iterating.
     */
    private List<UserDataBean> user_data; //部落创始人数组
    /**
     * Entries use an int id, unlike the String id of the user entries, so the two kinds of id
     * cannot be compared without conversion.
     */
    private List<BrandDataBean> brand_data; // 赞助品牌数组

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_passed() {
        return is_passed;
    }

    public void setIs_passed(String is_passed) {
        this.is_passed = is_passed;
    }

    public String getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getPassed_time() {
        return passed_time;
    }

    public void setPassed_time(String passed_time) {
        this.passed_time = passed_time;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(String is_checkin) {
        this.is_checkin = is_checkin;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public String getActivity_count() {
        return activity_count;
    }

    public void setActivity_count(String activity_count) {
        this.activity_count = activity_count;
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

    public String getHz() {
        return hz;
    }

    public void setHz(String hz) {
        this.hz = hz;
    }

    public List<UserDataBean> getUser_data() {
        return user_data;
    }

    public void setUser_data(List<UserDataBean> user_data) {
        this.user_data = user_data;
    }

    public List<BrandDataBean> getBrand_data() {
        return brand_data;
    }

    public void setBrand_data(List<BrandDataBean> brand_data) {
        this.brand_data = brand_data;
    }

    /**
     * Its example lists only an id, yet the entry also carries a name; both are strings set and
     * read through plain accessors.
     */
    public static class UserDataBean {
        /**
         * id : 1
         */

        private String id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * An unset id reads as 0 because it is a primitive int, so 0 cannot tell a missing id from a
     * real one.
     */
    public static class BrandDataBean {
        /**
         * id : 1
         * name : DH
         */

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
