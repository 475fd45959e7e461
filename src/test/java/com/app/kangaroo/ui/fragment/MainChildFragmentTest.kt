package com.app.kangaroo.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Data
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.ui.activity.FeedingRecordsActivity
import com.hyphenate.easeim.section.base.WebViewActivity
import java.util.Calendar
import com.app.kangaroo.databinding.ItemChildRecordDataBinding
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainChildFragmentTest {

    private lateinit var baby: backend.Baby
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun signIn() {
        baby = SignedIn.baby("13900000032")
        val now = System.currentTimeMillis() / 1000
        baby.profile["baby_name"] = "小禾"
        baby.profile["sex"] = 1
        baby.profile["birth_date"] = now - 90 * 86400L
        baby.profile["due_date"] = now - 60 * 86400L
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun babyTabListsTodaysRecordsAndTheHomeVisitsLeft() {
        val now = System.currentTimeMillis() / 1000
        baby.insert("postures", mapOf("weight" to "5.2", "height" to "58", "record_date" to now))
        baby.insert("door_services", mapOf("reservation_time" to now + 86400L, "time_range_type" to "1", "address" to "幸福路1号"))

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        activity.findViewById<View>(R.id.tv_main_baobao).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MainChildFragment>().single()
        val root = fragment.requireView()

        // Today's growth record, as the backend lists it among the day's records.
        val records = root.findViewById<RecyclerView>(R.id.recycler_data)
        SignedIn.waitFor { records.adapter!!.itemCount == 1 && records.childCount == 1 }
        val row = records.getChildAt(0).getTag(R.id.recycler_a) as ItemChildRecordDataBinding
        assertEquals("生长记录", row.tvTitle.text.toString())
        val details = row.recyclerA
        details.measure(0, 0); details.layout(0, 0, 1000, 1000)
        val lines = (0 until details.childCount).map { details.getChildAt(it).findViewById<TextView>(R.id.tv_des).text.toString() }
        assertEquals(listOf("58 cm", "5.2 kg"), lines)
        assertEquals(View.GONE, root.findViewById<View>(R.id.layout_record_empty).visibility)

        // Three free visits, one booked.
        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_door_service_remain).text.toString() == "剩余2次" }

        // The record button opens MainActivity's quick-add sheet.
        root.findViewById<View>(R.id.tv_record).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_a1))
    }

    private fun babyTab(): View {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller!!.get().findViewById<View>(R.id.tv_main_baobao).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return controller!!.get().supportFragmentManager.fragments.filterIsInstance<MainChildFragment>().single().requireView()
    }

    @Test
    fun dailyCareShowsTodaysStudyTasksAndItsPageOpensTheFeedingRecord() {
        val root = babyTab()
        val total = Data.list("tcm_tasks.json").size
        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_daily_care_progress).text.toString() == "0/$total" }
        root.findViewById<View>(R.id.layout_daily_care).performClick()
        val intent = shadowOf(controller!!.get()).nextStartedActivity
        assertTrue(intent.getStringExtra("url")!!.contains("/tcm-study/?token=" + baby.token))

        // The study page asks for the feeding record through its bridge.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        try {
            val web = webViewIn(page.get().window.decorView)!!
            val bridge = shadowOf(web).getJavascriptInterface("bcTcmStudyAndroidBridge")
            bridge.javaClass.getMethod("openFeedingRecord", String::class.java).apply { isAccessible = true }.invoke(bridge, "{\"record_date\":\"2026-01-05\"}")
            shadowOf(Looper.getMainLooper()).idle()
            val record = shadowOf(page.get()).nextStartedActivity
            assertEquals(FeedingRecordsActivity::class.java.name, record.component!!.className)
            assertEquals("tcm_study", record.getStringExtra("native_source"))
            val day = Calendar.getInstance().apply { timeInMillis = record.getLongExtra("record_time", 0) * 1000 }
            assertEquals(listOf(2026, 0, 5), listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)))
        } finally {
            page.pause().stop().destroy()
        }
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun albumEntryOpensTheBabysAlbum() {
        val root = babyTab()
        SignedIn.waitFor { KMConfig.userInfo?.baby_id == baby.id }
        root.findViewById<View>(R.id.layout_growth_album_entry).performClick()
        val url = shadowOf(controller!!.get()).nextStartedActivity.getStringExtra("url")!!
        assertTrue(url, url.contains("/baby/album?baby_id=" + baby.id) && url.endsWith("native_nav=1"))
    }

    @Test
    fun noticesScrollAcrossTheTab() {
        val root = babyTab()
        val banner = root.findViewById<ViewGroup>(R.id.text_banner)
        SignedIn.waitFor { banner.childCount > 0 }
        val line = (banner.getChildAt(banner.childCount - 1) as TextView).text.toString()
        assertEquals((Data.obj("home.json")["broadcast"] as List<*>).joinToString("    "), line)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.card_banner).visibility)
    }
}
