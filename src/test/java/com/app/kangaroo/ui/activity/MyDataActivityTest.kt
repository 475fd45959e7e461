/*
 * Walks from the baby tab's record button, through the medicine record's 统计, into 院外数据, and checks
 * that the bowel and medicine charts count last week's seeded care events. The events are inserted
 * for the test baby before MainActivity starts. week() switches tabs, waits for an empty current
 * week, steps back one week and waits for the expected total. Every activity built is kept in
 * controllers and torn down in reverse order after the test.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.SignedIn.waitFor
import com.app.kangaroo.ui.fragment.DefecationFragment
import com.app.kangaroo.ui.fragment.MedicineFragment
import com.app.kangaroo.utils.KMDataUtils
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** 院外数据 (MyDataActivity), reached from the medicine record's 统计, itself from the baby tab's quick-add sheet. */
@RunWith(RobolectricTestRunner::class)
class MyDataActivityTest {

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() = controllers.reversed().forEach { it.pause().stop().destroy() }

    /**
     * Builds the activity the application last started, from its intent, and registers its
     * controller for teardown.
     */
    private fun <T : android.app.Activity> next(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
    }

    /** The counts per weekday the chart was last given. */
    private fun counts(chart: AAChartView): Int? {
        // Reads the chart's private options field by reflection and sums the first series' values.
        // Before the chart is first given options the field is null and counts returns null, so
        // waitFor keeps polling.
        val options = AAChartView::class.java.getDeclaredField("options").apply { isAccessible = true }.get(chart) as AAOptions?
        return (options?.series?.first() as AASeriesElement?)?.data?.sumOf { (it as Number).toInt() }
    }

    /**
     * lastWeek is the total expected after one step back. The current week must total 0 first,
     * since every seeded event lies in the week before.
     */
    private fun week(activity: MyDataActivity, tab: String, type: Class<*>, chart: Int, lastWeek: Int) {
        ((activity.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup).children
            .first { (it as TextView).text == tab }).performClick()
        val page = activity.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        val view = page.findViewById<AAChartView>(chart)
        waitFor { counts(view) == 0 }
        // The left arrow goes to the week before, where the records are.
        val label = page.findViewById<TextView>(R.id.tv_vur_date).text.toString()
        page.findViewById<View>(R.id.iv_left).performClick()
        waitFor { counts(view) == lastWeek }
        // The date label must have changed, showing that the arrow moved the page.
        assertNotEquals(label, page.findViewById<TextView>(R.id.tv_vur_date).text.toString())
    }

    @Test
    fun bowelAndMedicineTabsCountLastWeeksRecordsPerDay() {
        val baby = SignedIn.baby("13900000046")
        // The first value from getProData(now, 1), as a long, is the base time each seeded event
        // offsets by whole hours.
        val start = KMDataUtils.getProData(Date(), 1)[0]!!.toLong()
        baby.insert("care_events", mapOf("event_type" to "bowel.movement", "occurred_at" to start + 3600, "color_index" to "1"))
        // Both on the first day of the week before: on a Friday or Saturday, later days of it fall in this Sunday-to-Saturday week.
        baby.insert("care_events", mapOf("event_type" to "bowel.movement", "occurred_at" to start + 3 * 3600, "color_index" to "2"))
        // One dose, so 用药 expects 1, while 排便 expects the 2 bowel events.
        baby.insert("care_events", mapOf("event_type" to "medication.dosage", "occurred_at" to start + 7200))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        main.findViewById<View>(R.id.tv_main_baobao).performClick()
        // The record button exists only once the baby tab is laid out.
        waitFor { main.findViewById<View>(R.id.tv_record) != null }
        main.findViewById<View>(R.id.tv_record).performClick()
        // tv_e1 in the quick-add sheet opens RecordBaseActivity, and its right-hand text opens
        // MyDataActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_e1).performClick()
        next(RecordBaseActivity::class.java).findViewById<View>(R.id.tv_right_txt).performClick()
        val data = next(MyDataActivity::class.java)

        week(data, "排便", DefecationFragment::class.java, R.id.view_AAChartView, 2)
        week(data, "用药", MedicineFragment::class.java, R.id.medicine_AAChartView, 1)
    }
}
