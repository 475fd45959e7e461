// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMConversation, an in-memory conversation holding its messages.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** The messages of one chat (a group or a single user), in the order they were added. */
public class EMConversation {

    public enum EMConversationType { Chat, GroupChat }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    /** A copy of the messages, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        // The SDK's getAllMessages gives only the messages loaded into memory, but here every
        // message is kept in memory, so this is the whole conversation.
        return new ArrayList<>(messages);
    }

    synchronized int unreadCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.unread) count++;
        }
        return count;
    }

    /** Marks every message of the conversation read, as opening the chat does. */
    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.unread = false;
        }
    }

    /** Adds the message, or replaces the stored one with the same id (a resend). */
    synchronized void putMessage(EMMessage message) {
        if (!replaceMessage(message)) {
            messages.add(message);
        }
    }

    synchronized boolean replaceMessage(EMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "EMConversation{id=" + id + ", type=" + type + ", messages=" + messages.size() + "}";
    }
}
