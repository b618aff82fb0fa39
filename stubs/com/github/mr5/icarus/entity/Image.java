// Stand-in for Icarus (com.github.mr5.icarus), which no registry here serves: an image put into the editor.
package com.github.mr5.icarus.entity;

public class Image {
    private String src;
    private String alt;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }
}
