// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: the editor's placeholder and the
// attributes it keeps on each tag.
package com.github.mr5.icarus.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Options {
    String placeholder = "";
    final Map<String, List<String>> allowedAttributes = new HashMap<>();

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void addAllowedAttributes(String tag, List<String> attributes) {
        allowedAttributes.put(tag, attributes);
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public Map<String, List<String>> getAllowedAttributes() {
        return allowedAttributes;
    }
}
