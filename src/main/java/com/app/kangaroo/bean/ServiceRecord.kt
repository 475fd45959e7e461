/*
 * Serializable follow-up record read from JSON, holding appointment and follow-up times as
 * second-based timestamps. Its two getters turn those into Chinese-style year-month-day text.
 */
package com.app.kangaroo.bean

import com.google.gson.annotations.SerializedName
import com.zee.bean.DateStyle
import com.zee.utils.ZDateUtil
import java.io.Serializable
import java.util.Date

data class ServiceRecord(
    var id: String = "",
    var user_id: String = "",
    var followup_date: Long = 0L, //随访时间（时间戳）
    @SerializedName(
        value = "followup_content",
        alternate = ["content", "project", "project_name", "template_name", "followup_name"]
    )
    var followup_content: String = "",
    var appoint_date: Long = 0L, //预约时间（时间戳）
    var followup_order: String = "",
    var schedule_id: String = ""
) : Serializable {

    fun getAlreadyTime(): String {

        // Seconds are multiplied by 1000 because Date takes milliseconds. A default appoint_date
        // of 0 formats as the epoch day, not a blank string.
        return ZDateUtil.DateToString(
            Date(appoint_date * 1000),
            DateStyle.YYYY_MM_DD_CN
        ).toString()

    }

    fun getTime(): String {

        // Same conversion applied to followup_date.
        return ZDateUtil.DateToString(
            Date(followup_date * 1000),
            DateStyle.YYYY_MM_DD_CN
        ).toString()

    }
}
