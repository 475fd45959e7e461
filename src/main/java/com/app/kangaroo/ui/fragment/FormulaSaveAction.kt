/*
 * Writes the selected amount into the record, then saves it through the fragment and closes the
 * dialog only if the amount is positive.
 */
package com.app.kangaroo.ui.fragment

import android.app.Dialog
import com.app.kangaroo.bean.FeedingRecordItem
import com.zee.extendobject.showToastShort
import kotlin.jvm.internal.Ref

internal class FormulaSaveAction(
    private val record: FeedingRecordItem,
    private val selectedAmount: Ref.IntRef,
    private val fragment: FeedingRecordFragment,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        record.formulaAmount = selectedAmount.element

        // Zero or negative only shows a toast and leaves the dialog open.
        if (record.formulaAmount <= 0) {
            "请选择奶量".showToastShort()
            return
        }

        fragment.saveRecord(record)
        dialog.dismiss()
    }
}
