/*
 * Holds ten String fields for one list row and defines identity by id alone. Two instances with
 * the same id therefore count as the same record in equals, hashCode and any collection built on
 * them.
 */
package com.prileto.Bean;

public class SponsorList {
    private String activity_name;
    private String apply_num;
    private String id;
    private String name;
    private String nature;
    private String num;
    private String tribe_name;
    private String type;
    /**
     * user_apply_num and apply_num are separate Strings; nothing here compares or parses them.
     */
    private String user_apply_num;
    private String user_name;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getApply_num() {
        return apply_num;
    }

    public void setApply_num(String apply_num) {
        this.apply_num = apply_num;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing id changes both equals and hashCode, so an instance should not be re-keyed while it
     * sits in a HashSet or serves as a HashMap key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_apply_num() {
        return user_apply_num;
    }

    public void setUser_apply_num(String user_apply_num) {
        this.user_apply_num = user_apply_num;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * The same record (same id): lists merge pages with removeAll.
     */
    @Override
    public boolean equals(Object o) {
        // Only id takes part: rows with id "12" but different names are equal. A null id matches
        // nothing, and because the test uses instanceof, subclasses compare equal by id as well.
        return o instanceof SponsorList && id != null && id.equals(((SponsorList) o).id);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal ids give equal hashes, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
