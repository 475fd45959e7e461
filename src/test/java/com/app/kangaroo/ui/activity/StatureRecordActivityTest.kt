package com.app.kangaroo.ui.activity

import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.app.core.bean.UserInfo
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.zee.utils.ZLibrary
import android.widget.TextView
import com.app.kangaroo.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StatureRecordActivityTest {

    /** The value (in tenths) each empty row's picker opens at: weight, length, head. */
    private fun pickerStarts(user: UserInfo): List<String> {
        ZLibrary.init(RuntimeEnvironment.getApplication(), true)
        KMConfig.userInfo = user
        val activity = Robolectric.buildActivity(StatureRecordActivity::class.java).setup().get()
        ShadowLog.clear()
        listOf(R.id.tz_re, R.id.sc_re, R.id.tw_re).forEach { activity.findViewById<View>(it).performClick() }
        return ShadowLog.getLogsForTag("info==").map { it.msg }
    }

    @Test
    fun emptyRowsOpenAtTheGrowthTablesReferenceForSexAndAge() {
        // Past the due date: the Chinese standard by month, its fourth line (P50) for a girl of 6 months.
        assertEquals(listOf("78", "671", "422"), pickerStarts(UserInfo().apply { sex = 2; corrected_age_number = 6.0 }))
        // Before the due date: Fenton's weekly tables, whose fourth line is P90, for a boy at 30 weeks.
        val dueInAMonth = System.currentTimeMillis() / 1000 + 30 * 86400
        assertEquals(listOf("18", "424", "294"),
            pickerStarts(UserInfo().apply { sex = 1; due_date = dueInAMonth; corrected_age_number = 30.0 }))
    }

    @Test
    fun aWeightPickedOnTheRulerIsSaved() {
        val baby = SignedIn.baby("13900000049")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_main_baobao).performClick()
        SignedIn.waitFor { main.findViewById<View>(R.id.tv_record) != null }
        main.findViewById<View>(R.id.tv_record).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_a1).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(StatureRecordActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.tz_re).performClick()
        // The ruler shows the value under its pointer as it draws.
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.verticalScale).draw(Canvas())
        dialog.findViewById<View>(R.id.sure_dialog).performClick()
        val weight = activity.findViewById<TextView>(R.id.tv_weight).text.toString()
        activity.findViewById<View>(R.id.tv_upload).performClick()
        SignedIn.waitFor { activity.isFinishing }
        assertEquals(weight, baby.rows("postures").single()["weight"])
    }
}
