/*
 * Builds shop or contact URLs from the signed-in user's membership and hospital code and opens
 * them in ShopActivity. Both action methods read the access and mall tokens from shared
 * preferences, choose a URL, log only the part before the query string, and pass the URL and
 * tokens as intent extras.
 */
package com.app.kangaroo.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.app.core.bean.UserInfo
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.ui.activity.ShopActivity
import com.zee.utils.UIUtils

object JumpUtils {

    /**
     * Maps hospital codes to goods ids for non-members; the nullable key type lets a missing
     * hospital code be looked up directly, finding no entry.
     */
    private val vipGoodsByHospitalCode: Map<String?, String> = mapOf(
        "90118" to "43",
        "68029" to "23",
        "102675" to "23",
        "69280" to "36"
    )

    @JvmStatic
    fun buildVipOpenUrl(userInfo: UserInfo?, accessToken: String, mallToken: String): String {
        // Only the exact string "1" counts as a member here. Example: a non-member with hospital
        // code 68029 gets goods id 23 and the H5 goods-details page; an unknown or null code falls
        // back to contact2.
        return if (userInfo?.is_member == "1") {
            HostCommon.HOST_PATH + "/contact?ds_token=$accessToken&token=$mallToken"
        } else {
            val hospitalCode = userInfo?.doctor_info?.hospital_code
            val goodsId = vipGoodsByHospitalCode[hospitalCode]
            if (goodsId != null) {
                HostCommon.HOST_PATH_H5 + "/pages/goods_details/index?id=$goodsId&token=$mallToken" +
                    "&ds_token=$accessToken"
            } else {
                HostCommon.HOST_PATH + "/contact2?ds_token=$accessToken&token=$mallToken"
            }
        }
    }

    fun actionContact(context: Context) {
        val token = SharedPreferencesUtils.getString("access_token")
        val tokenMall = SharedPreferencesUtils.getString("mall_access_token")
        val userInfo: UserInfo? = KMConfig.userInfo
        
        // Parses is_member as a number, so 1 and 2 (also forms like "01") open contact; a null
        // user, null field or non-numeric value opens contact2.
        val jumpUrl: String = if (userInfo?.is_member?.toIntOrNull() == 1 || userInfo?.is_member?.toIntOrNull() == 2) {
            HostCommon.HOST_PATH + "/contact?ds_token=$token&token=$tokenMall"
        } else {
            HostCommon.HOST_PATH + "/contact2?ds_token=$token&token=$tokenMall"
        }
        
        // 只记录地址部分，不输出令牌
        Log.d("JumpUtils", "actionContact: ${jumpUrl.substringBefore("?")}")
        
        val intent = Intent(context, ShopActivity::class.java)
        intent.putExtra("jumpUrl", jumpUrl)
        intent.putExtra("ds_token", tokenMall)
        intent.putExtra("token", "mall_token")
        UIUtils.startActivity(intent)
    }

    /**
     * 开通会员
     * @param context
     */
    fun actionVipOpen(context: Context, userInfo: UserInfo? = KMConfig.userInfo) {
        val token = SharedPreferencesUtils.getString("access_token")
        val tokenMall = SharedPreferencesUtils.getString("mall_access_token")
        // The member check and hospital lookup happen in buildVipOpenUrl, which takes the user as
        // a parameter instead of reading KMConfig.userInfo itself.
        val jumpUrl = buildVipOpenUrl(userInfo, token, tokenMall)
        // 只记录地址部分，不输出令牌
        Log.d("JumpUtils", "actionVipOpen: ${jumpUrl.substringBefore("?")}")
        
        val intent = Intent(context, ShopActivity::class.java)
        intent.putExtra("jumpUrl", jumpUrl)
        intent.putExtra("ds_token", token)
        intent.putExtra("token", tokenMall)
        UIUtils.startActivity(intent)
    }
}
