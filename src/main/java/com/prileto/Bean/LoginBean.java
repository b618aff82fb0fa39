/*
 * Wraps the top-level DataBean with its access token and user id; data is null until set.
 */
package com.prileto.Bean;

public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
