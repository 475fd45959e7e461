/*
 * Logs a user in with a phone number and verification code, saves the returned tokens and chat
 * credentials in shared preferences, then decides which screen comes next. A successful response
 * stores these values, starts fetchUserInfoAndContinue, and then starts the chat login. The result
 * reaches the UI only as event-bus tags: loginSuccess, loginFailed, or one of the two onboarding
 * tags. sendVerifyCode is the separate step that asks for the code, and both requests send channel
 * 1000.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.bean.MultipleBaby
import com.app.core.bean.UserInfo
import com.app.core.utils.SharedPreferencesUtils
import com.hyphenate.easeim.common.utils.MD5
import com.zee.extendobject.showToastShort
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.http.request.ZStringResult
import com.zee.log.ZLog
import unnamed.postExecute

class LoginPresenter {
    /**
     * 登录
     */
    fun login(cellphone: String, v_code: String) {
        // Request body for user/login. Its keys are sent exactly as written.
        val map = HashMap<String, Any?>()
        map["cellphone"] = cellphone
        map["v_code"] = v_code
        map["channel"] = 1000
        "user/login".postExecute(map,object :ZStringResult(){
            override fun onSuccessAsyncThread(data: String) {
                // The success flag alone picks the branch. A rejected login still arrives here, so
                // the else branch posts loginFailed, just as onError does.
                val success = optBoolean("success")
                ZLog.i("环信data: success=$success")
                if(success){
                    val result = optJSONObject("result")
                    val userId = result.optString("user_id")
                    // The same user_id is saved again below as the chat id, which is HX_ plus the
                    // id. For example, 42 becomes HX_42.
                    SharedPreferencesUtils.saveString("user_id", userId)
                    result.optString("access_token").apply {
                        SharedPreferencesUtils.saveString("access_token",this)
                    }
                    result.optString("multiple_baby").apply {
                        // multiple_baby is saved as the raw string under the key
                        // multiple_baby_list and is not parsed here.
                        SharedPreferencesUtils.saveString("multiple_baby_list",this)
                    }
                    result.optString("mall_access_token").apply {
                        SharedPreferencesUtils.saveString("mall_access_token",this)
                    }
                    /** 环信IM登录密码：两次MD5*/
                    val hxkey = result.optString("hxkey")
                    // The chat password is MD5 applied twice: first to hxkey, then to the text
                    // HX1024_ followed by that first digest.
                    val digest = MD5.encrypt2MD5(hxkey)
                    val hxSecret = MD5.encrypt2MD5("HX1024_$digest")
                    // Logs only whether the key and the digest are non-blank, never their values.
                    Log.i("LoginPresenter", "hxkey saved=${hxkey.isNotBlank()} digestReady=${digest.isNotBlank()}")
                    SharedPreferencesUtils.saveString("hx_raw_key", hxkey)
                    SharedPreferencesUtils.saveString("hx_user_pwd", hxSecret)
                    SharedPreferencesUtils.saveString("hx_user_id", "HX_$userId")
                    // This call is made before the chat login. The onboarding or login tags come
                    // only from this path and not from the chat login result.
                    fetchUserInfoAndContinue()
                    // A chat login failure is only logged. The app tokens saved above stay in
                    // place and no failure event is posted.
                    ChatPresenter.loginChat("HX_$userId", hxSecret) { loggedIn ->
                        if (loggedIn) {
                            ZLog.i("环信登录成功")
                        } else {
                            ZLog.i("环信登录失败，保留 App 登录态，咨询入口按修复流程处理")
                        }
                    }
                } else {
                    // Shows the server's error message and posts loginFailed. No tokens are saved
                    // on this path.
                    optJSONObject("errors").optString("message").showToastShort()
                    eventBusPostTagNoParam("loginFailed")
                }
            }
            override fun onError(e: Exception) {
                // Runs the base class error handling first, then posts loginFailed.
                super.onError(e)
                eventBusPostTagNoParam("loginFailed")
            }
        })
    }

    /**
     * 获取用户信息，并判断是否需要进入宝宝引导
     */
    private fun fetchUserInfoAndContinue() {
        // Works in two stages: it fetches user info, then asks for an onboarding decision from
        // that info and the baby list. Every branch below ends by posting exactly one tag.
        BabyOnboardingManager.fetchCurrentUserInfo(object : BabyOnboardingManager.UserInfoCallback {
            override fun onSuccess(userInfo: UserInfo) {
                val babyList: List<MultipleBaby> = BabyOnboardingManager.parseMultipleBabyList()
                BabyOnboardingManager.shouldStartOnboarding(userInfo, babyList, object : BabyOnboardingManager.DecisionCallback {
                    override fun onResult(decision: BabyOnboardingManager.OnboardingDecision) {
                        // Main menu data is requested for every decision, before the navigation
                        // tag is posted.
                        MainPresenter.getMainMenuData()
                        if (decision.needOnboarding) {
                            // If onboarding is needed and startProblemStep is set,
                            // openBabyOnboardingProblem is posted. If onboarding is needed without
                            // that flag, openBabyOnboarding is posted. Otherwise loginSuccess is
                            // posted.
                            if (decision.startProblemStep) {
                                eventBusPostTagNoParam("openBabyOnboardingProblem")
                            } else {
                                eventBusPostTagNoParam("openBabyOnboarding")
                            }
                        } else {
                            eventBusPostTagNoParam("loginSuccess")
                        }
                    }

                    // If the decision fails, the login counts as failed even though the tokens
                    // were already saved.
                    override fun onFailure(message: String) {
                        (if (message.isBlank()) "获取宝宝信息失败" else message).showToastShort()
                        eventBusPostTagNoParam("loginFailed")
                    }
                })
            }

            // If user info cannot be fetched, the login still counts as successful. It shows a
            // toast (with a default text when the message is blank), loads menu data, posts
            // loginSuccess and skips the onboarding check.
            override fun onFailure(message: String) {
                (if (message.isBlank()) "获取用户信息失败" else message).showToastShort()
                MainPresenter.getMainMenuData()
                eventBusPostTagNoParam("loginSuccess")
            }
        })
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(tel: String) {
        val map = HashMap<String, Any?>()
        map["cellphone"] = tel
        map["channel"] = 1000
        "user/send_verify_code".postExecute(map,object : ZStringResult() {
            // Only a successful response shows a toast. A failure produces no message and no
            // event.
            override fun onSuccessAsyncThread(data: String?) {
                if(optBoolean("success")){
                    "发送成功".showToastShort()
                }
            }
        })
    }



}
