/*
 * Sends the user's profile changes and lookups to the server and keeps the cached profile in
 * KMConfig in step with the replies. Each of the five field setters builds a one- or two-key map
 * and hands it to upDateUserInfo, which sends a PATCH to "user/user". On success that call posts
 * an event-bus tag named by the caller, so a screen can close or refresh. The two fetch methods
 * replace KMConfig.userInfo and post it as an event. The version check posts a notice only when
 * the server reports an update.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.bean.MultipleBaby
import com.app.core.bean.UserInfo
import com.app.core.common.KMConfig
import com.app.core.http.KMHttpManager
import com.app.core.http.KMStringResult
import com.app.core.http.get_KMRequest
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.bean.AppVersionNotice
import com.app.kangaroo.ui.activity.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.startActivityEx
import com.zee.utils.UIUtils

object UserPresenter {
    /**
     * 更新预产期
     * @param due_date 预产期
     */
    fun upDateUserDueDate(due_date: String) {
        var map = HashMap<String, Any>()
        map.put("due_date", due_date)
        // The tag "upDueDate" is what a listener must subscribe to; due_date is sent to the server
        // but not written into the cached user info on success.
        upDateUserInfo(map, "upDueDate")
    }

    /**
     * 更新用户名
     * @param name 宝宝姓名
     */
    fun upDateUserName(name: String) {
        var map = HashMap<String, Any>()
        // Both keys carry the same value, so the shown name and the stored name stay equal on the
        // server and in the cache.
        map.put("show_baby_name", name)
        map.put("baby_name", name)
        upDateUserInfo(map, "upMeName")
    }

    /**
     * 更新用户头像
     * @param profile_photo 宝宝头像url
     */
    fun upDateUserPic(profile_photo: String) {
        var map = HashMap<String, Any>()
        map.put("profile_photo", profile_photo)
        upDateUserInfo(map, "upMeHeadIcon")
    }

    /**
     * 更新用户生日
     * @param birth_date 宝宝出生日期
     */
    fun upDateUserBirthDate(birth_date: String) {
        var map = HashMap<String, Any>()
        map.put("birth_date", birth_date)
        // As with the due date, birth_date reaches the server but the cache is not updated here;
        // listeners get only the tag.
        upDateUserInfo(map, "upMeBirthDate")
    }

    /**
     * 更新用户性别
     * @param sex 性别
     */
    fun upDateUserSex(sex: Int) {
        var map = HashMap<String, Any>()
        map.put("sex", sex)
        upDateUserInfo(map, "upDateUserSex")
    }


    /**
     * 更新用户信息
     */
    private fun upDateUserInfo(hashMap: HashMap<String, Any>, eventbusTag: String) {
        val baseDto = get_KMRequest("user/user", hashMap)
        // The callback runs whether or not the server accepted the change, so isSuccess decides
        // between updating the cache and showing an error.
        baseDto.patch().execute(object : KMStringResult() {
            override fun onSuccess() {
                if (isSuccess) {
                    // On success only the keys this map holds are copied into the cached user info.
                    if (hashMap.containsKey("show_baby_name")) KMConfig.userInfo?.show_baby_name = hashMap.get("show_baby_name").toString()
                    // toString() is used here, while photo and sex are cast; a wrongly typed value
                    // for those two keys would throw instead of converting.
                    if (hashMap.containsKey("baby_name")) KMConfig.userInfo?.baby_name = hashMap.get("baby_name").toString()
                    if (hashMap.containsKey("profile_photo")) KMConfig.userInfo?.profile_photo = hashMap.get("profile_photo") as String?
                    if (hashMap.containsKey("sex")) KMConfig.userInfo?.sex = hashMap.get("sex") as Int?
                    eventBusPostTagNoParam(eventbusTag)
                } else {
                    // On failure no tag is posted, so screens waiting for it (for example
                    // ChangeNameActivity) stay open.
                    showErrorMessage()
                }
            }
        })
    }


    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        val baseDto = KMHttpManager.getZxRequestAndAddHeaders("user/user")
        baseDto.get().execute(object : KMStringResult() {
            override fun onSuccess() {
                if (isSuccess) {
                    // The whole cached profile is replaced with the parsed reply, not merged with
                    // it.
                    KMConfig.userInfo = fromJson(UserInfo::class.java)
                    // The baby list comes from local preferences under "multiple_baby_list", not
                    // from this reply, and is parsed with Gson as a List<MultipleBaby>.
                    KMConfig.multiple_baby =
                        Gson().fromJson(SharedPreferencesUtils.getString("multiple_baby_list"),object : TypeToken<List<MultipleBaby>>(){}.type)
                    // The event is posted only when parsing gave a non-null profile.
                    KMConfig.userInfo?.run {
                        eventBusPost(this)
                    }
                } else {
                    val optInt = optJSONObject("errors").optInt("code")
                    // Only the error codes 20101 and 20102 send the user to LoginActivity; any
                    // other failure is ignored here.
                    if (optInt == 20101 || optInt == 20102) {
                        startActivityEx(LoginActivity::class.java)
                    }
                }
            }

        })
    }

    /**
     * 注销用户
     */
    fun logOffUser() {
        val baseDto = KMHttpManager.getZxRequestAndAddHeaders("user/delete_user")
        baseDto.get().execute(object : KMStringResult() {
            override fun onSuccess() {
                if (isSuccess) {
                    // A successful delete only writes a log line; no cache is cleared and no event
                    // is posted.
                    Log.d("delete_user", "onSuccess: ")
                }
            }

        })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfoOnly() {
        // This fetch does the same request as getUserInfo but leaves KMConfig.multiple_baby
        // untouched and does nothing on failure.
        val baseDto = KMHttpManager.getZxRequestAndAddHeaders("user/user")
        baseDto.get().execute(object : KMStringResult() {
            override fun onSuccess() {
                if (isSuccess) {
                    Log.d("hhh", "getUserInfoOnly: " + sResult)
                    KMConfig.userInfo = fromJson(UserInfo::class.java)
                    KMConfig.userInfo?.run {
                        eventBusPost(this)
                    }
                }

            }

        })
    }

    /**
     * APP检查版本更新
     */
    fun checkPatientAppVersion() {
        val context = UIUtils.getApplication()
        val pack = context.packageManager.getPackageInfo(context.packageName, 0)
        val params = HashMap<String, Any>().apply {
            put("platform","android")
            // versionName can be null, so an empty string is sent in its place.
            put("version_name",pack.versionName?:"")
            put("version_code",pack.versionCode)
        }
        KMHttpManager.getZxRequest("common/patient_app_version_check")
                .get(params)
                .execute(object : KMStringResult() {
                    override fun onSuccess() {
                        // A failed check is silent; the user sees nothing.
                        if (!isSuccess) return
                        fromJson<AppVersionNotice>(AppVersionNotice::class.java).run {
                            if (has_update){
                                // The notice is posted under the tag "patient_app_version_notice"
                                // only when has_update is true.
                                eventBusPost(this,"patient_app_version_notice")
                            }
                        }
                    }
                })
    }
}
