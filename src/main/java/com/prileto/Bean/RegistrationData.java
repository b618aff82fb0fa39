/*
 * Carries one registration record: three String fields plus a list of name and value pairs held in
 * the nested OtherInfoBean type. All of them are exposed through plain accessors that do no
 * checks.
 */
package com.prileto.Bean;

import java.util.List;

public class RegistrationData {
    private String idCard;
    private String name;
    /**
     * Stays null until setOtherInfo is called; the setter keeps the caller's list reference, so
     * later changes to that list show through getOtherInfo.
     */
    private List<OtherInfoBean> otherInfo;
    private String phone;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OtherInfoBean> getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(List<OtherInfoBean> otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Static nested type, so instances need no enclosing RegistrationData; each holds one name and
     * one value as Strings.
     */
    public static class OtherInfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
