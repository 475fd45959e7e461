// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMChatManager, an in-memory store of the signed-in user's conversations.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signed-in user's conversations, kept in memory (there is no chat server). Sending a message
 * stores it in the conversation it belongs to and reports success to its status callback.
 * Callbacks run on the main thread.
 */
public class EMChatManager {

    static final int ERROR_NOT_LOGGED_IN = 201;
    static final int ERROR_NO_RECEIVER = 500;

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The conversations live in memory already, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** Unread messages over all conversations. */
    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.unreadCount();
        }
        return count;
    }

    /** The conversation with this id; a missing one is made when {@code createIfNotExists}, else null. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** Hands a copy of the conversations (the in-memory store stands in for the server's list). */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        if (callback == null) {
            return;
        }
        if (!client.isLoggedIn()) {
            EMClient.runOnMain(() -> callback.onError(ERROR_NOT_LOGGED_IN, "User is not logged in"));
            return;
        }
        Map<String, EMConversation> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(conversations);
        }
        EMClient.runOnMain(() -> callback.onSuccess(copy));
    }

    /**
     * Stores the message in the conversation of its receiver (a group conversation for a group
     * message) and tells its status callback. A CMD message is a signal, not chat content, so it
     * is not stored. Fails when no one is signed in or the message has no receiver.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        EMCallBack callback = message.statusCallback();
        if (!client.isLoggedIn()) {
            fail(callback, ERROR_NOT_LOGGED_IN, "User is not logged in");
            return;
        }
        // As a server would, an outgoing message made while signed out is sent as the signed-in user.
        if (message.direct() == EMMessage.Direct.SEND && message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        String conversationId = message.conversationId();
        if (conversationId == null || conversationId.trim().isEmpty()) {
            fail(callback, ERROR_NO_RECEIVER, "Message has no receiver");
            return;
        }
        if (message.getType() != EMMessage.Type.CMD) {
            saveMessage(message);
        }
        // Success is reported at once with no network step and no onProgress calls, while the SDK
        // reports a send's progress and may fail it later.
        if (callback != null) {
            EMClient.runOnMain(callback::onSuccess);
        }
    }

    /**
     * Keeps a message in the conversation it belongs to without sending it: the way a message
     * that came to this user (see {@link EMMessage#createReceiveMessage}) is stored.
     */
    public void saveMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.chatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        getConversation(message.conversationId(), type, true).putMessage(message);
    }

    /** Replaces the stored copy of the message (same id); false when it is not stored. */
    public boolean updateMessage(EMMessage message) {
        if (message == null) {
            return false;
        }
        EMConversation conversation = getConversation(message.conversationId(), null, false);
        return conversation != null && conversation.replaceMessage(message);
    }

    synchronized void clear() {
        conversations.clear();
    }

    /**
     * The SDK calls its callbacks on its own worker threads, but here they always run on the main
     * thread, so UI code in a callback works here that would need posting there.
     */
    private static void fail(EMCallBack callback, int code, String error) {
        if (callback != null) {
            EMClient.runOnMain(() -> callback.onError(code, error));
        }
    }
}
