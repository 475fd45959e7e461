/*
 * Writes a calendar selection into the activity's day_data, taking month and day from the selected
 * entry but the year from the view's curYear. Out-of-range picks are ignored, so day_data keeps
 * its earlier value.
 */
package com.app.kangaroo.ui.activity

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class CalendarSelectListener(
    private val activity: FeedingRecordsActivity,
    private val dialog: DateSelectDialog,
) :
    CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        activity.day_data = dialog.calendarView!!.curYear.toString() + "-" + calendar!!.month + "-" + calendar.day
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }
}
