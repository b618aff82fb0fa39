/*
 * Holds a brand's id, logo, name and classify name as strings with plain accessors; every field is
 * null until its setter runs.
 */
package com.prileto.Bean;

public class BrandList {
    private String id;
    private String logo;
    private String name;
    /**
     * A name rather than an id, unlike the classify_id field of BrandDetails.
     */
    private String classify_name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }
}
