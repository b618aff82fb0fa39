/*
 * Wraps a single DataBean in one data field, so the profile values sit one level down and callers
 * reach them through getData() after checking it for null. DataBean holds the name, signature,
 * label and image text, nine string counts, and two tribe lists whose elements are both
 * OwnTribeBean. Nothing is parsed, copied or validated: setters store what they receive and
 * getters return it.
 */
package com.prileto.Bean;

import java.util.List;

public class PersonalHomepager {
    /**
     * getData returns null until setData is called, so chained calls like getData().getNick_name()
     * need a guard.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, it can be built and filled without an outer PersonalHomepager and then passed
     * to setData.
     */
    public static class DataBean {
        private String head_img;
        private String nick_name;
        private String signature;
        private String label;
        private List<OwnTribeBean> own_tribe;
        /**
         * add_tribe reuses OwnTribeBean as its element type, so entries in both lists have the
         * same single name field and cannot be told apart by type.
         */
        private List<OwnTribeBean> add_tribe;
        /**
         * The counts are strings: a value such as "3" must be parsed before it can be added to
         * valid_count, and null must be handled when the field was never set.
         */
        private String apply_count;
        private String valid_count;
        private String activity_count;
        private String cancel_activity_count;
        private String group_count;
        private String order_count;
        /**
         * good_comment, ordinary_comment and bad_comment are independent; no total or ratio is
         * kept.
         */
        private String good_comment;
        private String ordinary_comment;
        private String bad_comment;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<OwnTribeBean> getOwn_tribe() {
            return own_tribe;
        }

        public void setOwn_tribe(List<OwnTribeBean> own_tribe) {
            this.own_tribe = own_tribe;
        }

        public List<OwnTribeBean> getAdd_tribe() {
            return add_tribe;
        }

        public void setAdd_tribe(List<OwnTribeBean> add_tribe) {
            this.add_tribe = add_tribe;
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

        /**
         * Being nested inside DataBean, it is referred to from outside as
         * PersonalHomepager.DataBean.OwnTribeBean.
         */
        public static class OwnTribeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
