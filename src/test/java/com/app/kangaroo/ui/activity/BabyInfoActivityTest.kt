/*
 * Drives the real main screen to the Mine tab, taps its edit icon and rebuilds the started
 * baby-info screen from the captured intent, so every test runs against a profile seeded in the
 * backend baby record. That record is both what the screen shows and where the tests look after an
 * edit. signIn must run before babyInfo, because the screen reads the profile when it opens.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.activity.old.BabyInfoActivity
import com.app.kangaroo.ui.fragment.MainMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The baby's basic info, opened from the Mine tab: what it shows (B5), renaming (B6), changing a date (B8). */
@RunWith(RobolectricTestRunner::class)
class BabyInfoActivityTest {

    /**
     * Backend record for the signed-in account; tests read its profile map after a save to see
     * what reached the backend.
     */
    private lateinit var baby: backend.Baby

    @Before
    fun signIn() {
        baby = SignedIn.baby("13800000061")
        // Seeded before any screen opens; sex 1 is what the first test expects to read as 男, and
        // the two epoch-second values are the birth and due dates it expects formatted.
        baby.profile.putAll(mapOf("baby_name" to "小满", "sex" to 1, "birth_date" to 1_700_049_600L, "due_date" to 1_701_000_000L))
    }

    private fun babyInfo(): BabyInfoActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_main_mine).performClick()
        SignedIn.waitFor { KMConfig.userInfo != null }
        // Every user/user the tabs asked for answers now, not over this test's edit.
        SignedIn.settleRequests()
        main.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
            .requireView().findViewById<View>(R.id.iv_edit).performClick()
        // next(main) drains every intent MainActivity started and keeps the last one, which is the
        // one from the edit tap.
        return Robolectric.buildActivity(BabyInfoActivity::class.java, next(main)).setup().get()
    }

    /**
     * Pops started intents until the queue gives null and returns the final one; last() throws
     * NoSuchElementException when nothing was started.
     */
    private fun next(activity: android.app.Activity): Intent = generateSequence { shadowOf(activity).nextStartedActivity }.last()

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheBabysNameSexDatesAndPhone() {
        val info = babyInfo()
        assertEquals(listOf("小满", "男", "2023-11-15", "2023-11-26", "13800000061"),
            listOf(R.id.tv_baby_info_name, R.id.tv_baby_info_sex, R.id.tv_baby_info_birthday, R.id.tv_due_date, R.id.tv_baby_info_pregnant_tel).map { text(info, it) })
    }

    @Test
    fun renamingSavesTheNameAndShowsIt() {
        val info = babyInfo()
        info.findViewById<View>(R.id.tv_baby_info_name).performClick()
        val rename = Robolectric.buildActivity(ChangeNameActivity::class.java, next(info)).setup().get()
        rename.findViewById<EditText>(R.id.tv_baby_name).setText("满满")
        rename.findViewById<View>(R.id.tv_right_txt).performClick()
        SignedIn.waitFor { rename.isFinishing }
        assertEquals("满满", baby.profile["baby_name"])
        assertEquals("满满", text(info, R.id.tv_baby_info_name))
    }

    @Test
    fun changingTheDueDateSavesItAndKeepsTheOtherCachedFields() {
        val info = babyInfo()
        info.findViewById<View>(R.id.rl_due_date).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search of the dialog's view tree for the first TextView reading 确定; returns
        // null when none exists, and the !! below turns that into a failure.
        fun find(v: View): View? = if (v is TextView && v.text == "确定") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        SignedIn.waitFor { baby.profile["due_date"] != 1_701_000_000L }
        // Confirming without moving the picker must store a due date within the last 86400
        // seconds, counted against the current time in seconds.
        assertTrue(System.currentTimeMillis() / 1000 - (baby.profile["due_date"] as Long) in 0..86400)
        // Only the date was sent: once its answer is handled, the cached name and sex stay as they were.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("小满", 1), listOf(KMConfig.userInfo!!.baby_name, KMConfig.userInfo!!.sex))
    }
}
