/*
 * Keeps the IM account fields and the user's nickname and avatar as strings in one private
 * SharedPreferences file. The file is reached through a lazily created singleton, which needs the
 * application object to exist first.
 */
package com.hyphenate.easeim.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeim.DemoApplication;

/** The IM preferences: the signed-in IM account and the user's own nickname and avatar. */
public class PreferenceManager {
    private static final String FILE_NAME = "easeim_preferences";
    private static final String KEY_CURRENT_USER_NAME = "current_user_name";
    private static final String KEY_CURRENT_USER_PWD = "current_user_pwd";
    private static final String KEY_CURRENT_USER_NICK = "current_user_nick";
    private static final String KEY_CURRENT_USER_AVATAR = "current_user_avatar";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Needs the app's {@link DemoApplication}, which KangarooApplication creates at start. */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            // While DemoApplication has no instance, getInstance throws rather than returning
            // null. After the first success this check is skipped.
            DemoApplication app = DemoApplication.getInstance();
            if (app == null) {
                throw new IllegalStateException("DemoApplication is not created yet");
            }
            instance = new PreferenceManager(app.getApplication());
        }
        return instance;
    }

    public void setCurrentUserName(String username) {
        put(KEY_CURRENT_USER_NAME, username);
    }

    public void setCurrentUserPwd(String password) {
        put(KEY_CURRENT_USER_PWD, password);
    }

    public void setCurrentUserNick(String nick) {
        put(KEY_CURRENT_USER_NICK, nick);
    }

    public String getCurrentUserNick() {
        // Null until a nickname has been set.
        return preferences.getString(KEY_CURRENT_USER_NICK, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        put(KEY_CURRENT_USER_AVATAR, avatar);
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENT_USER_AVATAR, null);
    }

    private void put(String key, String value) {
        // A null value removes the key, so the getters then return their null default instead of a
        // stored string.
        if (value == null) {
            // apply updates the in-memory values at once and writes the file in the background.
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
