package com.app.kangaroo.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.BREAST_METHOD_BOTTLE
import com.app.kangaroo.bean.FeedingRecordItem
import com.app.kangaroo.bean.FeedingRecordType
import com.app.kangaroo.ui.activity.FeedingStatsActivity
import com.zee.utils.ZLibrary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EatFragmentTest {

    @Test
    fun statsScreenShowsTheWeeksFeedsPerDay() {
        ZLibrary.init(RuntimeEnvironment.getApplication(), true)
        Backend.start()
        Backend.reset()
        val baby = Backend.account("13900000022").babies.first()
        SharedPreferencesUtils.saveString("access_token", baby.token)
        // Today: a direct breast feed, a bottle of breast milk and two formula feeds.
        fun store(minute: Int, record: FeedingRecordItem) {
            record.recordTime = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.time
            baby.insert("care_events", record.toRequestParams().mapValues { it.value.toString() } +
                mapOf("occurred_at" to record.recordTime.time / 1000))
        }
        store(1, FeedingRecordItem(type = FeedingRecordType.BREAST, leftDuration = 10, rightDuration = 5, breastEstimatedAmount = 30))
        store(2, FeedingRecordItem(type = FeedingRecordType.BREAST, breastFeedMethod = BREAST_METHOD_BOTTLE, breastEstimatedAmount = 60))
        store(3, FeedingRecordItem(type = FeedingRecordType.FORMULA, formulaAmount = 90))
        store(4, FeedingRecordItem(type = FeedingRecordType.FORMULA, formulaAmount = 40))
        store(5, FeedingRecordItem(type = FeedingRecordType.POOP, poopAmount = 1, poopHardness = 1, poopColor = 1))

        val activity = Robolectric.buildActivity(FeedingStatsActivity::class.java).setup().get()
        val root = activity.findViewById<View>(R.id.feeding_stats_container)
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_person_title).visibility)
        val table = root.findViewById<ViewGroup>(R.id.layout_volume_table)
        waitFor { table.childCount > 0 }

        // The time segment is shown first; the volume segment holds the day's line.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.time_AAChartView).visibility)
        assertEquals(View.GONE, table.visibility)
        root.findViewById<View>(R.id.tv_volume_tab).performClick()
        assertEquals(View.VISIBLE, table.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.time_AAChartView).visibility)
        val line = (table.getChildAt(0) as TextView).text.toString()
        assertTrue(line, line.endsWith("母乳亲喂1次 左10分钟 右5分钟 预计30ml · 母乳瓶喂1次 60ml · 配方奶2次 130ml"))
        assertEquals(1, table.childCount)
        assertTrue((root.findViewById<TextView>(R.id.tv_vur_date)).text.toString().endsWith("（本周）"))

        // The week before has no feeds.
        root.findViewById<View>(R.id.iv_left).performClick()
        waitFor { table.childCount == 0 && root.findViewById<View>(R.id.tv_volume_empty).visibility == View.VISIBLE }
        assertEquals("本周没有奶量记录", root.findViewById<TextView>(R.id.tv_volume_empty).text.toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
