/*
 * Gson model of a payment order: its order id and the signed app payment parameters.
 */
package com.app.kangaroo.bean

import com.google.gson.annotations.SerializedName

class VipWXPayBean {
    var order_id = ""
    var jsConfig: JsConfig? = null

    class JsConfig {
        var appid = ""
        var partnerid  = ""
        var prepayid   = ""
        var noncestr   = ""
        var timestamp  = ""

        /**
         * Maps the JSON key "package", a Kotlin keyword, onto packagee.
         */
        @SerializedName("package")
        var packagee   = ""
        var sign   = ""
    }

}
