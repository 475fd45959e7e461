/*
 * Medicine records for a week, grouped by weekday and then by dose, turned into one HTML block per
 * day for a chart tooltip. getJSStr returns seven such strings, Sunday first. Each block has a
 * date and weekday heading, a numbered heading per dose and one padded line per medicine.
 */
package com.app.kangaroo.bean

import com.app.kangaroo.utils.KMDataUtils
import com.zee.bean.DateStyle
import com.zee.utils.ZDateUtil

import java.io.Serializable
import java.util.Date

data class MedicineDetail(
    val 周日: List<List<MedicineBean>>,
    val 周一: List<List<MedicineBean>>,
    val 周二: List<List<MedicineBean>>,
    val 周三: List<List<MedicineBean>>,
    val 周四: List<List<MedicineBean>>,
    val 周五: List<List<MedicineBean>>,
    val 周六: List<List<MedicineBean>>
) : Serializable {
    fun getJSStr():Array<Any>{
        return arrayOf(
            getSingleJSStr(周日),
            getSingleJSStr(周一),
            getSingleJSStr(周二),
            getSingleJSStr(周三),
            getSingleJSStr(周四),
            getSingleJSStr(周五),
            getSingleJSStr(周六)
        )
    }

    private fun getSingleJSStr(list:List<List<MedicineBean>>?) : String {
        val sb = StringBuilder("")
        // A null or empty day yields an empty string.
        if (!list.isNullOrEmpty()){
            // record_time is in seconds; the first record of the first dose sets the date heading,
            // so the first dose must not be empty.
            val date = Date(list[0][0].record_time * 1000)
            sb.append(ZDateUtil.DateToString(date, DateStyle.MM_DD))
            sb.append("/")
            sb.append(KMDataUtils.getWeek(date))
            sb.append("<br/>")
            for ((index,timesList) in  list.withIndex()) {
                // The backslash-escaped quotes stay valid once this text sits inside a JS string
                // literal; doses are numbered from 1.
                sb.append("<span style=\\\"color:#36CFC9; font-size:13px\\\">◉</span>&nbsp第${index+1}次吃药<br/>")
                // max starts at 1 and becomes the longest name in this dose only, so alignment
                // resets per dose; names of length 2 and 4 give max 4.
                var max = 1
                for (medicineBean in timesList) {
                    if (medicineBean.medicine.length>max) {
                        max = medicineBean.medicine.length
                    }
                }
                for (medicineBean in timesList) {
                    sb.append(medicineBean.getJSStr(max))
                    sb.append("<br/>")
                }
            }
        }
        return sb.toString()
    }


}
