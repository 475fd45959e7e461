/*
 * Sends two POST requests and reports their outcomes only through event-bus tags and toasts, never
 * through return values. Feedback posts "feedbackSuccess" and shows a toast. A VIP order reads the
 * "result" object as a WeChat or Alipay bean, chosen by "payment_method_type" in the same map that
 * was sent, and posts it under "vip_wx_pay" or "vip_ali_pay".
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.core.http.post_KMRequest
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort
import com.app.kangaroo.bean.VipAliPayBean
import com.app.kangaroo.bean.VipWXPayBean

object MinePresenter {

    //反馈
    fun deedBack(content: String) {
        val map = HashMap<String, Any>()
        map["content"] = content
        post_KMRequest("common/feedback", map)
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    // Unlike the VIP order callback, this one posts the tag and toasts without
                    // consulting isSuccess().
                    eventBusPostTagNoParam("feedbackSuccess")
                    showToastShort("提交成功")
                }
            })
    }

    //获取VIP支付信息
    fun getVipPayMsg(hashMap: HashMap<String, Any>) {
        post_KMRequest("pay/vip_generate_order", hashMap)
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    if (isSuccess()) {
                        // The literal "1" is compared by String.equals, so the map value must
                        // itself be the string "1". An Int 1 matches neither branch, and nothing
                        // is posted.
                        if ("1".equals(hashMap["payment_method_type"])) {
                            val bean = optObject("result", VipWXPayBean::class.java) as VipWXPayBean
                            eventBusPost(bean, "vip_wx_pay")
                        } else if ("2".equals(hashMap["payment_method_type"])) {
                            val bean =
                                optObject("result", VipAliPayBean::class.java) as VipAliPayBean
                            eventBusPost(bean, "vip_ali_pay")

                        }

                    }
                }
            })
    }

}
