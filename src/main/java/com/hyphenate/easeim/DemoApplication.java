package com.hyphenate.easeim;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.app.core.utils.SharedPreferencesUtils;
import com.app.kangaroo.presenter.ChatPresenter;
import com.hyphenate.chat.EMClient;

/**
 * The IM part of the app. It is not an Application itself: KangarooApplication builds it with
 * the running Application, and the chat code reaches it through {@link #instance} or
 * {@link #getInstance()}.
 */
public class DemoApplication {
    private static final String TAG = "DemoApplication";

    public static DemoApplication instance;

    private final Application application;

    public DemoApplication(Application application) {
        this.application = application;
        instance = this;
        DemoHelper.getInstance().init(this);
    }

    public static DemoApplication getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Signs in to the IM server with the account the last app login stored (hx_user_id and
     * hx_user_pwd). Nothing happens when a user is already signed in or no account is stored;
     * the consult entry repairs the account in that case.
     */
    public void initHx() {
        DemoHelper.getInstance().init(this);
        if (EMClient.getInstance().isLoggedIn()) {
            return;
        }
        String userId = SharedPreferencesUtils.INSTANCE.getString(SharedPreferencesUtils.HXUserId, "");
        String password = SharedPreferencesUtils.INSTANCE.getString(SharedPreferencesUtils.HXUserPwd, "");
        if (TextUtils.isEmpty(userId.trim()) || TextUtils.isEmpty(password.trim())) {
            Log.i(TAG, "initHx: no stored IM account");
            return;
        }
        ChatPresenter.INSTANCE.loginChat(userId, password, null);
    }
}
