/*
 * Pairs a payment message with a status; result stays null until it is assigned.
 */
package com.app.kangaroo.bean

class AliPayData {

    var result: AliOrderPayMsgBean? = null
    var status: String = ""
}
