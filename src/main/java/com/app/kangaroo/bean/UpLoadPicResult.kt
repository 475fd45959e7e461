/*
 * Holds a picture upload response: a success flag, result strings defaulting to an empty list, and
 * three nullable message lists.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class UpLoadPicResult : Serializable {
    var success = false
    var result: ArrayList<String> = arrayListOf()
    var errors: List<MessageInfo>? = null
    var messages: List<MessageInfo>? = null
    var result_info: List<MessageInfo>? = null
}
