/*
 * Plain record for an activity listing, with every field stored as a String. Identity comes from
 * id alone: equals and hashCode compare only id, so two copies of the same listing fetched on
 * different pages match even if their other fields differ.
 */
package com.prileto.Bean;

public class ActivirtyBean {
    private String addr;
    /**
     * Both counters are strings, so numeric comparisons need parsing first.
     */
    private String apply_count;
    private String apply_num;
    private String area_name;
    private String city_name;
    /**
     * start_time and end_time are kept as raw strings, with no parsing and no check that one comes
     * before the other.
     */
    private String end_time;
    private String id;
    private String img_url;
    private String label;
    private String name;
    private String province_name;
    private String start_time;
    private String tribe_name;
    private String user_name;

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

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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

    /**
     * The same record (same id): lists merge pages with removeAll.
     */
    @Override
    public boolean equals(Object o) {
        // Two beans with id "12" are equal whatever their names. When id is null, the result is
        // false for every argument, so such beans are never matched and removeAll leaves them in
        // the list.
        return o instanceof ActivirtyBean && id != null && id.equals(((ActivirtyBean) o).id);
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, which keeps the bean consistent in a HashSet or HashMap
        // key; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
