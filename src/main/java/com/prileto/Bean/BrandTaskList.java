/*
 * Holds one brand task row as five string fields and defines equality by id alone, so two
 * instances holding the same id count as one in collection operations.
 */
package com.prileto.Bean;

public class BrandTaskList {
    private String id;
    private String name;
    private String logo;
    private String brand_name;
    private String end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * The same record (same id): lists merge pages with removeAll.
     */
    @Override
    public boolean equals(Object o) {
        // Example: two rows with id "7" are equal even if their names differ; a row whose id is
        // null equals no object, itself included.
        return o instanceof BrandTaskList && id != null && id.equals(((BrandTaskList) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal rows share an id and so a hash, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
