/*
 * Week of bowel-movement records held in one list per weekday, Sunday through Saturday, turned
 * into seven HTML strings. getJSStr calls getSingleJSStr once per day in Sunday-first order, so
 * array index 0 is always Sunday. Each non-empty day yields a header line followed by every record
 * as a numbered entry plus that record's own ShitBean fragment.
 */
package com.app.kangaroo.bean

import com.app.kangaroo.utils.KMDataUtils
import com.zee.bean.DateStyle
import com.zee.utils.ZDateUtil
import java.io.Serializable
import java.util.Date

data class ShitDetail(
        val 周日: List<ShitBean>,
        val 周一: List<ShitBean>,
        val 周二: List<ShitBean>,
        val 周三: List<ShitBean>,
        val 周四: List<ShitBean>,
        val 周五: List<ShitBean>,
        val 周六: List<ShitBean>
) : Serializable {

    fun getJSStr(): Array<Any> {

        return arrayOf<Any>(
            getSingleJSStr(周日),
            getSingleJSStr(周一),
            getSingleJSStr(周二),
            getSingleJSStr(周三),
            getSingleJSStr(周四),
            getSingleJSStr(周五),
            getSingleJSStr(周六)
        )

    }

    /**
     * An empty list yields an empty string for that day.
     */
    private fun getSingleJSStr(list: List<ShitBean>): String {

        val stringBuilder = StringBuilder("")

        // Skipped for a day the answer leaves out or an empty list, since the day label comes
        // from the first record.
        list?.takeIf { it.isNotEmpty() }?.let {

            // Only the first record supplies the month-day and weekday header. Records later in
            // the list are not checked against it, so they all appear under that first record's
            // date.
            val fristDate: Date = Date(list[0].record_time * 1000)
            stringBuilder.append(ZDateUtil.DateToString(fristDate, DateStyle.MM_DD))
            stringBuilder.append("/")
            stringBuilder.append(KMDataUtils.getWeek(fristDate))
            stringBuilder.append("<br/>")

            it.forEachIndexed { index, shitBean ->

                stringBuilder.append("第")
                // Numbering starts at 1. A day with three records shows 第1次, 第2次 and 第3次 in list
                // order.
                stringBuilder.append(index + 1)
                stringBuilder.append("次排便<br/>")
                stringBuilder.append(shitBean.getJSStr())
                stringBuilder.append("<br/>")

            }

        }

        return stringBuilder.toString()

    }

}
