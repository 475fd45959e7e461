/*
 * Holds payment order fields, each defaulting to an empty string.
 */
package com.app.kangaroo.bean

class AliOrderPayMsgBean {

    var pay_key = ""
    var order_id: String = ""
    var pay_url: String = ""
    /**
     * 支付宝小程序支付配置
     */
    var jsConfig: String = ""
}
