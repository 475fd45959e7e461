package com.hyphenate.easeim;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeim.common.utils.PreferenceManager;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Holds the IM state of the app: the signed-in account (model), the user's own profile, and
 * sign-out.
 */
public class DemoHelper {
    private static DemoHelper instance;

    private DemoApplication application;
    private final DemoModel model = new DemoModel();
    private final UserProfileManager userProfileManager = new UserProfileManager();

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Sets the IM client up for the app. When a user is still signed in, the local conversations
     * and groups are loaded so the chat screens have them. Later calls with the same application
     * change nothing.
     */
    public synchronized void init(DemoApplication application) {
        if (application == null || this.application == application) {
            return;
        }
        this.application = application;
        if (EMClient.getInstance().isLoggedIn()) {
            EMClient.getInstance().chatManager().loadAllConversations();
            EMClient.getInstance().groupManager().loadAllGroups();
        }
    }

    public DemoModel getModel() {
        return model;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * The profile of a user: the signed-in user's own nickname and avatar, else null (other users'
     * profiles are not kept).
     */
    public EaseUser getUserInfo(String username) {
        if (TextUtils.isEmpty(username) || !username.equals(EMClient.getInstance().getCurrentUser())) {
            return null;
        }
        PreferenceManager preferences = PreferenceManager.getInstance();
        EaseUser user = new EaseUser(username);
        String nick = preferences.getCurrentUserNick();
        user.setNickname(TextUtils.isEmpty(nick) ? username : nick);
        user.setAvatar(preferences.getCurrentUserAvatar());
        return user;
    }

    /** Signs out of the IM server, forgets the stored account and tells the callback on the main thread. */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken);
        model.setCurrentUserName(null);
        model.setCurrentUserPwd(null);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    /** The signed-in IM account, kept in the IM preferences. */
    public static class DemoModel {
        public void setCurrentUserName(String username) {
            PreferenceManager.getInstance().setCurrentUserName(username);
        }

        public void setCurrentUserPwd(String password) {
            PreferenceManager.getInstance().setCurrentUserPwd(password);
        }

        /** A contact is a user with whom the signed-in user has a one-to-one conversation. */
        public boolean isContact(String username) {
            if (TextUtils.isEmpty(username)) {
                return false;
            }
            return EMClient.getInstance().chatManager()
                    .getConversation(username, EMConversation.EMConversationType.Chat, false) != null;
        }
    }

    /** The signed-in user's own profile. */
    public static class UserProfileManager {
        public boolean updateCurrentUserNickName(String nickName) {
            PreferenceManager.getInstance().setCurrentUserNick(nickName);
            return true;
        }
    }
}
