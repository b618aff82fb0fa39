package com.prileto.Bean;

public class BrandTaskList {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The same record (same id): lists merge pages with removeAll.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BrandTaskList && id != null && id.equals(((BrandTaskList) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
