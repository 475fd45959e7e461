/*
 * Runs the caller's Runnable on the UI thread in onSuccess, without checking the success flag, and
 * dismisses the given loading dialog in onEnd.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.dialog.LoadingDialog

class TaskDoneResult(private val runnable: Runnable,private val loadingDialog: LoadingDialog): KMStringResult(true) {
    override fun onSuccess() {
        runOnUiThread { runnable.run() }
    }

    override fun onEnd() {
        super.onEnd()
        loadingDialog.dismiss()
    }
}
