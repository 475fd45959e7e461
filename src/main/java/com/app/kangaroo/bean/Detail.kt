package com.app.kangaroo.bean

import com.app.kangaroo.utils.KMDataUtils
import com.zee.bean.DateStyle
import com.zee.utils.ZDateUtil
import java.io.Serializable
import java.util.Date

data class Detail(
    val 周日: List<List<WeekBean>>,
    val 周一: List<List<WeekBean>>,
    val 周二: List<List<WeekBean>>,
    val 周三: List<List<WeekBean>>,
    val 周四: List<List<WeekBean>>,
    val 周五: List<List<WeekBean>>,
    val 周六: List<List<WeekBean>>,
) : Serializable {
    /**
     * Days run Sunday first, the same order as Defecation.getTimes, so a chart point index picks
     * the matching day.
     */
    val JSStr
        get() = arrayOf<Any>(
            getSingleJSStr(周日), getSingleJSStr(周一), getSingleJSStr(周二),
            getSingleJSStr(周三), getSingleJSStr(周四), getSingleJSStr(周五), getSingleJSStr(周六)
        )

    // Builds the HTML tooltip text for one day: date header, then each meal with its items.
    private fun getSingleJSStr(weekBeans: List<List<WeekBean>>?) =
        StringBuilder("").apply {
            weekBeans?.takeIf { it.isNotEmpty() }?.run {
                // record_time is in seconds, so it is multiplied by 1000 for Date. An empty day is
                // skipped above; an empty first inner list throws here.
                val date = Date(get(0)[0].record_time * 1000.toLong())
                append(ZDateUtil.DateToString(date, DateStyle.MM_DD))
                append("/")
                append(KMDataUtils.getWeek(date))
                append("<br/>")

                forEachIndexed { index, l ->
                    append("<span style=\\\"color:#36CFC9; font-size:13px\\\">◉</span>&nbsp第${index + 1}次辅食<br/>")
                    l.forEach {
                        append(it.getJSStr())
                        append("<br/>")
                    }
                }
            }
        }.toString()
}
