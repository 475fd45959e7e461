/*
 * Serializable record with a time, type and id strings, text, pics and a mutable list of
 * ChildDetailItem entries; every field starts empty or zero.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class ChildRecordItem : Serializable {
    var record_time: Long = 0
    var type: String = ""
    var template_id: String = ""
    var record_id: String = ""
    var additional_text: String = ""
    var pics: String = ""
    var template_name: String = ""
    var event_type: String = ""
    var raw_care_event: String = ""
    var detail: MutableList<ChildDetailItem> = mutableListOf()
}
