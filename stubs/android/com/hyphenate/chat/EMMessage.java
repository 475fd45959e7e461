// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMMessage, one chat message (type, body, ext attributes).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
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

    /** Whether the message is one the signed-in user sends or one they receive. */
    public enum Direct { SEND, RECEIVE }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final Type type;
    private final String msgId;
    private String from;
    private final Direct direct;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private final Map<String, Object> ext = new HashMap<>();
    private EMCallBack statusCallback;
    /** Set on messages the current user has not read; the user's own messages never are. */
    boolean unread;

    private EMMessage(Type type, String from, Direct direct) {
        this.type = type;
        this.from = from;
        this.direct = direct;
        this.msgId = System.currentTimeMillis() + "-" + SEQUENCE.incrementAndGet();
    }

    /** A new outgoing message of the given type, from the signed-in user. */
    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, EMClient.getInstance().getCurrentUser(), Direct.SEND);
    }

    /** A message that came to the signed-in user; unread until its conversation is marked read. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, null, Direct.RECEIVE);
        message.unread = true;
        return message;
    }

    /** A new outgoing voice message: the recorded file and its length in seconds, to {@code username}. */
    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        // The file need not exist here, where the SDK returns null for a missing voice file.
        EMMessage message = createSendMessage(Type.VOICE);
        message.addBody(new EMVoiceMessageBody(new File(filePath), timeLength));
        message.setTo(username);
        return message;
    }

    public Direct direct() {
        return direct;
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

    public void setFrom(String from) {
        this.from = from;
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
