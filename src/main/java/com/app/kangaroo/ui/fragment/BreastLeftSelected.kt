/*
 * Stores the chosen left-side value in a shared IntRef, then has the fragment refresh the left
 * checkmark views for that value.
 */
package com.app.kangaroo.ui.fragment

import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class BreastLeftSelected(
    private val selectedLeft: Ref.IntRef,
    private val fragment: FeedingRecordFragment,
    private val leftChecks: ArrayList<TextView>
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        // Any other holder of this same IntRef sees the new value.
        selectedLeft.element = selected
        fragment.updateCheckmarks(leftChecks, selected)
    }
}
