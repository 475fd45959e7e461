/*
 * Copies both side selections into the record, then saves it through the fragment and closes the
 * dialog unless neither side is positive.
 */
package com.app.kangaroo.ui.fragment

import android.app.Dialog
import com.app.kangaroo.bean.FeedingRecordItem
import com.zee.extendobject.showToastShort
import kotlin.jvm.internal.Ref

internal class BreastSaveAction(
    private val record: FeedingRecordItem,
    private val selectedLeft: Ref.IntRef,
    private val selectedRight: Ref.IntRef,
    private val fragment: FeedingRecordFragment,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        record.leftDuration = selectedLeft.element
        record.rightDuration = selectedRight.element

        // Left 0 with right 10 saves, but both 0 only shows a toast and the dialog stays open.
        if (record.leftDuration <= 0 && record.rightDuration <= 0) {
            "请选择哺乳时长".showToastShort()
            return
        }

        fragment.saveRecord(record)
        dialog.dismiss()
    }
}
