package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 当天成长的信息
 * @ClassName:      RecordPostureTodayBean
 */
class RecordPostureTodayBean(
        var birth_weight: String,  //出生体重
        var last_weight: String, //上次体重
        var weight_percentage: String, //百分比
        var weight_target: List<String>,
        var last_record_date: Long,
        var today_weight: String,
        var weight_desc: String,
        var weight_keynote: String
):Serializable
