/*
 * A name paired with its content text, both plain strings with no checks.
 */
package com.prileto.Bean;

public class ActivityCoustom {
    private String content;
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
