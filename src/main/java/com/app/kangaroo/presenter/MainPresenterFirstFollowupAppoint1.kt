/*
 * On success, posts "upDateTimeSuccess" and then calls MainPresenter.next_followup(). On failure,
 * it only shows the error message and makes no further call.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class MainPresenterFirstFollowupAppoint1  :KMStringResult(true){
    override fun onSuccess() {
        if(this.isSuccess){
            eventBusPostTagNoParam("upDateTimeSuccess")
            MainPresenter.next_followup()
        } else{
            showErrorMessage()
        }
    }
}
