/*
 * Builds ZxRequest objects that already carry shared headers, so a caller only has to pick an HTTP
 * verb. Main API requests join taotalPath with the path and attach the stored access token, a
 * channel, the installed version name and the OS release. Pay requests use the shop API base and
 * the mall token instead.
 */
package com.app.core.http

import android.os.Build
import com.app.core.utils.SharedPreferencesUtils
import com.zee.http.MyOk
import com.zee.http.request.ZxRequest
import com.zee.utils.UIUtils

object KMHttpManager {

    /**
     * Both bases are read once, when the object is first initialised, so later changes to the
     * HostCommon fields do not reach requests built here.
     */
    val taotalPath = HostCommon.HOST_TAOTAL_PATH
    val tPath = HostCommon.HOST_PATH_API


    //添加统一的请求头
    fun getZxRequest(path: String): ZxRequest {
        // The version name of the running package is looked up again on every call and sent as
        // Appversion.
        val localVersionName = UIUtils.getApplication().packageManager.getPackageInfo(UIUtils.getApplication().packageName, 0).versionName
        return MyOk.load(taotalPath + path)
                //添加用户token
                .addHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString("access_token"))
                //添加渠道号
                .addHeaders("Channel", "1002")
                //添加app版本号
                .addHeaders("Appversion", localVersionName)
                //添加系統版本号
                .addHeaders("Systemversion", Build.VERSION.RELEASE?:"")
                .showLog(true, "袋鼠照护")
    }

    //添加统一的请求头
    fun getZxRequestWithChannel(path: String,channel: String): ZxRequest {
        val localVersionName = UIUtils.getApplication().packageManager.getPackageInfo(UIUtils.getApplication().packageName, 0).versionName
        // Works like getZxRequest, except that the caller picks the Channel value and logging is
        // turned off.
        return MyOk.load(taotalPath + path)
                //添加用户token
                .addHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString("access_token"))
                //添加渠道号
                .addHeaders("Channel", channel)
                //添加app版本号
                .addHeaders("Appversion", localVersionName)
                //添加系統版本号
                .addHeaders("Systemversion", Build.VERSION.RELEASE?:"")
                .showLog(false, "袋鼠照护")
    }

    fun getPayRequest(path: String): ZxRequest {
        // Pay requests send no version or channel headers, and they read mall_access_token under
        // the header name authori-zation.
        return MyOk.load(tPath + path)
                .addHeaders("form-type","app")
                // 添加用户token
                .addHeaders("authori-zation", "Bearer " + SharedPreferencesUtils.getString("mall_access_token"))
                .showLog(true, "袋鼠照护")
    }

    fun getZxRequestAndAddHeaders(url: String): ZxRequest {
        // getZxRequest already sets Authorization from the same stored token, and this adds it
        // once more.
        return getZxRequest(url)
                .addHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString("access_token"))
    }

}
