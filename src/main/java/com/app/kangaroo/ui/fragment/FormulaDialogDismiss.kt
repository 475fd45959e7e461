/*
 * A function object that just dismisses its dialog.
 */
package com.app.kangaroo.ui.fragment

import android.app.Dialog

internal class FormulaDialogDismiss(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
