/*
 * Invoking this does nothing but dismiss the dialog passed in.
 */
package com.app.kangaroo.ui.fragment

import android.app.Dialog

internal class BreastDialogDismiss(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
