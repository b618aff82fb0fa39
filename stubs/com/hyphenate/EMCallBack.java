// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: the callback of an
// asynchronous chat call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
