/*
 * Turns a millisecond timestamp into a short chat label by comparing it with a reference calendar
 * in a fixed order: same day gives the clock time, the previous day gives the word for yesterday,
 * the same year gives month-day, and anything else gives the full date.
 */
package com.app.kangaroo.ui.voice.adapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 聊天时间格式化工具
 *
 * 规则：
 * - 今天的消息：显示 HH:mm（如 14:30）
 * - 昨天：显示 "昨天"
 * - 本年：显示 MM-dd（如 03-01）
 * - 跨年：显示 yyyy-MM-dd
 */
object ChatTimeFormatter {

    /**
     * The formatters are built once and shared across calls, using the default locale and time
     * zone.
     */
    private val fmtTime = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val fmtMonthDay = SimpleDateFormat("MM-dd", Locale.getDefault())
    private val fmtFull = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * 将时间戳格式化为友好的聊天时间显示
     *
     * @param timestamp 消息时间戳（毫秒）
     * @param now 当前时间
     * @return 格式化的时间字符串
     */
    fun formatTime(timestamp: Long, now: Calendar = Calendar.getInstance()): String {
        val msgTime = Calendar.getInstance().apply { timeInMillis = timestamp }

        // Today is tested before yesterday, and a future time that is not today falls through, so
        // tomorrow shows as MM-dd.
        return when {
            // 今天 → 显示时间
            isSameDay(now, msgTime) ->
                fmtTime.format(Date(timestamp))
            // 昨天
            isYesterday(now, msgTime) ->
                "昨天"
            // 本年 → 显示月-日
            isSameYear(now, msgTime) ->
                fmtMonthDay.format(Date(timestamp))
            // 跨年 → 显示完整日期
            else ->
                fmtFull.format(Date(timestamp))
        }
    }

    fun isSameDay(c1: Calendar, c2: Calendar): Boolean =
        c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)

    fun isYesterday(now: Calendar, time: Calendar): Boolean {
        // Works on a copy so the caller's now stays unchanged; add rolls over the year, so on
        // January 1 yesterday is December 31 of the prior year.
        val y = Calendar.getInstance().apply { timeInMillis = now.timeInMillis }
        y.add(Calendar.DAY_OF_YEAR, -1)
        return isSameDay(y, time)
    }

    fun isSameYear(c1: Calendar, c2: Calendar): Boolean =
        c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)

    /**
     * 截断文本到指定长度
     */
    fun truncate(text: String, maxLength: Int): String =
        if (text.length > maxLength) text.take(maxLength) + "..." else text
}
