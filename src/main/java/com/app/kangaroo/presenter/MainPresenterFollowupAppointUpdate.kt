/*
 * Reacts to a response by its isSuccess flag: on success it posts "upDateTimeSuccess", calls
 * MainPresenter.next_followup() and toasts; on failure it toasts the server's own message.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort

class MainPresenterFollowupAppointUpdate : KMStringResult(true) {
    override fun onSuccess() {
        if (isSuccess){
            eventBusPostTagNoParam("upDateTimeSuccess")
            MainPresenter.next_followup()
            showToastShort("更新成功")
        }else{
            // On failure the server text under errors.message is shown directly as the toast.
            val um = optJSONObject("errors").optString("message")
            showToastShort(um)
        }

    }
}
