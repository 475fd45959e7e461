/*
 * When the calendar pages to another month, this retitles the dialog with the new year and month.
 * It also rebuilds the activity's day_data from the new year and month plus the day of the
 * currently selected entry.
 */
package com.app.kangaroo.ui.activity

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class CalendarMonthChangeListener(
    private val dialog: DateSelectDialog,
    private val activity: FeedingRecordsActivity,
) :
    CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
        val curLendar: Calendar = dialog.calendarView!!.selectedCalendar
        val dialog_title = dialog.dialogTitle
        dialog_title!!.text = year.toString() + "年" + month + "月"
        activity.day_data = year.toString() + "-" + month + "-" + curLendar.day
    }
}
