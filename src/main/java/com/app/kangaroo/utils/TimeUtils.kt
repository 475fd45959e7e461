package com.app.kangaroo.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers for the follow-up calendar and the membership expiry line.
 */
object TimeUtils {

    /**
     * True when both dates fall on the same calendar day in the device's time zone; a null date
     * never matches.
     */
    @JvmStatic
    fun isSameDay(first: Date?, second: Date?): Boolean {
        if (first == null || second == null) return false
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Turns a server time into yyyy-MM-dd. Digits are epoch seconds (ten digits) or milliseconds
     * (thirteen); a text date such as "2025-06-30 23:59:59" keeps its date part. Blank input gives
     * an empty string, and anything else is returned as it came.
     */
    @JvmStatic
    fun timeToDate(time: String?): String {
        val raw = time?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        val number = raw.toLongOrNull()
        if (number != null) {
            val millis = if (raw.length >= 13) number else number * 1000
            return SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(Date(millis))
        }
        val parsed = runCatching { SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(raw) }.getOrNull()
        return if (parsed != null) SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(parsed) else raw
    }

    private const val DATE_PATTERN = "yyyy-MM-dd"
}
