// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMMessage, one chat message (type, body, ext attributes).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A message: its type, sender and receiver, one body and a map of ext attributes. Messages are
 * made with {@link #createSendMessage(Type)} and sent with {@link EMChatManager#sendMessage}.
 */
public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum ChatType { Chat, GroupChat }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final Type type;
    private final String msgId;
    private final String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private final Map<String, Object> ext = new HashMap<>();
    private EMCallBack statusCallback;
    /** Set on messages the current user has not read; the user's own messages never are. */
    boolean unread;

    private EMMessage(Type type, String from) {
        this.type = type;
        this.from = from;
        this.msgId = System.currentTimeMillis() + "-" + SEQUENCE.incrementAndGet();
    }

    /** A new outgoing message of the given type, from the signed-in user. */
    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, EMClient.getInstance().getCurrentUser());
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType == null ? ChatType.Chat : chatType;
    }

    ChatType chatType() {
        return chatType;
    }

    /**
     * The conversation the message belongs to: the group for a group message, otherwise the other
     * party (the receiver of one's own message, the sender of someone else's).
     */
    public String conversationId() {
        if (chatType == ChatType.GroupChat) {
            return to;
        }
        String me = EMClient.getInstance().getCurrentUser();
        return from != null && from.equals(me) ? to : from;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** The live ext attribute map. */
    public Map<String, Object> ext() {
        return ext;
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        ext.put(key, value);
    }

    public void setAttribute(String key, int value) {
        ext.put(key, value);
    }

    /** The attribute as text, or {@code defaultValue} when it is absent or null. */
    public String getStringAttribute(String key, String defaultValue) {
        Object value = ext.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    /** The attribute as a boolean (a Boolean, or the text "true"/"false"), else {@code defaultValue}. */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = ext.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if ("true".equalsIgnoreCase(text)) return true;
            if ("false".equalsIgnoreCase(text)) return false;
        }
        return defaultValue;
    }

    /** Told, on the main thread, how sending this message ended. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack statusCallback() {
        return statusCallback;
    }

    @Override
    public String toString() {
        return "EMMessage{id=" + msgId + ", type=" + type + ", chatType=" + chatType + ", from=" + from
                + ", to=" + to + ", body=" + body + ", ext=" + ext + "}";
    }
}
