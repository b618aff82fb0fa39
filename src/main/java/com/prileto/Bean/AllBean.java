/*
 * Two strings, data and msg. data is kept as text, so any structure inside it is left to the
 * caller to parse.
 */
package com.prileto.Bean;

public class AllBean {
    private String data;
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
