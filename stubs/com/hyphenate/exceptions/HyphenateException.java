// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: a failed chat call.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
