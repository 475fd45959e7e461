/*
 * Opens the consult group chat and, when the local chat identity is missing or unusable, repairs
 * it through the backend before opening. openConsult and openConsultWithMessage first resolve a
 * group id. If there is none, they call repairAndLogin. If the chat SDK is logged out or logged in
 * as another user, they call loginStoredHxThenOpen, which tries the stored credentials and falls
 * back to repair if that fails. repairAndLogin posts to im/repair_user, stores the returned id,
 * key, password and group id in SharedPreferences and KMConfig, then loginAfterRepair logs in and
 * reports through RepairCallback. Results can arrive off the main thread, so every UI step goes
 * through runOnMain.
 */
package com.app.kangaroo.presenter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.app.core.common.KMConfig
import com.app.core.http.KMHttpManager
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.ui.activity.LoginActivity
import com.google.gson.Gson
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeim.common.utils.MD5
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.zee.http.request.ZStringResult
import org.json.JSONObject

object IMRepairManager {

    private const val TAG = "IMRepair"
    /**
     * Every failure path hands this same text to RepairCallback.onFailure, and the login-failure
     * dialog shows it.
     */
    private const val LOGIN_FAIL_TIP = "咨询登录失败，请退出账号后重新登录。如仍无法使用，请联系客服处理。"

    /**
     * onSuccess receives the group id that should be opened, which may come from the repair
     * response. onFailure always gets LOGIN_FAIL_TIP. Both may run on a background thread, so
     * callers wrap UI work in runOnMain.
     */
    interface RepairCallback {
        fun onSuccess(groupId: String)
        fun onFailure(message: String)
    }

    @JvmStatic
    fun openConsult(context: Context, preferredGroupId: String?, title: String?) {
        MainPresenter.user_team_list()
        // A blank preferred id falls through to the profile's group. For example, preferredGroupId
        // "" with userInfo.im_groupid "g1" resolves to "g1", and if both are blank the result is
        // null.
        val groupId = preferredGroupId?.takeIf(String::isNotBlank)
            ?: KMConfig.userInfo?.im_groupid?.takeIf(String::isNotBlank)
        if (groupId.isNullOrBlank()) {
            // With no group known locally, only the repair response can supply one. A failed
            // repair shows the dialog with the re-login button.
            repairAndLogin(object : RepairCallback {
                override fun onSuccess(groupId: String) {
                    runOnMain {
                        ensureGroupConversation(groupId)
                        ChatActivity.actionStart(context, groupId, 2, title ?: "照护师咨询")
                    }
                }

                override fun onFailure(message: String) {
                    runOnMain { showConsultLoginFailureDialog(context, true) }
                }
            })
            return
        }

        val hxId = currentHxUserId()
        val loggedInId = EMClient.getInstance().currentUser ?: ""
        // Login is redone when the SDK is logged out, or when a stored hx id exists and differs
        // from the SDK user. For example, the stored id is "HX_42" while the SDK still holds
        // "HX_7" after an account switch. A blank stored id skips the mismatch check and keeps the
        // current session. currentHxUserId may also write hx_user_id as a side effect.
        if (!EMClient.getInstance().isLoggedIn() || (hxId.isNotBlank() && !TextUtils.equals(loggedInId, hxId))) {
            loginStoredHxThenOpen(context, groupId, title)
            return
        }
        // This is the fast path with the right user already logged in. The conversation is created
        // locally first so ChatActivity can find it.
        runOnMain {
            ensureGroupConversation(groupId)
            ChatActivity.actionStart(context, groupId, 2, title ?: "照护师咨询")
        }
    }

    /**
     * Follows the same decision path as openConsult but forwards messageText to ChatActivity on
     * every branch, and it does not call MainPresenter.user_team_list.
     */
    @JvmStatic
    fun openConsultWithMessage(context: Context, preferredGroupId: String?, title: String?, messageText: String?) {
        val groupId = preferredGroupId?.takeIf(String::isNotBlank)
            ?: KMConfig.userInfo?.im_groupid?.takeIf(String::isNotBlank)
        if (groupId.isNullOrBlank()) {
            repairAndLogin(object : RepairCallback {
                override fun onSuccess(groupId: String) {
                    runOnMain {
                        ensureGroupConversation(groupId)
                        ChatActivity.actionStart(context, groupId, 2, title ?: "照护师咨询", messageText)
                    }
                }

                override fun onFailure(message: String) {
                    runOnMain { showConsultLoginFailureDialog(context, true) }
                }
            })
            return
        }

        val hxId = currentHxUserId()
        val loggedInId = EMClient.getInstance().currentUser ?: ""
        if (!EMClient.getInstance().isLoggedIn() || (hxId.isNotBlank() && !TextUtils.equals(loggedInId, hxId))) {
            loginStoredHxThenOpen(context, groupId, title, messageText)
            return
        }
        runOnMain {
            ensureGroupConversation(groupId)
            ChatActivity.actionStart(context, groupId, 2, title ?: "照护师咨询", messageText)
        }
    }

    @JvmStatic
    fun repairAndLogin(callback: RepairCallback) {
        // With no preferred group, the repair falls back to userInfo.im_groupid when the response
        // carries no group.
        repairAndLogin(null, callback)
    }

    private fun repairAndLogin(preferredGroupId: String?, callback: RepairCallback) {
        val babyId = currentBabyId()
        val hxLoginPwd = SharedPreferencesUtils.getString("hx_user_pwd") ?: ""
        val rawHxKey = SharedPreferencesUtils.getString("hx_raw_key") ?: ""
        // The request key is the stored raw key when one exists, otherwise the stored login
        // password.
        val hxKey = rawHxKey.ifBlank { hxLoginPwd }
        val huanxinId = currentHxUserId()
        // localGroupId is sent nowhere. It only serves as the fallback when the response omits
        // im_groupid.
        val localGroupId = preferredGroupId?.takeIf(String::isNotBlank) ?: (KMConfig.userInfo?.im_groupid ?: "")
        logIdentity("repair_start", babyId, huanxinId, localGroupId)

        // currentBabyId checks three sources, so this blocks only when all three are blank or
        // missing.
        if (babyId.isNullOrBlank()) {
            Log.e(TAG, "repair blocked: baby_id empty, isMultiple=${isMultipleBaby()}, selectedBabyId=${babyId}")
            notifyFailure(callback)
            return
        }

        val params = HashMap<String, Any?>()
        params["baby_id"] = babyId
        params["hxkey"] = hxKey
        params["huanxin_id"] = huanxinId

        KMHttpManager.getZxRequestWithChannel("im/repair_user", "1003")
            .post(params)
            .execute(object : ZStringResult() {
                override fun onSuccessAsyncThread(data: String?) {
                    // optBoolean, optInt and optJSONObject are called on the ZStringResult itself,
                    // not on the data string.
                    val success = optBoolean("success")
                    val status = optInt("status")
                    val errors = optJSONObject("errors")
                    // The errors.code value wins over status when an errors object exists. It is
                    // only logged.
                    val code = errors?.optInt("code") ?: status
                    val message = errors?.optString("message").orEmpty()
                    val result = optJSONObject("result") ?: JSONObject()
                    // Missing result fields keep the values the request used. For example, a
                    // result without huanxin_id keeps the huanxinId that was sent.
                    val repairedHxId = result.optString("huanxin_id").ifBlank { huanxinId }
                    val repairedGroupId = result.optString("im_groupid").ifBlank { localGroupId }
                    val repairedKey = optFirstString(result, "hxkey", "hx_key", "raw_hxkey")
                    val returnedPassword = optFirstString(result, "hx_password", "huanxin_password")
                    // Prefer the returned password, then one derived from the returned key, then the stored one
                    val repairedPwd = returnedPassword.ifBlank { buildHxLoginPassword(repairedKey) }.ifBlank { hxLoginPwd }
                    Log.i(
                        TAG,
                        "repair_result success=$success status=$status code=$code message=$message baby_id=$babyId " +
                            "huanxin_id=$repairedHxId im_groupid=$repairedGroupId isMultiple=${isMultipleBaby()} " +
                            "selectedBabyId=${currentBabyId()} verified=${result.optBoolean("verified")} " +
                            "account_exists=${result.optBoolean("account_exists")} " +
                            "password_reset=${result.optBoolean("password_reset")} " +
                            "group_exists=${result.optBoolean("group_exists")} " +
                            "member_joined=${result.optBoolean("member_joined")} " +
                            "rawHxKeyUsed=${!rawHxKey.isNullOrBlank()} " +
                            "rawHxKeyReturned=${repairedKey.isNotBlank()} " +
                            "passwordReturned=${returnedPassword.isNotBlank()}"
                    )

                    // Failure requires both conditions. success=false with status=200 continues,
                    // and so does success=true with any status.
                    if (!success && status != 200) {
                        notifyFailure(callback)
                        return
                    }

                    // Both ids are needed for the login and for opening the chat, so a blank one
                    // ends the repair.
                    if (repairedHxId.isBlank() || repairedGroupId.isBlank()) {
                        notifyFailure(callback)
                        return
                    }

                    // Values are saved before login so later calls to currentHxUserId and
                    // loginStoredHxThenOpen read the repaired ones. A blank key or password is not
                    // saved, so the stored value survives.
                    SharedPreferencesUtils.saveString("hx_user_id", repairedHxId)
                    if (repairedKey.isNotBlank()) {
                        SharedPreferencesUtils.saveString("hx_raw_key", repairedKey)
                    }
                    if (!repairedPwd.isNullOrBlank()) {
                        SharedPreferencesUtils.saveString("hx_user_pwd", repairedPwd)
                    }
                    // Writes the group into userInfo and every multiple_baby entry, and persists
                    // the baby list.
                    updateImGroupId(repairedGroupId)

                    // repairedPwd goes in as the login credential. If all three sources were
                    // blank, loginAfterRepair stops with a failure.
                    loginAfterRepair(repairedHxId, repairedPwd, repairedGroupId, callback)
                }

                // A transport failure reports through the same failure callback, so callers cannot
                // tell it apart from a rejected repair.
                override fun onError(e: Exception?) {
                    Log.e(
                        TAG,
                        "repair_request_error baby_id=$babyId huanxin_id=$huanxinId im_groupid=$localGroupId isMultiple=${isMultipleBaby()} selectedBabyId=${currentBabyId()} message=${e?.message}"
                    )
                    notifyFailure(callback)
                }
            })
    }

    @JvmStatic
    fun retryFailedMessage(context: Context, message: EMMessage?) {
        // A null message returns at once, and neither callback runs.
        if (message == null) return
        // This runs a full repair even when the SDK is already logged in. On success, the same
        // EMMessage object is resent on the main thread after its group conversation is ensured.
        repairAndLogin(object : RepairCallback {
            override fun onSuccess(groupId: String) {
                runOnMain {
                    ensureGroupConversation(groupId)
                    EMClient.getInstance().chatManager().sendMessage(message)
                }
            }

            override fun onFailure(message: String) {
                runOnMain { showConsultLoginFailureDialog(context, true) }
            }
        })
    }

    @JvmStatic
    fun showSendFailureDialog(context: Context, message: EMMessage?, code: Int, error: String?) {
        // Goes straight to repair and resend, so no dialog appears unless the repair fails.
        retryFailedMessage(context, message)
    }

    @JvmStatic
    fun showConsultLoginFailureDialog(context: Context, showRelogin: Boolean) {
        // The positive button only dismisses the dialog. The re-login button, added when
        // showRelogin is true, clears the session through logoutToLogin.
        val builder = AlertDialog.Builder(context)
            .setMessage(LOGIN_FAIL_TIP)
            .setPositiveButton("知道了", null)
        if (showRelogin) {
            builder.setNegativeButton("重新登录") { _, _ ->
                logoutToLogin(context)
            }
        }
        builder.show()
    }

    @JvmStatic
    fun failureText(code: Int, error: String?): String {
        val lower = error?.lowercase().orEmpty()
        val isLogin = EMClient.getInstance().isLoggedIn()
        // The first matching branch wins, so a logged-out SDK gets the login text even for a
        // network error. For example, when logged in with error "Connect timeout" and code 0, no
        // login, auth, group, permission, forbidden or "not in" text matches, and "connect"
        // selects the network text.
        return when {
            !isLogin || lower.contains("login") || lower.contains("auth") || lower.contains("not login") || code == 202 || code == 200 ->
                "咨询登录失败，消息未发送。请退出账号后重新登录，再重新发送。"
            lower.contains("group") || lower.contains("permission") || lower.contains("forbidden") || lower.contains("not in") ->
                "咨询会话异常，消息未发送。请重新进入咨询页面，如仍失败请联系客服。"
            lower.contains("network") || lower.contains("timeout") || lower.contains("connect") || code == 300 || code == 2 ->
                "网络异常，消息未发送。请检查网络后重试。"
            else -> "消息发送失败，请稍后重试。如多次失败，请联系客服。"
        }
    }

    private fun loginAfterRepair(hxId: String, hxKey: String, groupId: String, callback: RepairCallback) {
        // hxKey here is the login password chosen in repairAndLogin. A blank value cannot log in.
        if (hxKey.isBlank()) {
            Log.e(TAG, "login_after_repair blocked: hxkey empty baby_id=${currentBabyId()} huanxin_id=$hxId im_groupid=$groupId")
            notifyFailure(callback)
            return
        }
        val loggedInId = EMClient.getInstance().currentUser ?: ""
        // If the SDK is already logged in as the repaired id, it only reloads conversations and
        // reports success without logging in again.
        if (EMClient.getInstance().isLoggedIn() && TextUtils.equals(loggedInId, hxId)) {
            refreshConversations()
            notifySuccess(callback, groupId)
            return
        }
        // A different logged-in user is logged out first, passing true to unbind the device token.
        // A logout exception is only logged, and the login is still attempted.
        if (EMClient.getInstance().isLoggedIn()) {
            try {
                EMClient.getInstance().logout(true)
            } catch (e: Exception) {
                Log.e(TAG, "logout old hx user failed current=$loggedInId target=$hxId", e)
            }
        }
        // Both outcomes reach the callback, and a success first reloads conversations and groups
        // so the repaired group is known locally.
        ChatPresenter.loginChatDetailed(hxId, hxKey, object : ChatPresenter.LoginResultCallback {
            override fun onResult(success: Boolean, code: Int, error: String?) {
                Log.i(
                    TAG,
                    "login_after_repair success=$success code=$code error=$error baby_id=${currentBabyId()} " +
                        "huanxin_id=$hxId im_groupid=$groupId isMultiple=${isMultipleBaby()} " +
                        "selectedBabyId=${currentBabyId()}"
                )
                if (success) {
                    refreshConversations()
                    notifySuccess(callback, groupId)
                } else {
                    notifyFailure(callback)
                }
            }
        })
    }

    private fun loginStoredHxThenOpen(context: Context, groupId: String, title: String?) {
        loginStoredHxThenOpen(context, groupId, title, null)
    }

    /**
     * Each call repairs at most once. Missing stored credentials go straight to repair, and a
     * failed stored login falls back to repair. The given groupId is passed as the preferred
     * group, so it stays in use unless the response returns another one.
     */
    private fun loginStoredHxThenOpen(context: Context, groupId: String, title: String?, messageText: String?) {
        val hxId = currentHxUserId()
        // Only the stored password is used here, not hx_raw_key.
        val hxKey = SharedPreferencesUtils.getString("hx_user_pwd")
        if (hxId.isBlank() || hxKey.isNullOrBlank()) {
            repairAndLogin(groupId, object : RepairCallback {
                override fun onSuccess(groupId: String) {
                    runOnMain {
                        ensureGroupConversation(groupId)
                        ChatActivity.actionStart(context, groupId, 2, title ?: "照护师咨询", messageText)
                    }
                }

                override fun onFailure(message: String) {
                    runOnMain { showConsultLoginFailureDialog(context, true) }
                }
            })
            return
        }
        // The stored credentials are tried before any backend repair.
        ChatPresenter.loginChatDetailed(hxId, hxKey, object : ChatPresenter.LoginResultCallback {
            override fun onResult(success: Boolean, code: Int, error: String?) {
                Log.i(
                    TAG,
                    "login_stored_hx success=$success code=$code error=$error hxId=$hxId groupId=$groupId baby_id=${currentBabyId()} isMultiple=${isMultipleBaby()}"
                )
                if (success) {
                    refreshConversations()
                    runOnMain {
                        ensureGroupConversation(groupId)
                        ChatActivity.actionStart(context, groupId, 2, title ?: "照护师咨询", messageText)
                    }
                } else {
                    repairAndLogin(groupId, object : RepairCallback {
                        override fun onSuccess(groupId: String) {
                            runOnMain {
                                ensureGroupConversation(groupId)
                                ChatActivity.actionStart(context, groupId, 2, title ?: "照护师咨询", messageText)
                            }
                        }

                        override fun onFailure(message: String) {
                            runOnMain { showConsultLoginFailureDialog(context, true) }
                        }
                    })
                }
            }
        })
    }

    private fun logoutToLogin(context: Context) {
        // Clears the token, the baby list and the in-memory profile before the chat logout, so the
        // login screen starts with no session.
        SharedPreferencesUtils.saveString("access_token", "")
        SharedPreferencesUtils.saveString("multiple_baby_list", "")
        KMConfig.userInfo = null
        ChatPresenter.logoutChat()
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK lets a non-Activity context start the screen, and together with CLEAR_TASK it
        // removes the existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun updateImGroupId(groupId: String) {
        // A blank id is ignored, so a stored group is never overwritten with empty text.
        if (groupId.isBlank()) return
        KMConfig.userInfo?.im_groupid = groupId
        // Every baby gets the same group id. The list is saved to preferences only when
        // multiple_baby is non-null.
        KMConfig.multiple_baby?.forEach { baby ->
            baby.im_groupid = groupId
        }
        KMConfig.multiple_baby?.let {
            val json = Gson().toJson(it)
            SharedPreferencesUtils.saveString("multiple_baby_list", json)
        }
    }

    private fun refreshConversations() {
        try {
            // Loads local conversations and groups into memory, then starts a server fetch that is
            // not awaited. Exceptions are logged and not passed on.
            EMClient.getInstance().chatManager().loadAllConversations()
            EMClient.getInstance().groupManager().loadAllGroups()
            fetchConversationsFromServer("refresh")
        } catch (e: Exception) {
            Log.e(TAG, "refresh conversations failed", e)
        }
    }

    private fun ensureGroupConversation(groupId: String) {
        try {
            // The last argument true creates the local group conversation when it does not exist
            // yet.
            EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true)
            fetchConversationsFromServer("ensure_group")
        } catch (e: Exception) {
            Log.e(TAG, "ensure group conversation failed: $groupId", e)
        }
    }

    private fun fetchConversationsFromServer(stage: String) {
        // The fetch outcome is only logged. No caller waits for it or reacts to it.
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(object : EMValueCallBack<Map<String, EMConversation>> {
            override fun onSuccess(value: Map<String, EMConversation>?) {
                Log.d(TAG, "fetch conversations success stage=$stage size=${value?.size ?: 0}")
            }

            override fun onError(error: Int, errorMsg: String?) {
                Log.e(TAG, "fetch conversations failed stage=$stage error=$error message=$errorMsg")
            }
        })
    }

    private fun logIdentity(stage: String, babyId: String?, huanxinId: String, groupId: String) {
        Log.i(
            TAG,
            "$stage baby_id=$babyId huanxin_id=$huanxinId im_groupid=$groupId isMultiple=${isMultipleBaby()} selectedBabyId=${currentBabyId()}"
        )
    }

    private fun currentBabyId(): String? {
        // The order is profile baby_id, then profile id, then the stored user_id. Each profile
        // value must be non-blank to be chosen.
        return KMConfig.userInfo?.baby_id?.takeIf { it.isNotBlank() }
            ?: KMConfig.userInfo?.id?.takeIf { it.isNotBlank() }
            ?: SharedPreferencesUtils.getString("user_id")
    }

    // Falls back to "HX_<user_id>" and stores it when no hx user id is saved
    private fun currentHxUserId(): String {
        val userId = SharedPreferencesUtils.getString("user_id").orEmpty()
        // The result is "" when neither a stored hx id nor a user_id exists, and callers treat
        // that as not usable.
        return SharedPreferencesUtils.getString("hx_user_id").takeIf { !it.isNullOrBlank() }
            ?: if (userId.isNotBlank()) "HX_$userId".also { SharedPreferencesUtils.saveString("hx_user_id", it) } else ""
    }

    private fun isMultipleBaby(): Boolean {
        // More than one entry counts as multiple. A null list or a list with one entry gives
        // false.
        return (KMConfig.multiple_baby?.size ?: 0) > 1
    }

    private fun optFirstString(json: JSONObject, vararg keys: String): String {
        keys.forEach { key ->
            val value = json.optString(key)
            // Keys are tried in the given order and the first non-blank value wins. A missing key
            // gives "" through optString, and if every key is missing the result is "".
            if (value.isNotBlank()) return value
        }
        return ""
    }

    private fun buildHxLoginPassword(rawHxKey: String): String {
        // A blank key gives "", which lets the caller fall back to the stored password.
        if (rawHxKey.isBlank()) return ""
        // The password is two rounds of MD5: first the raw key, then the prefixed hash of it.
        val middle = MD5.encrypt2MD5(rawHxKey)
        return MD5.encrypt2MD5("HX1024_$middle")
    }

    private fun notifySuccess(callback: RepairCallback, groupId: String) {
        callback.onSuccess(groupId)
    }

    private fun notifyFailure(callback: RepairCallback) {
        // Every failure uses the same text whatever the cause, so callers cannot branch on the
        // reason.
        callback.onFailure(LOGIN_FAIL_TIP)
    }

    private fun runOnMain(action: () -> Unit) {
        // On the main thread the action runs before this returns. Elsewhere it is queued and runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }
}
