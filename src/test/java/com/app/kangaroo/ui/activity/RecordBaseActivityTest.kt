/*
 * Fills in the medicine form opened from the quick-add sheet's tv_e1 entry and checks the record
 * the backend stores. RecordSheet.use opens the form for the test baby, pickVitaminD drives the
 * medicine dialog, and answers flattens a stored record's options for comparison. One test also
 * sends the form once after a refused attempt and checks that the medicine is stored once.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordBaseActivityTest {

    @Test
    fun aSearchedMedicineIsStoredWithItsUnitAdviceAndTime() {
        val baby = SignedIn.baby("13900000042")
        RecordSheet.use(RecordBaseActivity::class.java, R.id.tv_e1) { activity ->
            val form = activity.findViewById<RecyclerView>(R.id.recycler_value)
            SignedIn.waitFor { form.adapter != null }
            // The form's first two rows are the medicine list and the advice row.
            val (medicines, advice) = RecordSheet.rows(form)
            // The medicine is required: with its row still blank the form is not sent.
            activity.findViewById<View>(R.id.tv_upload).performClick()
            // Uploading with no medicine only shows this toast.
            assertTrue(ShadowToast.showedToast("请用药"))

            pickVitaminD(medicines)

            advice.findViewById<EditText>(R.id.etext_other).setText("饭后服用")
            activity.findViewById<View>(R.id.tv_upload).performClick()
            SignedIn.waitFor { activity.isFinishing }
            // single() also proves the earlier blank upload stored nothing.
            val record = baby.rows("records").single()
            assertEquals("饭后服用", record["additional_text"])
            // One option with subject_id 31: its input is the medicine name and its input_more the
            // amount with its unit.
            assertEquals(listOf("31" to "维生素D滴剂", "31" to "1片"), answers(record))
            // The record time must be within 120 seconds of now.
            assertTrue(System.currentTimeMillis() / 1000 - (record["record_time"] as Long) < 120)
        }
    }

    @Test
    fun aSubmitAfterAFailedOneSendsTheMedicineOnce() {
        val baby = SignedIn.baby("13900000066")
        RecordSheet.use(RecordBaseActivity::class.java, R.id.tv_e1) { activity ->
            val form = activity.findViewById<RecyclerView>(R.id.recycler_value)
            SignedIn.waitFor { form.adapter != null }
            pickVitaminD(RecordSheet.rows(form)[0])
            RecordSheet.submitAfterARefusedOne(activity, baby.token)
            SignedIn.waitFor { activity.isFinishing }
            assertEquals(listOf("31" to "维生素D滴剂", "31" to "1片"), answers(baby.rows("records").single()))
        }
    }

    /** The medicine row opens the medicine dialog: a name searched and picked, an amount and a unit. */
    private fun pickVitaminD(medicines: View) {
        RecordSheet.rows(medicines.findViewById(R.id.recycler_medicine))[0].performClick()
        // Kept in a variable because the unit picker opened below becomes the latest dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_medicine_name).setText("维生素D")
        val found = dialog.findViewById<ViewGroup>(R.id.recycler_medicine)
        // Waits until the search results are shown.
        SignedIn.waitFor { dialog.findViewById<View>(R.id.ll_search).visibility == View.VISIBLE }
        RecordSheet.textView(RecordSheet.rows(found)[0], "维生素D滴剂").performClick()
        dialog.findViewById<EditText>(R.id.et_medicine_value).setText("1")
        dialog.findViewById<View>(R.id.danwei_lin).performClick()
        // Confirms the unit picker's default choice, which the next line expects to be 片.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("片", dialog.findViewById<TextView>(R.id.danwei_texe).text.toString())
        // This tv_sure belongs to the medicine dialog itself and closes it with the pick.
        dialog.findViewById<View>(R.id.tv_sure).performClick()
    }

    /**
     * Each option yields two pairs, subject_id with input and subject_id with input_more, so a
     * single option gives the two pairs the tests expect.
     */
    @Suppress("UNCHECKED_CAST")
    private fun answers(record: Map<String, Any?>) =
        (record["options"] as List<Map<String, Any?>>).flatMap { listOf(it["subject_id"] to it["input"], it["subject_id"] to it["input_more"]) }
}
