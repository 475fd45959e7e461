/*
 * Seeds a baby with sex 2, born 110 days ago and due 75 days ago. It then opens the baby tab, taps
 * its standards text and rebuilds the started screen from the application's intent queue.
 * Assertions check the month-2 page against growth-range formats and against the reminder texts
 * read from reminders.json through Data.obj.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Data
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.SignedIn.waitFor
import com.app.kangaroo.ui.fragment.GrowthReminderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** 成长提醒, reached from the baby tab's standards card. */
@RunWith(RobolectricTestRunner::class)
class GrowthReminderActivityTest {

    /**
     * Every controller built in the test, torn down newest first in close.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() = controllers.reversed().forEach { it.pause().stop().destroy() }

    @Test
    fun opensOnTheBabysMonthWithItsRangesAndReminders() {
        // Due 75 days ago: two months of corrected age.
        val baby = SignedIn.baby("13900000047")
        val now = System.currentTimeMillis() / 1000
        // Epoch seconds counted back from now, so the 75 days since the due date hold on any run
        // day.
        baby.profile.putAll(mapOf("sex" to 2, "birth_date" to now - 110 * 86400L, "due_date" to now - 75 * 86400L))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        main.findViewById<View>(R.id.tv_main_baobao).performClick()
        // The standards text is clicked only after it has been filled.
        waitFor { main.findViewById<TextView>(R.id.tv_standard)?.text?.isNotEmpty() == true }
        main.findViewById<View>(R.id.tv_standard).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(GrowthReminderActivity::class.java, intent).setup().also { controllers += it }.get()

        waitFor { activity.findViewById<ViewPager>(R.id.viewpage).adapter != null }
        // The pager must open on index 1, the page that the next line reads as month 2.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewpage).currentItem)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<GrowthReminderFragment>().first { it.month == "2" }.requireView()
        // The month's ranges for boys and girls, and its reminders by title.
        waitFor { page.findViewById<TextView>(R.id.tv_girl_3).text.endsWith("cm") }
        // A weight range such as 3.5 - 5.2kg: two decimals joined by " - " with a kg suffix.
        assertTrue(page.findViewById<TextView>(R.id.tv_boy_1).text.matches(Regex("[\\d.]+ - [\\d.]+kg")))
        @Suppress("UNCHECKED_CAST")
        val month = (Data.obj("reminders.json")["contents"] as Map<String, Map<String, List<String>>>)["2"]!!
        waitFor { page.findViewById<TextView>(R.id.tv_content).text.toString() == month["1"]!!.first() }
        waitFor { page.findViewById<RecyclerView>(R.id.recycler_a).adapter?.itemCount == month["2"]!!.size }
    }
}
