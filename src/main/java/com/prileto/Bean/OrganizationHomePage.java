/*
 * Collects scalar text fields for one organization, such as counts, comment tallies, flags and
 * descriptions, plus three lists of nested beans for activities, brands and users. The outer class
 * only stores what its setters receive. It does not copy lists, derive counts from them or check
 * flags, so activity_count need not equal the size of activity_data. The three static nested
 * classes are filled separately and then placed in lists passed to setActivity_data, setBrand_data
 * and setUser_data.
 */
package com.prileto.Bean;

import java.util.List;

public class OrganizationHomePage {
    /**
     * This text count is kept independently of activity_data; for example, activity_count "5" with
     * a two-element activity_data list is stored as is.
     */
    private String activity_count;
    /**
     * The list reference is stored and returned directly; null is accepted and stays distinct from
     * an empty list.
     */
    private List<ActivityDataBean> activity_data;
    /**
     * bad_comment, good_comment and ordinary_comment are three separate string tallies; no total
     * is computed here, so a caller summing them must parse each one and handle null.
     */
    private String bad_comment;
    private List<BrandDataBean> brand_data;
    private String ctime;
    private String good_comment;
    private String group_count;
    private String hz;
    private String idea;
    private String im_group_id;
    private String introduce;
    /**
     * is_add, is_checkin and is_fans are stored as strings, not booleans, so their meaning as true
     * or false depends on the text the caller compares against.
     */
    private String is_add;
    private String is_checkin;
    private String is_fans;
    private String label;
    private String logo;
    private String name;
    private String order_count;
    private String ordinary_comment;
    private String rule;
    private String tribe_id;
    /**
     * Uses this class's own UserDataBean, which has only a name, not OrderInfo.UserDataBean.
     */
    private List<UserDataBean> user_data;
    /**
     * user_type is free text; nothing here maps it to a fixed set of values.
     */
    private String user_type;

    public String getActivity_count() {
        return activity_count;
    }

    public void setActivity_count(String activity_count) {
        this.activity_count = activity_count;
    }

    public List<ActivityDataBean> getActivity_data() {
        return activity_data;
    }

    public void setActivity_data(List<ActivityDataBean> activity_data) {
        this.activity_data = activity_data;
    }

    public String getBad_comment() {
        return bad_comment;
    }

    public void setBad_comment(String bad_comment) {
        this.bad_comment = bad_comment;
    }

    public List<BrandDataBean> getBrand_data() {
        return brand_data;
    }

    public void setBrand_data(List<BrandDataBean> brand_data) {
        this.brand_data = brand_data;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getGood_comment() {
        return good_comment;
    }

    public void setGood_comment(String good_comment) {
        this.good_comment = good_comment;
    }

    public String getGroup_count() {
        return group_count;
    }

    public void setGroup_count(String group_count) {
        this.group_count = group_count;
    }

    public String getHz() {
        return hz;
    }

    public void setHz(String hz) {
        this.hz = hz;
    }

    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }

    public String getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(String is_checkin) {
        this.is_checkin = is_checkin;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getOrdinary_comment() {
        return ordinary_comment;
    }

    public void setOrdinary_comment(String ordinary_comment) {
        this.ordinary_comment = ordinary_comment;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public List<UserDataBean> getUser_data() {
        return user_data;
    }

    public void setUser_data(List<UserDataBean> user_data) {
        this.user_data = user_data;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * One activity entry: image, name, times, an address split across province, city, area and
     * addr fields, applicant counts, tribe and user names, label and id, all as strings.
     */
    public static class ActivityDataBean {
        private String img_url;
        private String name;
        /**
         * start_time and end_time are neither parsed nor ordered here.
         */
        private String start_time;
        private String end_time;
        /**
         * province_name, city_name, area_name and addr are separate fields; no combined address
         * string is built here.
         */
        private String province_name;
        private String city_name;
        private String area_name;
        private String addr;
        /**
         * apply_count and apply_num are both kept as text and never compared, so the bean does not
         * stop apply_count from exceeding apply_num.
         */
        private String apply_count;
        private String apply_num;
        private String tribe_name;
        private String user_name;
        private String label;
        private String id;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getApply_count() {
            return apply_count;
        }

        public void setApply_count(String apply_count) {
            this.apply_count = apply_count;
        }

        public String getApply_num() {
            return apply_num;
        }

        public void setApply_num(String apply_num) {
            this.apply_num = apply_num;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only a name; as its own type it keeps brand lists and user lists from being mixed at
     * compile time, even though both carry a single string.
     */
    public static class BrandDataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has the same shape as BrandDataBean but is a separate type. It also shares its simple name
     * with OrderInfo.UserDataBean, so references outside this class should qualify it as
     * OrganizationHomePage.UserDataBean.
     */
    public static class UserDataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
