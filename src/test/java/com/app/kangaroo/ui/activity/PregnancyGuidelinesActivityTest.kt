/*
 * Opens the pregnancy guide from MainActivity's pregnancy card for a baby due in 100 days. It
 * checks that the baby-state text first shows the current week's guide, then week 5's guide after
 * that week is tapped in the week strip. Controllers are kept and destroyed newest first after the
 * test.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.SignedIn.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** 孕期指南, reached from the home tab's pregnancy card. */
@RunWith(RobolectricTestRunner::class)
class PregnancyGuidelinesActivityTest {

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() = controllers.reversed().forEach { it.pause().stop().destroy() }

    @Test
    fun showsTheGuideOfTodaysWeekAndOfAWeekTapped() {
        // Due in 100 days: day 180, week 26.
        val baby = SignedIn.baby("13900000048")
        // The due date is in Unix seconds. It lies 100 days ahead, so 280 − 100 = 180 days have
        // passed, and 180 / 7 ≈ 25.7 rounds up into week 26.
        baby.profile.putAll(mapOf("pregnancy_stage" to 1, "due_date" to System.currentTimeMillis() / 1000 + 100 * 86400L))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        // The card is tapped only once the home list holds its seven items.
        waitFor { main.findViewById<RecyclerView>(R.id.rv_titles)?.adapter?.itemCount == 7 }
        main.findViewById<View>(R.id.yztx_lin).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(PregnancyGuidelinesActivity::class.java, intent).setup().also { controllers += it }.get()
        waitFor { activity.findViewById<TextView>(R.id.tv_baby_state).text.toString() == "眼睛能睁开，对光有反应。" }

        // 第5周 in the week strip.
        val weeks = activity.findViewById<RecyclerView>(R.id.rv_week)
        // Position 4 is the fifth week. Scrolling to it and then measuring and laying out by hand
        // gives it a view holder. Without that, findViewHolderForAdapterPosition would return
        // null.
        weeks.scrollToPosition(4)
        weeks.measure(0, 0); weeks.layout(0, 0, 1000, 200)
        weeks.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor { activity.findViewById<TextView>(R.id.tv_baby_state).text.toString() == "心脏开始跳动，主要器官开始分化。" }
    }
}
