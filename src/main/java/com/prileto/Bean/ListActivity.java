/*
 * Holds an id, an im group id, a name, a start time and waitNumber, all strings with plain
 * accessors.
 */
package com.prileto.Bean;

public class ListActivity {
    private String id;
    private String im_group_id;
    private String name;
    /**
     * start_time is kept as text; nothing here parses or orders it.
     */
    private String start_time;
    /**
     * This is the only camelCase field name among the snake_case ones, so any mapping by exact
     * field name must use this spelling.
     */
    private String waitNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getWaitNumber() {
        return waitNumber;
    }

    public void setWaitNumber(String waitNumber) {
        this.waitNumber = waitNumber;
    }
}
