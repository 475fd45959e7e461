/*
 * Stores the chosen right-side value in a shared IntRef, then has the fragment refresh the right
 * checkmark views for it.
 */
package com.app.kangaroo.ui.fragment

import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class BreastRightSelected(
    private val selectedRight: Ref.IntRef,
    private val fragment: FeedingRecordFragment,
    private val rightChecks: ArrayList<TextView>
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        // Any other holder of this same IntRef sees the new value.
        selectedRight.element = selected
        fragment.updateCheckmarks(rightChecks, selected)
    }
}
