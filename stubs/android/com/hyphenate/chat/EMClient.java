// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMClient, an in-memory IM client (no chat server exists).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

/**
 * The IM client. There is no chat server: signing in succeeds for any non-blank user name and
 * password, and the chat manager keeps conversations in memory. Callbacks run on the main thread.
 */
public class EMClient {

    /** Login while a user is signed in: the project treats this code as success. */
    static final int ERROR_ALREADY_LOGGED_IN = 200;
    static final int ERROR_INVALID_CREDENTIALS = 202;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (this) {
            if (currentUser != null) {
                code = ERROR_ALREADY_LOGGED_IN;
                error = "User is already logged in";
            } else if (isBlank(userName) || isBlank(password)) {
                code = ERROR_INVALID_CREDENTIALS;
                error = "Invalid user name or password";
            } else {
                // Any password signs in here, where the SDK would reject a wrong one with an
                // authentication error.
                currentUser = userName;
                code = 0;
                error = null;
            }
        }
        if (callback == null) {
            return;
        }
        if (code == 0) {
            runOnMain(callback::onSuccess);
        } else {
            runOnMain(() -> callback.onError(code, error));
        }
    }

    /** Signs out and drops the user's in-memory conversations. */
    public void logout(boolean unbindDeviceToken) {
        synchronized (this) {
            currentUser = null;
        }
        // unbindDeviceToken is ignored, since there is no push token to drop.
        chatManager.clear();
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /** The signed-in user name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Runs at once on the main thread, or posts there from any other thread. */
    static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
