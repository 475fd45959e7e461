/*
 * Fills the bowel record, reached from the quick-add sheet, with a colour tag, a consistency tag
 * and a note. It then sends the record and checks the stored template, note and options.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.activity.old.RecordRelieveOneSelfActivity
import com.zee.view.ZxTagLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordRelieveOneSelfActivityTest {

    @Test
    fun colourConsistencyAndNoteAreStored() {
        val baby = SignedIn.baby("13900000044")
        RecordSheet.use(RecordRelieveOneSelfActivity::class.java, R.id.tv_d1) { activity ->
            val colours = activity.findViewById<ZxTagLayout>(R.id.ll_color_tagLayout)
            // The six colour tags exist only after the screen loads, so the test waits for them.
            SignedIn.waitFor { colours.childCount == 6 }
            colours.getChildAt(2).performClick() // 黄色
            // single() also asserts that the form shows exactly one row, the consistency question.
            val consistency = RecordSheet.rows(activity.findViewById<RecyclerView>(R.id.recycler_value)).single()
            consistency.findViewById<ZxTagLayout>(R.id.ll_tagLayout).getChildAt(1).performClick() // 糊状
            activity.findViewById<EditText>(R.id.record_etext_other).setText("量多")
            activity.findViewById<View>(R.id.tv_upload).performClick()

            SignedIn.waitFor { activity.isFinishing }
            val record = baby.rows("records").single()
            assertEquals(listOf("4", "量多"), listOf(record["template_id"], record["additional_text"]))
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("41:3", "42:2"), (record["options"] as List<Map<String, Any?>>).map { "${it["subject_id"]}:${it["input"]}" }.sorted())
        }
    }
}
