/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package com.app.kangaroo.ui.fragment

internal class ActionRowConfirm(
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
