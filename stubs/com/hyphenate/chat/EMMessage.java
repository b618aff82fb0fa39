// Stand-in for the Hyphenate (EaseMob) chat SDK, which no registry here serves: a text message.
package com.hyphenate.chat;

/**
 * Unlike the Hyphenate SDK, only text messages exist here, and getChatType and getTo aren't
 * public.
 */
public class EMMessage {
    public enum ChatType {
        Chat, GroupChat
    }

    private final String from;
    private final String to;
    private final EMTextMessageBody body;
    private ChatType chatType = ChatType.Chat;

    private EMMessage(String from, String to, EMTextMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMTextMessageBody(content));
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }
}
