/*
 * Drives the food-record screen as a user reaches it, through RecordSheet.use on the quick-add
 * sheet's tv_c1 row, and checks the record the backend stores for a signed-in baby. Each test
 * picks foods from the tag layout once its eight tags exist, fills the amount field in each row
 * the picks add to the recycler, taps tv_upload, and reads the baby's single stored record only
 * after the screen finishes. chooseGrains is the shared setup of picking the first tag and typing
 * 30. The tests differ in what they add: a note and a time, a picked photo, or a first submit
 * refused by an expired token.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.bean.VideoBean
import com.luck.picture.lib.entity.LocalMedia
import com.zee.view.ZxTagLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordFoodActivityTest {

    @Test
    fun chosenFoodsAreStoredWithTheirAmounts() {
        val baby = SignedIn.baby("13900000041")
        RecordSheet.use(RecordFoodActivity::class.java, R.id.tv_c1) { activity ->
            val tags = activity.findViewById<ZxTagLayout>(R.id.ll_tagLayout)
            // The tags arrive after the screen opens, so the test waits until all eight exist
            // before clicking them by index.
            SignedIn.waitFor { tags.childCount == 8 }
            tags.getChildAt(0).performClick()
            // Tags 0 and 2 are not adjacent, so the stored ids 1 and 3 show that the record keeps
            // each tag's own id rather than its row position.
            tags.getChildAt(2).performClick()

            // One row a food: its name, and the amount typed beside it.
            val rows = RecordSheet.rows(activity.findViewById<RecyclerView>(R.id.recycler_food_record))
            assertEquals(listOf("谷薯类", "蔬菜类"), rows.map { it.findViewById<TextView>(R.id.tv_food_name).text.toString() })
            rows[0].findViewById<EditText>(R.id.tv_food_value).setText("30")
            rows[1].findViewById<EditText>(R.id.tv_food_value).setText("15")
            activity.findViewById<EditText>(R.id.etext_other).setText("吃得很香")
            // The time row's wheel gives the hour and minute of the record's day.
            activity.findViewById<TextView>(R.id.tv_curTime).text = "2020-01-01 00:00"
            // The seeded day lies in the past, so the match against today's date below shows that
            // the wheel's result carries today's day.
            activity.findViewById<View>(R.id.sc_food_time_re).performClick()
            // Taps tv_finish on every shown dialog that has one, so the test need not know which
            // dialog holds the wheel; the ?. skips dialogs without that view.
            ShadowDialog.getShownDialogs().forEach { it.findViewById<View>(R.id.tv_finish)?.performClick() }
            // Today's date, formatted like the day part of tv_curTime; the regex then accepts any
            // two-digit hour and minute.
            val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            assertTrue(activity.findViewById<TextView>(R.id.tv_curTime).text.matches(Regex("$day \\d{2}:\\d{2}")))
            activity.findViewById<View>(R.id.tv_upload).performClick()

            SignedIn.waitFor { activity.isFinishing }
            // single() also fails if the submit stored more than one record.
            val record = baby.rows("records").single()
            assertEquals("2", record["template_id"])
            assertEquals("吃得很香", record["additional_text"])
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("1" to "30", "3" to "15"), (record["options"] as List<Map<String, Any?>>).map { it["input"] to it["input_more"] })
        }
    }

    @Test
    fun aNewPictureIsUploadedAndTheRecordSent() {
        val baby = SignedIn.baby("13900000064")
        RecordSheet.use(RecordFoodActivity::class.java, R.id.tv_c1) { activity ->
            chooseGrains(activity)
            // What the picture grid adds for a photo picked in PictureSelector: a local file before the add tile.
            val photo = File.createTempFile("meal", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // The photo goes straight into mPictureList, skipping the picker; the file holds three
            // bytes, so it is not empty.
            activity.mPictureList.add(0, VideoBean(0, LocalMedia().apply { realPath = photo.path }))
            activity.findViewById<View>(R.id.tv_upload).performClick()

            SignedIn.waitFor { activity.isFinishing }
            // A pics value containing /files/ shows that the stored path is the uploaded one, not
            // the local temp path.
            assertTrue(baby.rows("records").single()["pics"].toString().contains("/files/"))
        }
    }

    @Test
    fun aSubmitAfterAFailedOneSendsEachFoodOnce() {
        val baby = SignedIn.baby("13900000067")
        RecordSheet.use(RecordFoodActivity::class.java, R.id.tv_c1) { activity ->
            chooseGrains(activity)
            // The first tap is refused and the second succeeds. The single record with one option
            // checked below shows that the retry did not append the grain twice.
            RecordSheet.submitAfterARefusedOne(activity, baby.token)

            SignedIn.waitFor { activity.isFinishing }
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("1" to "30"), (baby.rows("records").single()["options"] as List<Map<String, Any?>>).map { it["input"] to it["input_more"] })
        }
    }

    /** The first food, 谷薯类, with 30 beside it. */
    private fun chooseGrains(activity: RecordFoodActivity) {
        val tags = activity.findViewById<ZxTagLayout>(R.id.ll_tagLayout)
        SignedIn.waitFor { tags.childCount == 8 }
        tags.getChildAt(0).performClick()
        // rows() lays the recycler out first; the picked food's row view exists only after that
        // layout.
        RecordSheet.rows(activity.findViewById<RecyclerView>(R.id.recycler_food_record))[0]
            .findViewById<EditText>(R.id.tv_food_value).setText("30")
    }
}
