/*
 * Wraps one nested DataBean that carries five strings: money, image URL, name, user apply number
 * and custom items.
 */
package com.prileto.Bean;

public class ConfirmOrder {
    /**
     * Inside this class DataBean means the nested ConfirmOrder.DataBean, which shadows the
     * package-level DataBean; the two share only the name.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Money is held as text, so no rounding or currency handling happens here.
         */
        private String money;
        private String img_url;
        private String name;
        private String user_apply_num;
        /**
         * Custom items arrive as one string; this class does not split or parse it.
         */
        private String custom_items;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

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

        public String getUser_apply_num() {
            return user_apply_num;
        }

        public void setUser_apply_num(String user_apply_num) {
            this.user_apply_num = user_apply_num;
        }

        public String getCustom_items() {
            return custom_items;
        }

        public void setCustom_items(String custom_items) {
            this.custom_items = custom_items;
        }
    }
}
