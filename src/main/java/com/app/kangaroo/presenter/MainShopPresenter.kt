/*
 * Starts shop requests and returns nothing; each reply goes to a result class that parses it and
 * posts on the event bus, so callers listen for tags instead.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMHttpManager
import com.app.core.http.postPay_KMRequest

/**
 * @Description: Main - 商店
 */
object MainShopPresenter {

    /**
     * 提交订单支付
     * paytype  微信支付：weixin
     */
    fun postOrderPay(uni: String, paytype: String, type: String, quitUrl: String) {
        val map = HashMap<String, String>()
        map["uni"] = uni
        map["paytype"] = paytype
        map["type"] = type
        map["quitUrl"] = quitUrl
        // paytype also goes to the result, where it picks the payload class the reply is parsed
        // into.
        postPay_KMRequest("api/order/pay", map)
            .execute(MainShopPostOrderPayResult(paytype))
    }

    /**
     *  获取商城token
     */
    fun getMallToken() {
        KMHttpManager.getZxRequestAndAddHeaders("/user/mall_token").get()
            .execute(MainShopGetMallTokenResult())
    }
}
