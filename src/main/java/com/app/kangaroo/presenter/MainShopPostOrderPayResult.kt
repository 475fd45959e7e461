/*
 * On success, parses data into a payment object chosen by the pay type given at construction and
 * posts it; on failure nothing is posted.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.AliPayData
import com.app.kangaroo.bean.WXPayData
import com.zee.extendobject.eventBusPost

class MainShopPostOrderPayResult(private val payType: String?) : KMStringResult() {
    override fun onSuccess() {
        if (isSuccess) {
            // Only the exact string weixin picks WXPayData under wx_order_pay; null or any other
            // value, e.g. alipay, falls to AliPayData under ali_order_pay.
            if (payType == "weixin") {
                eventBusPost(optObject("data", WXPayData::class.java), "wx_order_pay")
            } else {
                eventBusPost(optObject("data", AliPayData::class.java), "ali_order_pay")
            }
        }
    }
}
