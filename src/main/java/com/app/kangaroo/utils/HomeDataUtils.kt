/*
 * Fills seven day cells with the current Monday-to-Sunday week. dateToWeek builds the dates from
 * millisecond offsets; showDataViews writes each day number, marks today's cell, dims later days
 * and posts the clicked Date on the event bus with tag selectItem.
 */
package com.app.kangaroo.utils

import android.widget.TextView
import com.app.kangaroo.R
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.setTextColorEx
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 首页数据时间处理
 */
object HomeDataUtils {

    /**
     * 设置时间显示（数字展示）
     */
    fun showDataViews( textView: ArrayList<TextView>) {
        val dates = dateToWeek()
        // 今天周几，1是周日，2是周一
        val nowCalendar: Calendar = Calendar.getInstance()
        nowCalendar.time = Date()
        val whichDay = nowCalendar.get(Calendar.DAY_OF_WEEK)
        // Shifts Calendar's Sunday-first numbering to a Monday-based index: Wednesday is 4, giving
        // n = 2, the third cell; Sunday is 1, giving -1, which the check below maps to index 6.
        // The list needs at least seven views.
        val n = whichDay - 2
        var isSelect = false
        var i = 0
        val max = dates.size
        while (max > i) {
            val date = dates[i]
            val calendar = GregorianCalendar()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            textView[i].text = "$day"

            val wasSelect = isSelect
            textView[i].setOnClickListener {
                // The value of isSelect is captured when the listener is set, so days up to and
                // including today post an event when clicked.
                if (!wasSelect) {
                    eventBusPost(date, "selectItem")
                }
            }
            if (n == i || (n == -1 && i == 6)) {
                // 今天
                textView[i].text = "今"
                textView[i].setBackgroundResource(R.drawable.bg_time_color)
                textView[i].setTextColorEx("#ffffff")
                isSelect = true
            } else {
                if (isSelect) {
                    textView[i].setTextColorEx("#40000000")
                }
            }
            i++
        }
    }


    /**
     * 获取一周日期数据（周一到周日）
     */
    private fun dateToWeek(): ArrayList<Date> {
        //今天
        val now = Date()
        // 0是周日，1是周一；周日按一周的第7天处理
        val day = if (now.day == 0) 7 else now.day
        val dates: ArrayList<Date> = ArrayList()

        // Steps back day days so the first loop step lands on Monday: on Wednesday (day 3) i = 1
        // gives now minus two days; on Sunday (day 7) it gives now minus six days.
        val dayT = now.getTime() - (day * 1000 * 60 * 60 * 24).toLong()
        var i = 1
        while (i <= 7) {
            val date = Date()
            date.time = dayT + (i * 1000 * 60 * 60 * 24).toLong()
            dates.add(i - 1, date)
            i++
        }
        return dates
    }
}
