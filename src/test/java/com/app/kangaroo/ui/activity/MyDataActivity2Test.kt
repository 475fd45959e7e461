/*
 * Opens the growth screen from MainActivity the way a user would. It checks the growth-curve
 * windows before and after the due date, the record list with swipe-delete, and the two web pages
 * the screen loads. signIn seeds a profile whose dates are day offsets from now. open builds
 * MainActivity, taps an entry and builds MyDataActivity2 from the intent that tap started. Every
 * controller is recorded so that close can destroy them newest first. weightCurves waits for the
 * weight fragment's windows before a test reads them.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.SignedIn.waitFor
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.ui.fragment.CountDataFragment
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

/** 生长发育 (MyDataActivity2), reached from the home tab's growth-curve title or the baby tab's growth card. */
@RunWith(RobolectricTestRunner::class)
class MyDataActivity2Test {

    /**
     * Seconds in a day. Profile and record dates are Unix seconds, so an offset of n days is n
     * times this value.
     */
    private val day = 86400L
    /**
     * Taken once per test instance, so every date in a test shares one origin.
     */
    private val now = System.currentTimeMillis() / 1000
    private lateinit var baby: backend.Baby
    /**
     * Every activity this class builds. close destroys them in reverse order so that none lingers
     * into the next test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() = controllers.reversed().forEach { it.pause().stop().destroy() }

    /** A boy born early, with the profile's dates in days from now. */
    private fun signIn(phone: String, birth: Long, due: Long) {
        baby = SignedIn.baby(phone)
        // birth and due are day offsets. For example, birth = -90 sets the birth date 90 days
        // before now.
        baby.profile.putAll(mapOf("baby_name" to "小川", "sex" to 1, "birth_date" to now + birth * day, "due_date" to now + due * day))
    }

    /** Opens MainActivity, on the baby tab when asked, taps [entry] and opens the screen it starts. */
    private fun open(entry: Int, babyTab: Boolean = false): MyDataActivity2 {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        // Entry views are tapped only after the user info, with its corrected age, has loaded.
        waitFor { KMConfig.userInfo?.corrected_age.orEmpty().isNotEmpty() }
        if (babyTab) main.findViewById<View>(R.id.tv_main_baobao).performClick()
        waitFor { main.findViewById<View>(entry) != null }
        main.findViewById<View>(entry).performClick()
        // The intent comes from the application's shadow. It must name MyDataActivity2 before the
        // screen is built from it.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MyDataActivity2::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(MyDataActivity2::class.java, started).setup().also { controllers += it }.get()
    }

    /**
     * The tabs are the TextViews inside the tab layout's first child. The one whose text equals
     * title is tapped, and first() throws if none matches.
     */
    private fun tab(activity: MyDataActivity2, title: String) =
        ((activity.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup).children
            .first { (it as TextView).text == title }).performClick()

    private fun weightCurves(activity: MyDataActivity2): CountDataFragment {
        // The weight fragment is the CountDataFragment whose mType is 0.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CountDataFragment>().first { it.mType == 0 }
        // The windows are set once both charts have their points.
        waitFor { fragment.max != 36 && fragment.min2 != 0 }
        return fragment
    }

    @Test
    fun growthCurvesPlotTheBabyInsideEachChartsWindowAfterTheDueDate() {
        // Born 60 days early, due 30 days ago; weighed at 38 weeks and today.
        signIn("13900000041", birth = -90, due = -30)
        // 44 days ago is 14 days before the due date, which was 30 days ago. That gives 40 − 2 =
        // 38 weeks, the x value asserted below.
        baby.insert("postures", mapOf("weight" to "2.6", "record_date" to now - 44 * day))
        baby.insert("postures", mapOf("weight" to "4.0", "record_date" to now))

        val fragment = weightCurves(open(R.id.tv_grow_up_title))
        // The China standard by corrected month: today is one month, in the window 0–6 months.
        val today = CountDataPresenter.sBodyInfoList!!.last().seriesX
        assertEquals(0 to 6, fragment.min to fragment.max)
        // Today is 30 days past the due date. At about 30.4 days a month, that is 0.99 of a
        // corrected month.
        assertEquals(0.99, today, 0.01)
        // Fenton by gestational week: the weighing at 38 weeks, in the window 35–40 weeks.
        val early = CountDataPresenter.sBodyInfoList2!!.first().seriesX
        assertEquals(35 to 40, fragment.min2 to fragment.max2)
        assertEquals(38.0, early, 0.01)
    }

    @Test
    fun growthCurvesPlotTheBabyInsideFentonsWindowBeforeTheDueDate() {
        // Due in 40 days: 34 weeks 2 days today, weighed today.
        signIn("13900000042", birth = -20, due = 40)
        // Due in 40 days means 280 − 40 = 240 days of gestation. That is 34 weeks 2 days, or 240 /
        // 7 ≈ 34.29 weeks as an x value, which falls inside the 30–35 window.
        baby.insert("postures", mapOf("weight" to "2.1", "record_date" to now))

        val fragment = weightCurves(open(R.id.tv_grow_up_title))
        assertEquals("34周2天", KMConfig.userInfo!!.corrected_age)
        assertEquals(30 to 35, fragment.min2 to fragment.max2)
        assertEquals(34.29, CountDataPresenter.sBodyInfoList2!!.single().seriesX, 0.01)
    }

    @Test
    fun growthRecordsAreListedAndASwipedRowIsDeleted() {
        signIn("13900000043", birth = -90, due = -30)
        baby.insert("postures", mapOf("weight" to "3.6", "record_date" to now - 7 * day))
        baby.insert("postures", mapOf("weight" to "4.0", "height" to "55", "record_date" to now))

        val activity = open(R.id.bg_growth, babyTab = true)
        tab(activity, "生长记录")
        val weights = activity.findViewById<RecyclerView>(R.id.recycler_record)
        // Waits for both the adapter count and the laid-out children, because the rows are read
        // directly below.
        waitFor { weights.adapter!!.itemCount == 2 && weights.childCount == 2 }
        // Newest first, with the reading and its unit.
        val first = weights.getChildAt(0)
        assertEquals("4.0kg", first.findViewById<TextView>(R.id.tv_2).text.toString())
        // Only the newer record has a height, and the second list holds exactly one item.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_record_2).adapter!!.itemCount)

        // Tapping the row's slide view deletes that record on the backend. The wait polls the
        // stored rows, and then the adapter must also have dropped the row.
        first.findViewById<View>(R.id.item_slide).performClick()
        waitFor { baby.rows("postures").size == 1 }
        assertEquals("3.6", baby.rows("postures").single()["weight"])
        assertEquals(1, weights.adapter!!.itemCount)
    }

    @Test
    fun weeklySummaryPageOpensWithTheTokenAndPaidState() {
        signIn("13900000044", birth = -90, due = -30)
        val activity = open(R.id.bg_growth, babyTab = true)
        val web = activity.findViewById<WebView>(R.id.webView)
        // The weekly summary page is loaded as soon as the screen opens, with the baby's token and
        // isPaid=false.
        assertEquals("${HostCommon.HOST_PATH}/plan/weekly-summary?token=${baby.token}&isPaid=false", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun feedingChartPageOpensWithTheToken() {
        signIn("13900000045", birth = -90, due = -30)
        val activity = open(R.id.bg_growth, babyTab = true)
        tab(activity, "喂养")
        // The feeding fragment's view is created after the tab switch, so the wait checks for the
        // fragment and its view together.
        waitFor {
            activity.supportFragmentManager.fragments.any { it is com.app.kangaroo.ui.fragment.FeedingChartFragment && it.view != null }
        }
        val chart = activity.supportFragmentManager.fragments.first { it is com.app.kangaroo.ui.fragment.FeedingChartFragment }
        val url = shadowOf(chart.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Passing the URL as the assertion message shows the actual URL when it differs.
        assertTrue(url, url == "${HostCommon.HOST_PATH}/chart/feeding?token=${baby.token}")
    }
}
