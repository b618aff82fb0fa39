// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: a message's text.
package com.hyphenate.chat;

public class EMTextMessageBody {
    private final String message;

    EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
