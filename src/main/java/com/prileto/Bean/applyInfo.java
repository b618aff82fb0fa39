/*
 * Plain data holder for four strings (id, logo, brand_name and ctime), each with its own getter
 * and setter. Nothing is checked or converted, so null or empty values are stored and returned as
 * given.
 */
package com.prileto.Bean;

public class applyInfo {
    private String id;
    private String logo;
    private String brand_name;
    private String ctime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
