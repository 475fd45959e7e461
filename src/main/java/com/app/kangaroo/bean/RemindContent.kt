/*
 * Holds one reminder entry: its id, text content and sub-name.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 提醒内容
 * @ClassName:      RemindContent
 */
class RemindContent : Serializable {

    var id: String=""
    var content: String=""
    var subName: String=""
}
