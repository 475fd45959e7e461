/*
 * Records the chosen amount in a shared IntRef and shows only the check whose Int tag equals it,
 * hiding the rest.
 */
package com.app.kangaroo.ui.fragment

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class FormulaAmountSelected(
    private val selectedAmount: Ref.IntRef,
    private val checks: ArrayList<TextView>
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        selectedAmount.element = selected
        // Every check's tag must be an Int or the cast throws.
        checks.forEach { it.visibility = if (it.tag as Int == selected) View.VISIBLE else View.INVISIBLE }
    }
}
