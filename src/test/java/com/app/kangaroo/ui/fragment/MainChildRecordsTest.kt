/*
 * Tests the baby tab's list of the selected day's records. babyTabWithTodaysRecord inserts one
 * record timed now, opens MainActivity, switches to the baby tab, idles the main looper so the
 * MainChildFragment's view exists, and waits until the list shows that one record. It returns the
 * controller, and each test destroys the activity itself. One test deletes the record through its
 * row's delete view and the confirmation dialog. The other posts a late list for another day on
 * the child_Record bus topic and checks that the shown list is unchanged.
 */
package com.app.kangaroo.ui.fragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.bean.ChildRecordItem
import com.app.kangaroo.databinding.ItemChildRecordDataBinding
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.ui.activity.RecordSheet
import com.zee.extendobject.eventBusPost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainChildRecordsTest {

    /** A bowel record of now, and the baby tab showing it. */
    private fun babyTabWithTodaysRecord(baby: backend.Baby): Pair<ActivityController<MainActivity>, View> {
        // record_time is in seconds, so the milliseconds are divided by 1000; "now" keeps the
        // record on today's page.
        baby.insert("records", mapOf("template_id" to "4", "record_time" to System.currentTimeMillis() / 1000, "pics" to "",
            "additional_text" to "", "options" to listOf(mapOf("id" to "1", "subject_id" to "41", "input" to "3", "input_more" to ""))))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.tv_main_baobao).performClick()
        // The tab's fragment is added on the main looper; without idling, the fragments list would
        // lack it and single() would throw.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.supportFragmentManager.fragments.filterIsInstance<MainChildFragment>().single().requireView()
        SignedIn.waitFor { root.findViewById<RecyclerView>(R.id.recycler_data).adapter!!.itemCount == 1 }
        return controller to root
    }

    @Test
    fun aRecordOfTodayIsDeletedFromTheBabyTab() {
        val baby = SignedIn.baby("13900000045")
        val (controller, root) = babyTabWithTodaysRecord(baby)
        val records = root.findViewById<RecyclerView>(R.id.recycler_data)
        // The row view holds its data binding as a tag under R.id.recycler_a, which gives access
        // to the delete view.
        val row = RecordSheet.rows(records).single().getTag(R.id.recycler_a) as ItemChildRecordDataBinding
        row.viewDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()

        // Once the list empties, both the empty-state layout and the backend's record count are
        // checked.
        SignedIn.waitFor { records.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_record_empty).visibility)
        assertEquals(0, baby.rows("records").size)
        controller.pause().stop().destroy()
    }

    @Test
    fun aLateAnswerForAnotherDayOfTheStripLeavesTheSelectedDaysRecords() {
        val (controller, root) = babyTabWithTodaysRecord(SignedIn.baby("13900000047"))
        // What the request of a swipe past yesterday brings when it answers after today's.
        val yesterday = System.currentTimeMillis() / 1000 - 86400
        // Two items timed yesterday, posted as the answer of another day's request. Had the tab
        // taken them, the count would become 2.
        eventBusPost((1..2).map { ChildRecordItem().apply { record_time = yesterday } }, "child_Record")
        shadowOf(Looper.getMainLooper()).idle()
        // The count stays at 1: today's record.
        assertEquals(1, root.findViewById<RecyclerView>(R.id.recycler_data).adapter!!.itemCount)
        controller.pause().stop().destroy()
    }
}
