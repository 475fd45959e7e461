/*
 * When invoked, asks MainPresenter to delete the feeding record with the edited item's record ID,
 * then closes the dialog.
 */
package com.app.kangaroo.ui.fragment

import android.app.Dialog
import com.app.kangaroo.bean.FeedingRecordItem
import com.app.kangaroo.presenter.MainPresenter

internal class BreastDialogDelete(
    private val editing: FeedingRecordItem,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        MainPresenter.deleteCareEventFeedingRecord(editing.recordId)
        dialog.dismiss()
    }
}
