/*
 * Serializable container: sex defaults to "0", with an end label and an untyped data array.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class JsonData : Serializable {
    var sex = "0"
    var endLabel = ""
    var data: Array<Any?> = arrayOf()

}
