/*
 * Read-only record detail whose ids, text and times are strings, with pics a single string, videos
 * a string list and options OptionsBean items.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 每个记录详情
 * @ClassName:      ResultRecordDetailEntity
 *
 */
class ResultRecordDetailEntity : Serializable {
    val id: String = ""
    val user_id: String = ""
    val template_id: String = ""
    val pics: String = ""
    val videos: List<String> = arrayListOf()
    val additional_text: String = ""
    val addtime: String = ""
    val record_time: String = ""
    val is_show: String = ""
    val options: List<OptionsBean> = arrayListOf()
}
