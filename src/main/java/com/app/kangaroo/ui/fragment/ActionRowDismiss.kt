/*
 * A function object that only dismisses the dialog it was built with.
 */
package com.app.kangaroo.ui.fragment

import android.app.Dialog

internal class ActionRowDismiss(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
