package com.app.kangaroo.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.Followups
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.fragment.MainServiceFragment
import com.othershe.calendarview.weiget.CalendarView
import com.zee.bean.DateStyle
import com.zee.utils.ZDateUtil
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FlowUpSubscribeActivityTest {

    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun close() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    @Test
    fun homeFollowupCardBooksTheFirstFreeSlot() {
        val baby = SignedIn.baby("13900000041")
        val now = System.currentTimeMillis() / 1000
        baby.profile["baby_name"] = "小安"
        baby.profile["birth_date"] = now - 40 * 86400L
        // The first plan's day (two weeks after the due date) is today: no free slot falls on it, as the calendar doesn't offer it (原定).
        baby.profile["due_date"] = now - 14 * 86400L
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainServiceFragment>().single().requireView()

        // Nothing booked yet: the card offers 预约, which opens 挂号时间.
        val book = home.findViewById<TextView>(R.id.btn_sure_no_time)
        SignedIn.waitFor { home.findViewById<View>(R.id.layout_uploadtime).visibility == View.VISIBLE && book.isShown }
        book.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(FlowUpSubscribeActivity::class.java, intent).setup().also { controllers += it }.get()
        val sure = screen.findViewById<TextView>(R.id.tv_sure)
        // Both the next follow-up and the free slots answer before a day is picked (the layout already reads 预约).
        SignedIn.settleRequests()
        SignedIn.waitFor { screen.mCanSelectList != null && sure.text.toString() == "预约" }
        assertEquals(View.GONE, sure.visibility)

        // The header names the month the calendar shows: move to the month of the first free slot.
        val slot = screen.mCanSelectList!!.first { it.rest_diagnosis_num > 0 }
        val month = ZDateUtil.DateToString(slot.getTime(), DateStyle.YYYY_MM_CN)
        val header = screen.findViewById<TextView>(R.id.tv_vur_date)
        repeat(2) {
            if (header.text.toString() < month) screen.findViewById<View>(R.id.iv_right).performClick()
            if (header.text.toString() > month) screen.findViewById<View>(R.id.iv_left).performClick()
        }
        assertEquals(month, header.text.toString())
        val day = Calendar.getInstance().apply { time = slot.getTime() }.get(Calendar.DAY_OF_MONTH).toString()
        val calendar = screen.findViewById<CalendarView>(R.id.calendarView)
        val cell = calendar.children.flatMap { (it as ViewGroup).children }.first { cell ->
            cell.hasOnClickListeners() && ((cell as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString() == day
        }
        cell.performClick()

        // The day's slots in the popup, then 预约.
        screen.findViewById<View>(R.id.tv_time_select).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val choice = popup.findViewById<TextView>(if (slot.time_range_type == 1) R.id.tv_morning else R.id.tv_afternoon)
        assertEquals(View.VISIBLE, choice.visibility)
        choice.performClick()
        sure.performClick()
        SignedIn.waitFor { screen.isFinishing }
        assertEquals(slot.schedule_id, Followups.next(baby)!!["schedule_id"])
        // The home card shows the booked time.
        SignedIn.waitFor { home.findViewById<View>(R.id.layout_sure_time).visibility == View.VISIBLE }
    }
}
