/*
 * Logs the user into and out of the Hyphenate chat SDK and reports the login outcome through an
 * optional callback. loginChat only wraps loginChatDetailed and drops the code and error text.
 * Before calling EMClient login, the login path initialises DemoHelper and stores the name and
 * password in its model. On success it loads local conversations and groups, posts the unread
 * count, and sets the nickname and avatar.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.common.KMConfig
import com.app.kangaroo.bean.DemoEmCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easeim.DemoApplication
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.common.utils.PreferenceManager
import com.zee.extendobject.eventBusPost
import com.zee.log.ZLog

object ChatPresenter {

    /**
     * 登录环信
     */
    fun loginChat(userName: String, pwd: String, onResult: ((Boolean) -> Unit)? = null) {
        // Adapts the boolean lambda to LoginResultCallback; a null lambda means the outcome is
        // ignored.
        loginChatDetailed(userName, pwd, object : LoginResultCallback {
            override fun onResult(success: Boolean, code: Int, error: String?) {
                onResult?.invoke(success)
            }
        })
    }

    /**
     * 登录环信（带错误码）
     * 错误码 200 按登录成功处理
     */
    fun loginChatDetailed(userName: String, pwd: String, onResult: LoginResultCallback? = null) {
        Log.d("huanxin", userName)
        ZLog.i("环信登录" + userName)
        //调用sdk登录方法登录聊天服务器
        DemoHelper.getInstance().init(DemoApplication.getInstance())
        DemoHelper.getInstance().getModel().setCurrentUserName(userName)
        DemoHelper.getInstance().getModel().setCurrentUserPwd(pwd)
        EMClient.getInstance().login(userName, pwd, object : DemoEmCallBack() {
            override fun onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().chatManager().loadAllConversations()
                EMClient.getInstance().groupManager().loadAllGroups()
                // **manually load all local groups and conversations end
                eventBusPost(EMClient.getInstance().chatManager().getUnreadMessageCount(), "unreadCount")
                ZLog.i("环信登录成功")
                Log.d("huanxin", "环信登录成功")
                // update current user's display name
                DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(userName)
                // KMConfig.userInfo may be null, in which case a null photo is passed.
                PreferenceManager.getInstance().setCurrentUserAvatar(KMConfig.userInfo?.profile_photo)
                // Normal success reports code 0 and a null error.
                onResult?.onResult(true, 0, null)
            }

            override fun onError(code: Int, error: String?) {
                ZLog.i("环信登录失败---------->>$error")
                ZLog.i("环信登录失败---------->>$code")
                Log.d("huanxin", "环信登录失败---------->>$error")

                // Code 200 counts as success: conversations and groups are loaded, but no unread
                // count is posted and the nickname and avatar are left unset. The callback gets
                // true, 200 and the error text.
                if (code == 200) {
                    EMClient.getInstance().chatManager().loadAllConversations()
                    EMClient.getInstance().groupManager().loadAllGroups()
                    onResult?.onResult(true, code, error)
                    return
                }

                onResult?.onResult(false, code, error)
            }
        })
    }

    /**
     * 退出环信
     */
    fun logoutChat() {
        // Only logs the outcome; callers get no callback or event when logout finishes.
        DemoHelper.getInstance().logout(true, object : DemoEmCallBack() {

            override fun onSuccess() {
                ZLog.i("环信退出成功")
            }

            override fun onError(code: Int, error: String?) {
                ZLog.i("环信退出失败---------->>$error")
            }
        })
    }

    /**
     * Receives success, the SDK code (0 on normal success) and the error text.
     */
    interface LoginResultCallback {
        fun onResult(success: Boolean, code: Int, error: String?)
    }

}
