package com.app.kangaroo.ui.fragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.databinding.ItemChildRecordDataBinding
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.ui.activity.RecordSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainChildRecordsTest {

    @Test
    fun aRecordOfTodayIsDeletedFromTheBabyTab() {
        val baby = SignedIn.baby("13900000045")
        baby.insert("records", mapOf("template_id" to "4", "record_time" to System.currentTimeMillis() / 1000, "pics" to "",
            "additional_text" to "", "options" to listOf(mapOf("id" to "1", "subject_id" to "41", "input" to "3", "input_more" to ""))))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.tv_main_baobao).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.supportFragmentManager.fragments.filterIsInstance<MainChildFragment>().single().requireView()
        val records = root.findViewById<RecyclerView>(R.id.recycler_data)
        SignedIn.waitFor { records.adapter!!.itemCount == 1 }
        val row = RecordSheet.rows(records).single().getTag(R.id.recycler_a) as ItemChildRecordDataBinding
        row.viewDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()

        SignedIn.waitFor { records.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_record_empty).visibility)
        assertEquals(0, baby.rows("records").size)
        controller.pause().stop().destroy()
    }
}
