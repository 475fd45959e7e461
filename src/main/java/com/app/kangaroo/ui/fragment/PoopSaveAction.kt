/*
 * Sets the record time from the fragment's current date plus the selected hour and minute, reads
 * the amount, hardness and color indices from each pair's selector, and saves and closes the
 * dialog only when all three are chosen.
 */
package com.app.kangaroo.ui.fragment

import android.app.Dialog
import android.widget.LinearLayout
import com.app.kangaroo.bean.FeedingRecordItem
import com.zee.extendobject.showToastShort
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class PoopSaveAction(
    private val selectedHour: Ref.IntRef,
    private val selectedMinute: Ref.IntRef,
    private val record: FeedingRecordItem,
    private val amountViews: Pair<LinearLayout, (() -> Int)>,
    private val hardnessViews: Pair<LinearLayout, (() -> Int)>,
    private val colorViews: Pair<LinearLayout, (() -> Int)>,
    private val fragment: FeedingRecordFragment,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        val cal = Calendar.getInstance()
        cal.time = fragment.currentDate
        cal.set(Calendar.HOUR_OF_DAY, selectedHour.element)
        cal.set(Calendar.MINUTE, selectedMinute.element)
        // Seconds are zeroed but milliseconds remain from currentDate; hour 14 and minute 30 on a
        // date at 09:15:42 yields 14:30:00 that day.
        cal.set(Calendar.SECOND, 0)
        record.recordTime = cal.time

        // Each row's selector returns the chosen index, or -1 when nothing is selected
        record.poopAmount = amountViews.second()
        record.poopHardness = hardnessViews.second()
        record.poopColor = colorViews.second()

        // The fields are written before this check, so a rejected save still leaves them changed
        // on the record.
        if (record.poopAmount < 0 || record.poopHardness < 0 || record.poopColor < 0) {
            "请选择便便信息".showToastShort()
            return
        }

        fragment.saveRecord(record)
        dialog.dismiss()
    }
}
