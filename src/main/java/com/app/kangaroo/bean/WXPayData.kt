/*
 * Holds a payment order message plus a status string.
 */
package com.app.kangaroo.bean

class WXPayData {

    var result: OrderPayMsgBean? = null
    var status = ""

}
