/*
 * Carries an order id, pay link and key, plus optional payment parameters for client-side payment.
 */
package com.app.kangaroo.bean

import com.google.gson.annotations.SerializedName

class OrderPayMsgBean {
    
    var order_id:String=""
    var pay_url:String=""
    var pay_key:String=""
    var jsConfig:JsConfig? = null
    
    class JsConfig {
        var appid :String= ""
        var partnerid = ""
        var prepayid = ""
        var noncestr = ""
        /**
         * package is a Kotlin keyword, so the JSON key maps onto packageName.
         */
        @SerializedName("package")
        var packageName = ""
        var sign = ""
        var timestamp:Long= 0
    }
}
