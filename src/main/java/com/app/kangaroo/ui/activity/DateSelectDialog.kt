/*
 * Shows a calendar dialog for the feeding-records screen and wires its views to that activity once
 * the layout is inflated. The calendar-select, month-change, confirm and cancel listeners each
 * receive this dialog, and all but cancel also receive the activity, so user actions are routed
 * back through those shared references. The time row opens the activity's own pvTime picker, so
 * the activity must create that picker before the row is tapped.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.kangaroo.R
import com.haibin.calendarview.CalendarView
import com.zee.dialog.BindViewAdapter
import com.zee.extendobject.eventBusUnRegister
import java.util.Calendar

class DateSelectDialog(private val activity: FeedingRecordsActivity) : BindViewAdapter(R.layout.dialog_data_calender_setting) {

    var cancelDialog: TextView? = null
    var dialogTitle: TextView? = null
    var sureDialog: TextView? = null
    var calendarView: CalendarView? = null
    //时间点
    var timeRe: RelativeLayout? = null
    var imageTimeShow: ImageView? = null
    var imageArrowShow: ImageView? = null
    override fun initViews(paView: View) {
        cancelDialog = findViewById(R.id.cancel_dialog) as TextView
        dialogTitle = findViewById(R.id.dialog_title) as TextView
        sureDialog = findViewById(R.id.sure_dialog) as TextView
        calendarView = findViewById(com.yubinglabs.kangaroo.R.id.calendarView) as CalendarView
        timeRe = findViewById(R.id.time_re) as RelativeLayout
        imageTimeShow =
                findViewById(R.id.image_time_show) as ImageView

        imageArrowShow =
                findViewById(R.id.image_arrow_show) as ImageView
        // The time label lives in this dialog but is stored on the activity, so the activity can
        // update it after a time is picked; it stays unset until initViews runs.
        activity.timeSelectText = findViewById(R.id.time_select_text) as TextView

        val year = calendarView!!.curYear
        if (calendarView != null) {
            // The title starts as the calendar's current year and month, each followed by its
            // Chinese unit character.
            dialogTitle!!.text = year.toString() + "年" + calendarView!!.curMonth + "月"
        }
        calendarView!!.setOnCalendarSelectListener(CalendarSelectListener(activity, this))
        calendarView!!.setOnMonthChangeListener(CalendarMonthChangeListener(this, activity))
        sureDialog!!.setOnClickListener(CalendarConfirmClickListener(activity, this))
        cancelDialog!!.setOnClickListener(CalendarCancelClickListener(this))

        // Each tap presets the picker to activity.mDate, so it opens on the last chosen time
        // rather than now.
        timeRe!!.setOnClickListener {
            //时间选择器
            val setStart = Calendar.getInstance()
            setStart.time = activity.mDate
            activity.pvTime!!.setDate(setStart)
            activity.pvTime!!.show()
        }

    }

    /**
     * Undoes any EventBus registration of this dialog when it is destroyed.
     */
    override fun onDestroy() {
        eventBusUnRegister(this)
    }
}
