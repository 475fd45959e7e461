/*
 * Groups a month's reminder contents under a type and parent name.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 提醒数据
 * @ClassName:      ReminderData
 */
class ReminderData : Serializable {
    var type: String=""
    var parentName: String=""
    var month: String=""
    var list: List<RemindContent> = arrayListOf()
}
