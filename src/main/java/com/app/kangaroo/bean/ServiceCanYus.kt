/*
 * Holds one bookable slot, with its day as epoch seconds, number fields, remaining count, schedule
 * id and half-day type, and converts those seconds to a Date for display.
 */
package com.app.kangaroo.bean

import com.zee.bean.DateStyle
import com.zee.utils.ZDateUtil
import java.io.Serializable
import java.util.Date

data class ServiceCanYus(
    var diagnosis_date : Long,//时间戳
    var diagnosis_num  : String,//挂号号码
    var max_diagnosis_num: String,//最大号
    var rest_diagnosis_num: Int,//剩余号
    var schedule_id    : String,//排期id
    var time_range_type: Int  = 1//0 上午 1下午
) : Serializable {
    fun getTime():Date{
        // Date takes milliseconds, so 1700000000 seconds becomes 1700000000000.
        return Date(diagnosis_date * 1000)
    }

    override fun toString(): String {
        // Only the calendar day from YYYY_MM_DD_CN is printed, so the time of day is left out.
        return "ServiceCanYus(时间：${"当前时间" +
        ZDateUtil.DateToString(getTime(),DateStyle.YYYY_MM_DD_CN)} diagnosis_num='$diagnosis_num', max_diagnosis_num='$max_diagnosis_num', rest_diagnosis_num='$rest_diagnosis_num', schedule_id='$schedule_id', time_range_type=$time_range_type)"
    }


}
