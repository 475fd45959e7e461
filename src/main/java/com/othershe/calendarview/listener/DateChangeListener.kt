/*
 * Lets callers fill the solar and lunar day text views for a given date.
 */
package com.othershe.calendarview.listener

import android.widget.TextView
import java.util.Date

interface DateChangeListener {

    /**
     * 农历和阳历自定义
     */
    fun onLunarDayTextView(
        date: Date,
        solarDayTV: TextView,
        lunarDayTV: TextView
    ): Boolean
}
