/*
 * Dismisses the given date dialog on click and leaves the activity's date and time fields
 * unchanged.
 */
package com.app.kangaroo.ui.activity

import android.view.View

class CalendarCancelClickListener(private val dialog: DateSelectDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
