/*
 * Seeds a baby born 40 days ago and due 10 days ago, with a stored region. It then opens the main
 * screen, switches to the baby tab and follows the home-visit card into the plan list. Every
 * activity is built through a controller kept in controllers, and close tears them down newest
 * first. The booking test continues into the appointment form and drives its address, calendar and
 * time dialogs with clicks and synthetic touches. It then checks the backend's door_services row
 * and the baby tab, which updates in place.
 */
package com.app.kangaroo.ui.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.activity.old.AppointVisitActivity
import com.app.kangaroo.ui.fragment.MainChildFragment
import com.haibin.calendarview.CalendarView
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The home-visit plan (E2), the visits left (E5) and booking one (E3), from the baby tab's home-visit card. */
@RunWith(RobolectricTestRunner::class)
class DoorListActivityTest {

    private lateinit var baby: backend.Baby
    /**
     * Every controller built in a test, so close can pause, stop and destroy each one.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private lateinit var main: MainActivity
    /**
     * Root view of the baby tab, kept so the booking test can read its card after the form
     * finishes.
     */
    private lateinit var tab: View

    @Before
    fun signIn() {
        baby = SignedIn.baby("13900000042")
        val now = System.currentTimeMillis() / 1000
        baby.profile["baby_name"] = "小宁"
        // Times are epoch seconds counted back from now, so the baby's age is the same whatever
        // day the test runs.
        baby.profile["birth_date"] = now - 40 * 86400L
        baby.profile["due_date"] = now - 10 * 86400L
        baby.profile.putAll(mapOf("province_id" to "110000", "city_id" to "110100", "district_id" to "110105",
            "province_name" to "北京市", "city_name" to "北京市", "district_name" to "朝阳区"))
    }

    @After
    fun close() {
        // Reversed, so screens opened later are destroyed before the main activity that started
        // them.
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /** The baby tab, once its home-visit card has the details; a tap on the card opens the plan. */
    private fun openPlan(): DoorListActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        main.findViewById<View>(R.id.tv_main_baobao).performClick()
        SignedIn.waitFor { main.supportFragmentManager.fragments.any { it is MainChildFragment && it.view != null } }
        tab = main.supportFragmentManager.fragments.filterIsInstance<MainChildFragment>().single().requireView()
        SignedIn.waitFor { tab.findViewById<View>(R.id.tv_demonstration_1).visibility == View.VISIBLE }
        tab.findViewById<View>(R.id.layout_demonstration).performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(DoorListActivity::class.java, intent).setup().also { controllers += it }.get()
    }

    /**
     * Reads tv_door_service of the child at that index; it is only meaningful after rows has laid
     * the list out.
     */
    private fun rowButton(list: RecyclerView, row: Int) = list.getChildAt(row).findViewById<TextView>(R.id.tv_door_service)

    /** The plan rows once the list has them laid out. */
    private fun rows(list: RecyclerView): Int {
        // A fixed exact 1080 × 4000 size attaches all four rows as children, so childCount equals
        // the number of rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.childCount
    }

    @Test
    fun planShowsTheFreeVisitsLeftBeforeAnyBooking() {
        val plan = openPlan()
        val list = plan.findViewById<RecyclerView>(R.id.recycler_door_list)
        // Three plans and, for a non-member, the contact row.
        SignedIn.waitFor { list.adapter?.itemCount == 4 && rows(list) == 4 }
        assertEquals("免费3次上门服务", rowButton(list, 0).text.toString())
        assertEquals("开启计划，安心可预期", rowButton(list, 3).text.toString())
    }

    @Test
    fun freeVisitIsBookedForTomorrowMorning() {
        val plan = openPlan()
        val list = plan.findViewById<RecyclerView>(R.id.recycler_door_list)
        SignedIn.waitFor { rows(list) == 4 }
        rowButton(list, 0).performClick()
        val form = Robolectric.buildActivity(AppointVisitActivity::class.java, shadowOf(plan).nextStartedActivity)
            .setup().also { controllers += it }.get()

        // The default address the backend keeps, then the detail address, tomorrow and 上午.
        SignedIn.waitFor { form.findViewById<TextView>(R.id.tv_address).text.isNotEmpty() }
        form.findViewById<View>(R.id.tv_set_address).performClick()
        form.findViewById<EditText>(R.id.et_detail_address_set).setText("望京街1号")
        form.findViewById<View>(R.id.tv_reservation_date).performClick()
        pickTomorrow(ShadowDialog.getLatestDialog().findViewById(R.id.calendarView))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_dialog).performClick()
        form.findViewById<View>(R.id.tv_time).performClick()
        // Confirms the time dialog on its default choice, which the next line expects to be 上午.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("上午", form.findViewById<TextView>(R.id.tv_time).text.toString())
        form.findViewById<View>(R.id.tv_confirm).performClick()

        SignedIn.waitFor { form.isFinishing }
        // single() fails if the confirm tap created no row or more than one.
        val booking = baby.rows("door_services").single()
        assertEquals("望京街1号", booking["address"])
        // The booking carries the district id seeded in signIn.
        assertEquals("110105", booking["district_id"])
        // The baby tab's card shows the booking (from the details) and one visit less (from the rights), each as it answers.
        SignedIn.waitFor { tab.findViewById<TextView>(R.id.tv_door_service).text.startsWith("已预约") }
        // The free visits drop from three to 2 after this booking.
        SignedIn.waitFor { tab.findViewById<TextView>(R.id.tv_door_service_remain).text.toString() == "剩余2次" }
    }

    /** Taps tomorrow's cell of the month calendar, swiping to the next month first when tomorrow is in it. */
    private fun pickTomorrow(calendar: CalendarView) {
        // An exact width with an unspecified height lets the calendar choose its own height, which
        // layout then uses.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        calendar.layout(0, 0, 1080, calendar.measuredHeight)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // Calendar.MONTH is zero-based, hence the + 1 before comparing with curMonth. When
        // tomorrow is in another month than the one shown, a right-to-left drag at y 200 turns the
        // page.
        if (tomorrow.get(Calendar.MONTH) + 1 != calendar.curMonth) {
            touch(calendar, calendar.width * 0.9f to 200f, calendar.width * 0.5f to 200f, calendar.width * 0.1f to 200f)
        }
        val first = (tomorrow.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Zero-based cell index is the first day's weekday offset (DAY_OF_WEEK is 1 for Sunday)
        // plus day minus one. For a month starting on Tuesday (3) the offset is 2, so the 5th
        // lands on slot 6, the last column of week one.
        val slot = first.get(Calendar.DAY_OF_WEEK) - 1 + tomorrow.get(Calendar.DAY_OF_MONTH) - 1
        val cell = calendar.width / 7f
        // Each week row is taken as 44 dp, converted to pixels with the screen density.
        val row = 44 * calendar.resources.displayMetrics.density
        // The point is the centre of the cell; y starts one row height down, above the first week,
        // so week w is at row w + 1.
        val point = cell * (slot % 7) + cell / 2 to row * (slot / 7 + 1) + row / 2
        // The same point passed twice becomes a down followed by an up, that is, a tap.
        touch(calendar, point, point)
    }

    /**
     * The first point is sent as ACTION_DOWN, the last as ACTION_UP and any in between as
     * ACTION_MOVE. Events are 10 ms apart and share one down time; a single point sends only a
     * down.
     */
    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, x, y, 0))
        }
    }
}
