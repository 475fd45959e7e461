/*
 * Confirms the calendar pick by writing the selected year, month and day into the activity's
 * day_data and showing it joined by a space with the stored time_data, then dismisses the dialog.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.Toast

class CalendarConfirmClickListener(
    private val activity: FeedingRecordsActivity,
    private val dialog: DateSelectDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // While the time label's text equals this literal, only a toast is shown and the dialog
        // stays open.
        if (activity.timeSelectText!!.text.equals("请选择")) {
            Toast.makeText(dialog.context, "请选择时间", Toast.LENGTH_SHORT).show()
        } else {
            // Fields are joined with hyphens and not zero-padded.
            activity.day_data =
                dialog.calendarView!!.selectedCalendar!!
                    .year.toString() + "-" + dialog.calendarView!!.selectedCalendar!!.month + "-" + dialog.calendarView!!.selectedCalendar!!.day
            activity.timeTextView!!.text =
                activity.day_data + " " + activity.time_data
            dialog.dismiss()
        }
    }
}
