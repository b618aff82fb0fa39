/*
 * Wraps one nested DataBean describing an event with twenty-one string fields: ids, names,
 * classify fields, times, addresses, money, counts, a label and text blocks. It shares many field
 * names with DetailsActivityBean.DataBean but holds no nested objects or lists, and custom_items
 * stays a single string.
 */
package com.prileto.Bean;

public class EventDetails {
    /**
     * The nested EventDetails.DataBean, which shadows the top-level DataBean within this class.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and separate from DetailsActivityBean.DataBean despite the shared name; the
     * two types are not interchangeable.
     */
    public static class DataBean {
        /**
         * group_id and tribe_id are independent strings; nothing ties one to the other.
         */
        private String group_id;
        private String tribe_id;
        private String name;
        private String img_url;
        /**
         * The classify name and its id are both kept and set separately, so they can disagree; no
         * lookup links them.
         */
        private String classify_name;
        private String classify_id;
        /**
         * The three times are raw strings; nothing checks their format or that start_time comes
         * before end_time.
         */
        private String start_time;
        private String end_time;
        private String apply_time;
        private String addr;
        private String gather_addr;
        /**
         * Money is text and is neither rounded nor validated; money_explain is a separate string
         * with no link to it.
         */
        private String money;
        private String money_explain;
        /**
         * apply_num and max_num are both strings, so a capacity check such as apply_num < max_num
         * needs both parsed first; a comparison as text would put "10" before "9".
         */
        private String apply_num;
        private String max_num;
        private String label;
        /**
         * custom_news, declare, arrange and notice are independent strings, each null until its
         * setter runs.
         */
        private String custom_news;
        private String declare;
        private String arrange;
        private String notice;
        /**
         * Held as one string; this class neither splits nor parses it, so any structure inside it
         * is the caller's concern.
         */
        private String custom_items;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public String getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(String classify_id) {
            this.classify_id = classify_id;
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

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getGather_addr() {
            return gather_addr;
        }

        public void setGather_addr(String gather_addr) {
            this.gather_addr = gather_addr;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_explain() {
            return money_explain;
        }

        public void setMoney_explain(String money_explain) {
            this.money_explain = money_explain;
        }

        public String getApply_num() {
            return apply_num;
        }

        public void setApply_num(String apply_num) {
            this.apply_num = apply_num;
        }

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getCustom_news() {
            return custom_news;
        }

        public void setCustom_news(String custom_news) {
            this.custom_news = custom_news;
        }

        public String getDeclare() {
            return declare;
        }

        public void setDeclare(String declare) {
            this.declare = declare;
        }

        public String getArrange() {
            return arrange;
        }

        public void setArrange(String arrange) {
            this.arrange = arrange;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getCustom_items() {
            return custom_items;
        }

        public void setCustom_items(String custom_items) {
            this.custom_items = custom_items;
        }
    }
}
