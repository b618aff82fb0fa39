/*
 * Holds one brand's details as nine string fields, each with a getter and setter and no other
 * logic. Nothing is parsed, trimmed or checked: a setter stores the reference it receives and the
 * getter returns it, so every field reads null until it is set.
 */
package com.prileto.Bean;

public class BrandDetails {
    private String certificate;
    /**
     * Only the classify id is kept here, not its name.
     */
    private String classify_id;
    private String id;
    private String idea;
    private String introduce;
    /**
     * Kept as a string rather than a boolean, so whatever text is stored comes back unchanged;
     * nothing here turns it into a flag.
     */
    private String is_passed;
    private String label;
    private String logo;
    private String name;

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(String classify_id) {
        this.classify_id = classify_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIs_passed() {
        return is_passed;
    }

    public void setIs_passed(String is_passed) {
        this.is_passed = is_passed;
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
}
