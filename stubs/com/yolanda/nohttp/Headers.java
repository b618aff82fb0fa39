// Stand-in for NoHttp (com.yolanda.nohttp), which no registry here serves: a reply's headers.
package com.yolanda.nohttp;

public class Headers {
    private final int responseCode;

    public Headers(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
