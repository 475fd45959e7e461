/*
 * Drives the must-input sheet through three entries: a breastfeeding count, a grain entry and a
 * vitamin D amount. It then saves and checks the single family_feeding row the backend stored,
 * including its link to the baby's first follow-up. Each entry is a pick followed by an enter. The
 * pick taps a tag and then the last row of the list under it, which opens the value dialog. The
 * enter then fills and confirms that dialog.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.zee.view.ZxTagLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MustInputActivityTest {

    @Test
    fun theSheetsPreVisitRowStoresFeedingFoodAndVitaminsForTheNextFollowUp() {
        val baby = SignedIn.baby("13900000043")
        RecordSheet.use(MustInputActivity::class.java, R.id.layout_must_input) { activity ->
            fun pick(tags: Int, tag: Int, list: Int) {
                activity.findViewById<ZxTagLayout>(tags).getChildAt(tag).performClick()
                RecordSheet.rows(activity.findViewById<ViewGroup>(list)).last().performClick()
            }
            // Works on the newest dialog, so it must follow the pick that opened it.
            fun enter(value: String) = ShadowDialog.getLatestDialog().run {
                findViewById<EditText>(R.id.tv_food_value).setText(value)
                findViewById<View>(R.id.tv_sure).performClick()
            }

            pick(R.id.tabLayout_food_way, 1, R.id.recyclerview_food_way) // 母乳亲喂, times a day
            enter("8")
            pick(R.id.tabLayout_food_get, 0, R.id.recyclerview_food_get) // 谷类: 泥, 每周 3 次
            // The grain dialog also needs a food and a cycle, each chosen from its own list,
            // before the amount is entered. These two list positions become the grain values
            // checked at the end.
            ShadowDialog.getLatestDialog().run {
                findViewById<View>(R.id.tv_food_name).performClick()
                RecordSheet.rows(findViewById(R.id.recycler_food))[0].performClick()
                findViewById<View>(R.id.tv_food_cycle).performClick()
                RecordSheet.rows(findViewById(R.id.recycler_cycle))[1].performClick()
            }
            enter("3")
            pick(R.id.tabLayout_food_other, 1, R.id.recyclerView_food_other) // VitD
            enter("400")
            activity.findViewById<View>(R.id.tv_save).performClick()

            // The activity finishes only after saving, so its finishing flag is the signal that
            // the row has been sent.
            SignedIn.waitFor { activity.isFinishing }
            val sent = baby.rows("family_feeding").single()
            assertEquals(baby.rows("followups").first()["id"].toString(), sent["followup_plan_id"])
            // In order: the 8 feeds, the cycle and character chosen from the grain dialog's lists,
            // the 3 typed as the grain frequency, and 400 for vitamin D.
            assertEquals(listOf("8", "1", "0", "3", "400"),
                listOf("breast_milk", "grain_statistical_cycle", "grain_character", "grain_frequency", "vitd").map { sent[it] })
        }
    }
}
