/*
 * Supplies dialog content for entering a team code. The text field opens with the keyboard shown,
 * and both buttons dismiss the dialog. Confirm also hides the keyboard and passes the entered
 * text, which may be empty, to MainPresenter.inTeam.
 */
package com.app.kangaroo.ui.fragment

import android.view.View
import android.widget.EditText
import com.app.kangaroo.R
import com.app.kangaroo.presenter.MainPresenter
import com.zee.dialog.BindViewAdapter
import com.zee.extendobject.showKeyboard
import com.zee.utils.UIUtils

class ConsultationChatInputAdapter :
    BindViewAdapter(
        R.layout.dialog_code_input
    ) {
    override fun initViews(view: View) {
        val et: EditText = editTextById(R.id.tv_inteam_code)
        et.showKeyboard()
        setOnClickListenerAndDismiss(R.id.tv_cancel) {}
        setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure) {
            UIUtils.hideKeyboard(et)
            val team_id = et.text.toString()
            MainPresenter.inTeam(team_id)
        }
    }
}
