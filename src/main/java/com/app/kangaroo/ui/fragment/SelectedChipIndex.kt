/*
 * Returns the current index when it lies within the chips, else -1; 5 with three chips gives -1.
 */
package com.app.kangaroo.ui.fragment

import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class SelectedChipIndex(
    private val current: Ref.IntRef,
    private val chips: List<TextView>
) : () -> Int {
    override fun invoke(): Int = current.element.takeIf { it in chips.indices } ?: -1
}
